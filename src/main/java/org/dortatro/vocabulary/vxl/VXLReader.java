/*
 * Reads a VXL file, which is XML, through JAXB into a JavaProject model and hands it to a
 * VXLIterator chosen from the given properties. The constructor picks the iterator and load feeds
 * it the model, so load must run before iterator() is walked. The main method parses -vxl and
 * -prop options, loads the properties file, prints the names and identifiers of each container the
 * iterator yields, then prints totals and the properties.
 */
package org.dortatro.vocabulary.vxl;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.dortatro.vocabulary.vxl.iterator.VXLIterator;
import org.dortatro.vocabulary.vxl.iterator.javamodel.Class;
import org.dortatro.vocabulary.vxl.iterator.javamodel.ContainerEntity;
import org.dortatro.vocabulary.vxl.iterator.javamodel.Enum;
import org.dortatro.vocabulary.vxl.iterator.javamodel.JavaProject;
import org.dortatro.vocabulary.vxl.iterator.javamodel.Pkg;

public class VXLReader {
	private VXLIterator iterator;

	public VXLReader(final Properties props) {
		// Throws IllegalArgumentException when containerType is missing or matches none of
		// PACKAGE, CLASS or METHOD.
		iterator = VXLIterator.createNewIterator(props);
	}

	// Constructor just to transform VXL into iterator
	public VXLReader(final Properties props, final String vxlFileName)
			throws JAXBException {
		iterator = VXLIterator.createNewIterator(props);
		// Must follow iterator creation, since load passes the model to this iterator.
		load(vxlFileName);
	}

	public void load(final String vxlFileName) throws JAXBException {
		final JAXBContext jc = JAXBContext
				.newInstance("org.dortatro.vocabulary.vxl.iterator.javamodel");

		final Unmarshaller unmarshaller = jc.createUnmarshaller();

		// The XML root must unmarshal to a JavaProject, or the cast throws ClassCastException.
		final JavaProject javaProject = (JavaProject) unmarshaller
				.unmarshal(new File(vxlFileName));

		// Each load replaces the model and restarts traversal from the first package.
		iterator.setJavaProject(javaProject);
	}

	public VXLIterator iterator() {
		return iterator;
	}

	public static void main(final String[] args) throws FileNotFoundException,
			IOException, JAXBException {
		final String MANUAL = "Invalid input. You must set the following options:\n"
				+ "\t-vxl: the path/name of the resulting VXL file\n"
				+ "\t-prop: the path/name of the resulting properties file"
				+ "\n\n\tEXAMPLE: -vxl ~/ProjectVXL.vxl -prop ~/ProjectProperties.properties";
		try {
			// At least two arguments are required, or the AIOOBE is caught below and the manual
			// printed; e.g. "-vxl a.vxl -prop p.properties" first sets "-vxl" and "a.vxl", then
			// the loop overwrites both.
			String vxlFileName = args[0]; // default file location
			String propsFileName = args[1];

			for (int i = 0; i < args.length; i++) {
				if (args[i].equals("-vxl")) {
					// An option given as the last argument makes args[++i] throw, which also
					// prints the manual.
					vxlFileName = args[++i];
				} else if (args[i].equals("-prop")) {
					propsFileName = args[++i];
				}
			}
			final Properties props = new Properties();
			try (BufferedInputStream in = new BufferedInputStream(
					new FileInputStream(propsFileName))) {
				props.load(in);
			}

			VXLReader reader = new VXLReader(props, vxlFileName);

			VXLIterator iterator = reader.iterator();

			int containerCount = 0;
			int enumInnerCount = 0;
			int enumExternCount = 0;
			int pkgCount = 0;
			while (iterator.hasNext()) {
				containerCount++;
				ContainerEntity container = iterator.next();
				Object obj = container.getEntity();
				// Only package containers enter this branch; class and method containers are
				// printed only by the identifiers line below.
				if (obj instanceof Pkg) {
					Pkg pkg = (Pkg) obj;
					pkgCount++;

					System.out.println("PACOTE: " + pkg.getName());
					System.out.println(container.getIdentifiers());

					for (Enum eEnum : pkg.getEnum()) {
						enumExternCount++;

						System.out.println("ENUM EXTERNO: " + eEnum.getName());
						System.out.println(container.getIdentifiers());
					}

					for (Class clss : pkg.getClazz()) {
						// This adds each class of a package to the same total as the iterated
						// containers.
						containerCount++;

						System.out.println("CLASSE: " + clss.getName());
						System.out.println(container.getIdentifiers());

						for (Enum eEnum : clss.getEnum()) {
							enumInnerCount++;

							System.out.println("ENUM INTERNO: " + eEnum.getName()
									+ " a CLASSE: " + clss.getName());
							System.out.println(container.getIdentifiers());
						}
					}

				}

				System.out.println(container.getIdentifiers());

			}
			System.out.println("Total: " + containerCount + " entities");
			System.out.println("Total: " + enumInnerCount + " enumInternos");
			System.out.println("Total: " + enumExternCount + " enumExternos");
			System.out.println("Total: " + pkgCount + " package");
			printProperties(props);
			System.out.println("VXL Reader has finished.");

		} catch (ArrayIndexOutOfBoundsException e) {
			System.out.println(MANUAL);
		}
	}

	private static void printProperties(final Properties props) {
		System.out.println("------------- Properties -------------");
		// Properties is a Hashtable, so keys print in no fixed order.
		for (final Object key : props.keySet()) {
			System.out.println(" " + key.toString() + ": "
					+ props.getProperty(key.toString()));
		}
		System.out.println("--------------------------------------");
	}
}
