/*
 * Writes a one-class VXL document to a temporary file and reads it with VXLReader. It checks the
 * identifier counts at each container type, the include flags that drop kinds of identifiers, and
 * that a container type outside ContainerType is refused. It also checks the command-line
 * program's printed totals and its invalid-input message.
 */
package org.dortatro.vocabulary.vxl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Map;
import java.util.Properties;

import org.dortatro.vocabulary.vxl.iterator.VXLIterator;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VXLReaderTest {
	/**
	 * One package holds one class whose method has a parameter and a local variable counted 3
	 * times. The class also has a javadoc, a comment and an enum, and the expected keys are simple
	 * names taken from the qualified ones.
	 */
	private static final String VXL = "<java-project name=\"shop\"><pkg name=\"shop.model\">"
			+ "<class name=\"shop.model.Customer\" intfc=\"n\" abs=\"n\" inn=\"n\" jdoc=\"holds customer data\">"
			+ "<mth name=\"shop.model.Customer.rename(String)\" jdoc=\"changes the name\">"
			+ "<param name=\"newName\"/><lvar name=\"oldName\" count=\"3\"/></mth>"
			+ "<comm cntt=\"a customer record\"/><enum name=\"Status\"/></class></pkg></java-project>";

	private static final String[] FLAGS = { "includeClass", "includeInterface",
			"includeSuperclass", "includeEnum", "includeAttribute",
			"includeMethod", "includeParameter", "includeLocalVar",
			"includeMthInv", "includeLiterals", "includeComment",
			"includeJavadoc" };

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String vxlFileName;

	@Before
	public void writeVXL() throws IOException {
		vxlFileName = write("project.vxl", VXL);
	}

	@Test
	public void testEachContainerTypeCountsItsIdentifiers() throws Exception {
		// With all flags on, "customer" counts 2, one from the class javadoc and one from the
		// comment, and oldName takes its count attribute.
		Map<String, Integer> classIdentifiers = onlyContainer(properties("CLASS", null));
		assertEquals(Integer.valueOf(1), classIdentifiers.get("Customer"));
		assertEquals(Integer.valueOf(2), classIdentifiers.get("customer"));
		assertEquals(Integer.valueOf(3), classIdentifiers.get("oldName"));
		assertEquals(Integer.valueOf(1), classIdentifiers.get("Status"));

		// The only package holds only this class, and its map is expected to equal the class's.
		assertEquals(classIdentifiers, onlyContainer(properties("PACKAGE", null)));

		Map<String, Integer> methodIdentifiers = onlyContainer(properties("METHOD", null));
		assertEquals(Integer.valueOf(1), methodIdentifiers.get("rename"));
		assertEquals(Integer.valueOf(3), methodIdentifiers.get("oldName"));
		// A method container holds its own identifiers, not those of the class around it.
		assertFalse(methodIdentifiers.containsKey("Customer"));
	}

	@Test
	public void testPropertiesChooseWhatIsRead() throws Exception {
		// Turning off includeClass is expected to drop the class javadoc words too, and no empty
		// key may come from absent attributes.
		Map<String, Integer> classIdentifiers = onlyContainer(properties("CLASS", "includeClass"));
		assertFalse(classIdentifiers.containsKey("Customer"));
		assertFalse(classIdentifiers.containsKey("holds"));
		assertFalse(classIdentifiers.containsKey(""));
		assertFalse(onlyContainer(properties("CLASS", "includeEnum")).containsKey("Status"));
		assertFalse(onlyContainer(properties("METHOD", "includeLocalVar")).containsKey("oldName"));

		// FIELD is not a ContainerType value, and the constructor given only properties must
		// refuse it.
		assertThrows(IllegalArgumentException.class,
				() -> new VXLReader(properties("FIELD", null)));
	}

	@Test
	public void testProgramPrintsTotalsOrItsManual() throws Exception {
		// Only includeClass is set, so the printed map holds the class name alone.
		String propsFileName = write("vxl.properties", "containerType=CLASS\nincludeClass=true");

		String output = runMain("-vxl", vxlFileName, "-prop", propsFileName);
		assertTrue(output.contains("{Customer=1}"));
		assertTrue(output.contains("Total: 1 entities"));
		assertTrue(output.endsWith("VXL Reader has finished.\n"));

		// With no arguments the program prints a message rather than throwing.
		assertTrue(runMain().startsWith("Invalid input."));
	}

	private Map<String, Integer> onlyContainer(Properties props) throws Exception {
		VXLIterator iterator = new VXLReader(props, vxlFileName).iterator();
		assertTrue(iterator.hasNext());
		Map<String, Integer> identifiers = iterator.next().getIdentifiers();
		assertFalse(iterator.hasNext());
		return identifiers;
	}

	private Properties properties(String containerType, String excludedFlag) {
		Properties props = new Properties();
		props.setProperty("containerType", containerType);
		for (String flag : FLAGS) {
			// Flags take "true" except the excluded one, which takes "false"; a null excluded flag
			// turns every flag on.
			props.setProperty(flag, String.valueOf(!flag.equals(excludedFlag)));
		}
		return props;
	}

	private String write(String name, String content) throws IOException {
		File file = folder.newFile(name);
		FileWriter writer = new FileWriter(file);
		writer.write(content);
		writer.close();
		return file.getPath();
	}

	private String runMain(String... args) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			VXLReader.main(args);
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}

}
