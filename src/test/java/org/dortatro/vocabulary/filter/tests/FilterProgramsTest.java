/*
 * Runs the filter programs on a temporary source folder that holds names.csv. It compares the
 * results file each program writes, named after the source file, or, for the INTT program, what it
 * prints.
 */
package org.dortatro.vocabulary.filter.tests;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FilterProgramsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private File sourceDir;
	private File resultDir;

	@Before
	public void writeIdentifiers() throws IOException {
		sourceDir = folder.newFolder("source");
		resultDir = folder.newFolder("result");
		// An empty line sits between the rows. The expected files keep it as a lone comma and
		// write each row as the identifier, then its terms joined by spaces, with no trailing
		// newline.
		Files.writeString(new File(sourceDir, "names.csv").toPath(),
				"getHTTPResponse,method\n\nNSData3,class\nadvogado,field\n");
	}

	@Test
	public void testInttVersusCamelCaseUnderscoreWritesBothResults() throws Exception {
		InttVersusCamelCaseUnderscore.main(new String[] { sourceDir.getPath(), resultDir.getPath() });

		// INTT splits the digit off "NSData3". The camel case pattern splits only before capitals,
		// giving "NS Data3", and leaves "advogado" whole.
		assertEquals("getHTTPResponse,get HTTP Response\n,\nNSData3,NS Data 3\nadvogado,advog ado",
				read("names_Intt_Results.csv"));
		assertEquals("getHTTPResponse,get HTTP Response\n,\nNSData3,NS Data3\nadvogado,advogado",
				read("names_OurFilters_Results.csv"));
	}

	@Test
	public void testOrengoFilterWritesStems() throws Exception {
		TestOrengoFilter.main(new String[] { sourceDir.getPath(), resultDir.getPath() });

		assertEquals("getHTTPResponse,getHTTPRespons\n,\nNSData3,NSData3\nadvogado,advog",
				read("names_Orengo_Results.csv"));
	}

	@Test
	public void testInttFilterProgramFindsEveryToken() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// System.out is swapped for a buffer and restored in finally, so a failing run still gives
		// it back.
		System.setOut(new PrintStream(buffer, true));
		try {
			TestInttFilter.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("true\n".repeat(10), buffer.toString());
	}

	private String read(String name) throws IOException {
		return Files.readString(new File(resultDir, name).toPath());
	}

}
