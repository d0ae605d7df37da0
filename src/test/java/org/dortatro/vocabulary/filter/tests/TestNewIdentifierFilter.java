/*
 * JUnit 3 tests of IdentifierFilter, run because each public method name begins with test. They
 * cover Orengo stemming alone and two English setups that split the same underscore-heavy
 * identifiers. Each test rewrites the properties file, reloads it and builds a fresh filter
 * through modifyProperties, then compares the terms in order against an expected list. The
 * property helpers repeat those of TestLimitTermLengthFilter and write the same path, so both
 * classes overwrite one file.
 */
package org.dortatro.vocabulary.filter.tests;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Properties;

import junit.framework.TestCase;

import org.dortatro.vocabulary.filter.IdentifierFilter;

import ptstemmer.exceptions.PTStemmerException;

public class TestNewIdentifierFilter  extends TestCase {
	/**
	 * Resolved from the working directory, the same path the other classes in this package write.
	 */
	private final String PROPERTIES_PATH = System.getProperty("user.dir")
			+ "/files/identifierFilter.properties";
	private final String LINE_SEPARATOR = System.getProperty("line.separator");

	/**
	 * Replaced in every test, so settings do not pass between tests through this field.
	 */
	private IdentifierFilter identifierFilter;
	private Properties ifProperties;

	public void testLanguagePortuguese() throws IOException, PTStemmerException {
		// Only orengo is on, and limit 0 means no term is dropped for its length.
		modifyProperties(false, false, false, false, false, false, true, false,
				false, 0);

		ArrayList<String> identifiers = new ArrayList<>();
		identifiers.add("humano");
		identifiers.add("ouvido");
		identifiers.add("tranquilo");
		identifiers.add("compor");
		identifiers.add("advogado");
		identifiers.add("barba");

		// Each word maps to exactly one stem, such as humano to human and compor to comp, so the
		// two lists line up index by index.
		ArrayList<String> expectedResults = new ArrayList<>();
		expectedResults.add("human");
		expectedResults.add("ouv");
		expectedResults.add("tranquil");
		expectedResults.add("comp");
		expectedResults.add("advog");
		expectedResults.add("barb");

		ArrayList<String> terms = identifierFilter
				.filterIdentifiers(identifiers);

		// Sizes are compared first so the loop never reads past expectedResults.
		assertEquals(expectedResults.size(), terms.size());
		for (int termIndex = 0; termIndex < terms.size(); termIndex++) {
			assertEquals(expectedResults.get(termIndex), terms.get(termIndex));
		}

	}

	public void testLanguageEnglish1() throws IOException, PTStemmerException {
		// english, underscore and camelcase are on and every other flag is off.
		modifyProperties(true, true, true, false, false, false, false, false,
				false, 0);

		ArrayList<String> identifiers = new ArrayList<>();
		// Leading, trailing and repeated underscores are expected to yield no empty terms: only
		// un, Der, sc and Ore come out.
		identifiers.add("____unDer_____scOre____");
		// Each uppercase letter starts a new term even when it stands alone, giving R and E as
		// separate terms.
		identifiers.add("UnDeR_ScOrE");

		ArrayList<String> expectedResults = new ArrayList<>();
		expectedResults.add("un");
		expectedResults.add("Der");
		expectedResults.add("sc");
		expectedResults.add("Ore");
		expectedResults.add("Un");
		expectedResults.add("De");
		expectedResults.add("R");
		expectedResults.add("Sc");
		expectedResults.add("Or");
		expectedResults.add("E");

		ArrayList<String> terms = identifierFilter
				.filterIdentifiers(identifiers);

		assertEquals(expectedResults.size(), terms.size());
		for (int termIndex = 0; termIndex < terms.size(); termIndex++) {
			assertEquals(expectedResults.get(termIndex), terms.get(termIndex));
		}

	}

	public void testLanguageEnglish2() throws IOException, PTStemmerException {
		// Underscore and camelcase are off and intt is on, yet the expected list is the same as in
		// testLanguageEnglish1.
		modifyProperties(true, false, false, true, false, false, false, false,
				false, 0);

		ArrayList<String> identifiers = new ArrayList<>();
		identifiers.add("____unDer_____scOre____");
		identifiers.add("UnDeR_ScOrE");

		ArrayList<String> expectedResults = new ArrayList<>();
		expectedResults.add("un");
		expectedResults.add("Der");
		expectedResults.add("sc");
		expectedResults.add("Ore");
		expectedResults.add("Un");
		expectedResults.add("De");
		expectedResults.add("R");
		expectedResults.add("Sc");
		expectedResults.add("Or");
		expectedResults.add("E");

		ArrayList<String> terms = identifierFilter
				.filterIdentifiers(identifiers);

		assertEquals(expectedResults.size(), terms.size());
		for (int termIndex = 0; termIndex < terms.size(); termIndex++) {
			assertEquals(expectedResults.get(termIndex), terms.get(termIndex));
		}

	}

	private void modifyProperties(boolean englishParameter,
			boolean underscoreParameter, boolean camelCaseParameter,
			boolean inttParameter, boolean stopWordsParameter,
			boolean stemmingParameter, boolean orengoParameter,
			boolean convertOrengoWordsToLowerCase,
			boolean convertToLowerCase, int limitTermLength) {
		writeNewProperties(englishParameter, underscoreParameter,
				camelCaseParameter, inttParameter, stopWordsParameter,
				stemmingParameter, orengoParameter,
				convertOrengoWordsToLowerCase,
				convertToLowerCase, limitTermLength);
		ifProperties = loadProperties();
		identifierFilter = new IdentifierFilter(ifProperties);
	}

	/**
	 * Open or read errors are printed, and an empty or partly filled Properties is returned.
	 */
	private Properties loadProperties() {
		Properties props = new Properties();

		try (FileInputStream in = new FileInputStream(new File(PROPERTIES_PATH))) {
			props.load(in);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return props;
	}

	/**
	 * Writes the nine flags as key=yes/no lines plus limitTermLength, fully replacing the file's
	 * content.
	 */
	private void writeNewProperties(boolean englishParameter,
			boolean underscoreParameter, boolean camelCaseParameter,
			boolean inttParameter, boolean stopWordsParameter,
			boolean stemmingParameter, boolean orengoParameter,
			boolean convertOrengoWordsToLowerCase, boolean convertToLowerCase,
			int limitTermLength) {

		try {
			FileWriter fileWriter = new FileWriter(new File(PROPERTIES_PATH));

			boolean[] parameters = { englishParameter, underscoreParameter,
					camelCaseParameter, inttParameter, stopWordsParameter,
					stemmingParameter, orengoParameter,
					convertOrengoWordsToLowerCase, convertToLowerCase };
			String[] stringOfParameters = { "english", "underscore",
					"camelcase", "intt", "stopwords", "stemming", "orengo",
					"convertOrengoWordsToLowerCase", "convertToLowerCase" };
			for (int parameterIndex = 0; parameterIndex < parameters.length; parameterIndex++) {
				fileWriter.write(stringOfParameters[parameterIndex] + "=");
				if (parameters[parameterIndex])
					fileWriter.write("yes");
				else
					fileWriter.write("no");

				fileWriter.write(LINE_SEPARATOR);
			}
			fileWriter.write("limitTermLength=" + limitTermLength);

			fileWriter.close();

		} catch (IOException e) {
			// A write failure is only printed, leaving the test on the previous file content.
			e.printStackTrace();
		}
	}

}
