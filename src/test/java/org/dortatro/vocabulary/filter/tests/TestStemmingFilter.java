/*
 * Checks that an IdentifierFilter set up for English stemming only reduces eight English words to
 * the expected stems. Each test first calls modifyProperties, which writes a properties file to
 * disk, reads it back and builds the shared static filter from it. Only then can filterIdentifiers
 * run. The word list is rebuilt before every test.
 */
package org.dortatro.vocabulary.filter.tests;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Properties;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.dortatro.vocabulary.filter.IdentifierFilter;

import ptstemmer.exceptions.PTStemmerException;

public class TestStemmingFilter {

	/**
	 * Resolved against the working directory, so the tests must run from the project root, and
	 * this file on disk is overwritten each time.
	 */
	private static final String PROPERTIES_PATH = System.getProperty("user.dir") + "/files/identifierFilter.properties";
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");

	/**
	 * Set only by modifyProperties, so it is null until a test calls that first.
	 */
	private static IdentifierFilter identifierFilter;
	private static Properties ifProperties;
	private ArrayList<String> identifiers;

	@Before
	public void prepareDatasToTest() {

		// A new list per test keeps one test's changes from reaching the next.
		identifiers = new ArrayList<String>();

		identifiers.add("believe");
		identifiers.add("unbelievable");
		identifiers.add("important");
		identifiers.add("unimportant");
		identifiers.add("understood");
		identifiers.add("misunderstood");
		identifiers.add("stemming");
		identifiers.add("waited");

	}

	@Test
	public void testStemmingFilter() throws PTStemmerException {

		// Argument order follows writeNewProperties: english and stemming are yes, the other seven
		// flags are no, and limitTermLength is 0.
		modifyProperties(true, false, false, false, false, true, false, false, false, 0);

		ArrayList<String> expectedResults = new ArrayList<String>();
		// Expected stems follow the input order; for example "stemming" gives "stem", while
		// "understood" comes back unchanged.
		expectedResults.add("believ");
		expectedResults.add("unbeliev");
		expectedResults.add("import");
		expectedResults.add("unimport");
		expectedResults.add("understood");
		expectedResults.add("misunderstood");
		expectedResults.add("stem");
		expectedResults.add("wait");

		ArrayList<String> result = identifierFilter.filterIdentifiers(identifiers);

		// The size check comes first, so a length mismatch fails clearly before the index-by-index
		// comparison.
		Assert.assertEquals(expectedResults.size(), result.size());
		for (int i = 0; i < result.size(); i++) {
			Assert.assertEquals(expectedResults.get(i), result.get(i));
		}
	}

	// Modify the Properties File for the test
	private static void modifyProperties(boolean englishParameter, boolean underscoreParameter,
			boolean camelCaseParameter, boolean inttParameter, boolean stopWordsParameter, boolean stemmingParameter,
			boolean orengoParameter, boolean convertOrengoWordsToLowerCase, boolean convertToLowerCase,
			int limitTermLength) {

		writeNewProperties(englishParameter, underscoreParameter, camelCaseParameter, inttParameter, stopWordsParameter,
				stemmingParameter, orengoParameter, convertOrengoWordsToLowerCase, convertToLowerCase, limitTermLength);
		// The file must be written before it is read, or the filter would get the previous
		// settings.
		ifProperties = loadProperties();
		identifierFilter = new IdentifierFilter(ifProperties);

	}

	// Carrega as propriedades
	private static Properties loadProperties() {
		Properties props = new Properties();
		// On a read failure the stack trace is printed and an empty Properties is returned.
		try (FileInputStream in = new FileInputStream(new File(PROPERTIES_PATH))) {
			props.load(in);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return props;
	}

	// Escreve o arquivo properties
	private static void writeNewProperties(boolean englishParameter, boolean underscoreParameter,
			boolean camelCaseParameter, boolean inttParameter, boolean stopWordsParameter, boolean stemmingParameter,
			boolean orengoParameter, boolean convertOrengoWordsToLowerCase, boolean convertToLowerCase,
			int limitTermLength) {
		FileWriter fileWriter;
		try {
			fileWriter = new FileWriter(new File(PROPERTIES_PATH));

			// Both arrays are matched by index, so a flag's position must equal its key's
			// position.
			boolean[] parameters = { englishParameter, underscoreParameter, camelCaseParameter, inttParameter,
					stopWordsParameter, stemmingParameter, orengoParameter, convertOrengoWordsToLowerCase,
					convertToLowerCase };
			String[] stringOfParameters = { "english", "underscore", "camelcase", "intt", "stopwords", "stemming",
					"orengo", "convertOrengoWordsToLowerCase", "convertToLowerCase" };

			for (int parameterIndex = 0; parameterIndex < parameters.length; parameterIndex++) {

				fileWriter.write(stringOfParameters[parameterIndex] + "=");

				// Flags are written as "yes" or "no".
				if (parameters[parameterIndex]) {
					fileWriter.write("yes");
				} else {
					fileWriter.write("no");
				}

				fileWriter.write(LINE_SEPARATOR);
			}

			// limitTermLength is written last, with no line separator after it.
			fileWriter.write("limitTermLength=" + limitTermLength);

			// Closing flushes the written text before loadProperties reads the file.
			fileWriter.close();

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

}
