/*
 * JUnit 4 tests of the limitTermLength setting of IdentifierFilter, with English, underscore and
 * camelCase splitting on and lowercasing off. @Before rebuilds the same nine identifiers for each
 * test. Each test calls modifyProperties, which rewrites the properties file on disk, reads it
 * back and builds a new filter, then compares the filter's terms in order against an expected
 * list. The expected lists show terms shorter than the limit being dropped, while limits 0 and 1
 * keep everything. Every test overwrites the whole file first, so none depends on what an earlier
 * test left there.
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

public class TestLimitTermLengthFilter {
	/**
	 * Relative to the working directory. If files/ is absent, the write fails, the error is
	 * printed, and the filter is built from empty Properties.
	 */
	private final String PROPERTIES_PATH = System.getProperty("user.dir")
			+ "/files/identifierFilter.properties";
	private final String LINE_SEPARATOR = System.getProperty("line.separator");

	private IdentifierFilter identifierFilter;
	private Properties ifProperties;

	/**
	 * Nine identifiers of single letters, underscores and camelCase humps whose terms run from one
	 * to thirteen characters, so limits 2 to 5 each remove a different set.
	 */
	private ArrayList<String> identifiers;

	@Before
	public void prepareDatasToTest() {
		identifiers = new ArrayList<>();
		identifiers.add("b");
		identifiers.add("c_d");
		identifiers.add("eF");
		identifiers.add("gH_iJ");
		identifiers.add("k");
		// Ends with the one-letter term "a" after an underscore, which disappears from limit 2 on.
		identifiers.add("identificadorComUmTermoDeTamanhoUm_a");
		identifiers.add("identificadorComUmTermoComTamanhoDois");
		identifiers.add("identificadorComDoisTermoComTamanhoTres");
		identifiers.add("identificadorComUmTermoComTamanhoCinco");
	}

	@Test
	public void testLimitTermLength0() throws PTStemmerException {

		// Flags in order: english, underscore and camelcase on; intt, stopwords, stemming, orengo
		// and both lowercase options off; limit 0.
		modifyProperties(true, true, true, false, false, false, false, false,
				false, 0);

		// Splitting keeps case: "gH_iJ" yields g, H, i, J and "c_d" yields c, d, giving 39 terms
		// in all.
		ArrayList<String> expectedTerms = new ArrayList<>();

		expectedTerms.add("b");
		expectedTerms.add("c");
		expectedTerms.add("d");
		expectedTerms.add("e");
		expectedTerms.add("F");
		expectedTerms.add("g");
		expectedTerms.add("H");
		expectedTerms.add("i");
		expectedTerms.add("J");
		expectedTerms.add("k");
		expectedTerms.add("identificador");
		expectedTerms.add("Com");
		expectedTerms.add("Um");
		expectedTerms.add("Termo");
		expectedTerms.add("De");
		expectedTerms.add("Tamanho");
		expectedTerms.add("Um");
		expectedTerms.add("a");
		expectedTerms.add("identificador");
		expectedTerms.add("Com");
		expectedTerms.add("Um");
		expectedTerms.add("Termo");
		expectedTerms.add("Com");
		expectedTerms.add("Tamanho");
		expectedTerms.add("Dois");
		expectedTerms.add("identificador");
		expectedTerms.add("Com");
		expectedTerms.add("Dois");
		expectedTerms.add("Termo");
		expectedTerms.add("Com");
		expectedTerms.add("Tamanho");
		expectedTerms.add("Tres");
		expectedTerms.add("identificador");
		expectedTerms.add("Com");
		expectedTerms.add("Um");
		expectedTerms.add("Termo");
		expectedTerms.add("Com");
		expectedTerms.add("Tamanho");
		expectedTerms.add("Cinco");

		ArrayList<String> result = identifierFilter
				.filterIdentifiers(identifiers);

		// Size is checked first so the index loop cannot read past the expected list; the loop
		// then checks order as well as content.
		Assert.assertEquals(expectedTerms.size(), result.size());
		for (int i = 0; i < result.size(); i++) {
			Assert.assertEquals(expectedTerms.get(i), result.get(i));
		}

	}

	@Test
	public void testLimitTermLength1() throws PTStemmerException {

		// Limit 1 expects the same 39 terms as limit 0, since no term is shorter than one
		// character.
		modifyProperties(true, true, true, false, false, false, false, false,
				false, 1);

		ArrayList<String> expectedTerms = new ArrayList<>();

		expectedTerms.add("b");
		expectedTerms.add("c");
		expectedTerms.add("d");
		expectedTerms.add("e");
		expectedTerms.add("F");
		expectedTerms.add("g");
		expectedTerms.add("H");
		expectedTerms.add("i");
		expectedTerms.add("J");
		expectedTerms.add("k");
		expectedTerms.add("identificador");
		expectedTerms.add("Com");
		expectedTerms.add("Um");
		expectedTerms.add("Termo");
		expectedTerms.add("De");
		expectedTerms.add("Tamanho");
		expectedTerms.add("Um");
		expectedTerms.add("a");
		expectedTerms.add("identificador");
		expectedTerms.add("Com");
		expectedTerms.add("Um");
		expectedTerms.add("Termo");
		expectedTerms.add("Com");
		expectedTerms.add("Tamanho");
		expectedTerms.add("Dois");
		expectedTerms.add("identificador");
		expectedTerms.add("Com");
		expectedTerms.add("Dois");
		expectedTerms.add("Termo");
		expectedTerms.add("Com");
		expectedTerms.add("Tamanho");
		expectedTerms.add("Tres");
		expectedTerms.add("identificador");
		expectedTerms.add("Com");
		expectedTerms.add("Um");
		expectedTerms.add("Termo");
		expectedTerms.add("Com");
		expectedTerms.add("Tamanho");
		expectedTerms.add("Cinco");

		ArrayList<String> result = identifierFilter
				.filterIdentifiers(identifiers);

		Assert.assertEquals(expectedTerms.size(), result.size());
		for (int i = 0; i < result.size(); i++) {
			Assert.assertEquals(expectedTerms.get(i), result.get(i));
		}
	}

	@Test
	public void testLimitTermLength2() throws PTStemmerException {
		// Limit 2 removes the eleven one-character terms (b, c, d, e, F, g, H, i, J, k and the
		// trailing a), leaving 28. Two-letter terms such as Um and De stay, so a term as long as
		// the limit is kept.
		modifyProperties(true, true, true, false, false, false, false, false,
				false, 2);

		ArrayList<String> expectedTerms = new ArrayList<>();

		expectedTerms.add("identificador");
		expectedTerms.add("Com");
		expectedTerms.add("Um");
		expectedTerms.add("Termo");
		expectedTerms.add("De");
		expectedTerms.add("Tamanho");
		expectedTerms.add("Um");
		expectedTerms.add("identificador");
		expectedTerms.add("Com");
		expectedTerms.add("Um");
		expectedTerms.add("Termo");
		expectedTerms.add("Com");
		expectedTerms.add("Tamanho");
		expectedTerms.add("Dois");
		expectedTerms.add("identificador");
		expectedTerms.add("Com");
		expectedTerms.add("Dois");
		expectedTerms.add("Termo");
		expectedTerms.add("Com");
		expectedTerms.add("Tamanho");
		expectedTerms.add("Tres");
		expectedTerms.add("identificador");
		expectedTerms.add("Com");
		expectedTerms.add("Um");
		expectedTerms.add("Termo");
		expectedTerms.add("Com");
		expectedTerms.add("Tamanho");
		expectedTerms.add("Cinco");

		ArrayList<String> result = identifierFilter
				.filterIdentifiers(identifiers);

		Assert.assertEquals(expectedTerms.size(), result.size());
		for (int i = 0; i < result.size(); i++) {
			Assert.assertEquals(expectedTerms.get(i), result.get(i));
		}

	}

	@Test
	public void testLimitTermLength3() throws PTStemmerException {
		// Limit 3 also drops the four Um and the one De, 28 minus 5 giving 23, with Com now the
		// shortest kept term.
		modifyProperties(true, true, true, false, false, false, false, false,
				false, 3);

		ArrayList<String> expectedTerms = new ArrayList<>();

		expectedTerms.add("identificador");
		expectedTerms.add("Com");
		expectedTerms.add("Termo");
		expectedTerms.add("Tamanho");
		expectedTerms.add("identificador");
		expectedTerms.add("Com");
		expectedTerms.add("Termo");
		expectedTerms.add("Com");
		expectedTerms.add("Tamanho");
		expectedTerms.add("Dois");
		expectedTerms.add("identificador");
		expectedTerms.add("Com");
		expectedTerms.add("Dois");
		expectedTerms.add("Termo");
		expectedTerms.add("Com");
		expectedTerms.add("Tamanho");
		expectedTerms.add("Tres");
		expectedTerms.add("identificador");
		expectedTerms.add("Com");
		expectedTerms.add("Termo");
		expectedTerms.add("Com");
		expectedTerms.add("Tamanho");
		expectedTerms.add("Cinco");

		ArrayList<String> result = identifierFilter
				.filterIdentifiers(identifiers);

		Assert.assertEquals(expectedTerms.size(), result.size());
		for (int i = 0; i < result.size(); i++) {
			Assert.assertEquals(expectedTerms.get(i), result.get(i));
		}
	}

	@Test
	public void testLimitTermLength4() throws PTStemmerException {
		// Limit 4 drops all seven Com, 23 minus 7 giving 16, so the four-letter Dois and Tres are
		// the shortest kept.
		modifyProperties(true, true, true, false, false, false, false, false,
				false, 4);

		ArrayList<String> expectedTerms = new ArrayList<>();

		expectedTerms.add("identificador");
		expectedTerms.add("Termo");
		expectedTerms.add("Tamanho");
		expectedTerms.add("identificador");
		expectedTerms.add("Termo");
		expectedTerms.add("Tamanho");
		expectedTerms.add("Dois");
		expectedTerms.add("identificador");
		expectedTerms.add("Dois");
		expectedTerms.add("Termo");
		expectedTerms.add("Tamanho");
		expectedTerms.add("Tres");
		expectedTerms.add("identificador");
		expectedTerms.add("Termo");
		expectedTerms.add("Tamanho");
		expectedTerms.add("Cinco");

		ArrayList<String> result = identifierFilter
				.filterIdentifiers(identifiers);

		Assert.assertEquals(expectedTerms.size(), result.size());
		for (int i = 0; i < result.size(); i++) {
			Assert.assertEquals(expectedTerms.get(i), result.get(i));
		}

	}

	@Test
	public void testLimitTermLength5() throws PTStemmerException {

		// Limit 5 drops the two Dois and the one Tres, leaving 13, but keeps the five-letter Termo
		// and Cinco.
		modifyProperties(true, true, true, false, false, false, false, false,
				false, 5);

		ArrayList<String> expectedTerms = new ArrayList<>();

		expectedTerms.add("identificador");
		expectedTerms.add("Termo");
		expectedTerms.add("Tamanho");
		expectedTerms.add("identificador");
		expectedTerms.add("Termo");
		expectedTerms.add("Tamanho");
		expectedTerms.add("identificador");
		expectedTerms.add("Termo");
		expectedTerms.add("Tamanho");
		expectedTerms.add("identificador");
		expectedTerms.add("Termo");
		expectedTerms.add("Tamanho");
		expectedTerms.add("Cinco");

		ArrayList<String> result = identifierFilter
				.filterIdentifiers(identifiers);

		Assert.assertEquals(expectedTerms.size(), result.size());
		for (int i = 0; i < result.size(); i++) {
			Assert.assertEquals(expectedTerms.get(i), result.get(i));
		}
	}

	/**
	 * The file must be written before it is loaded, because the filter only sees settings through
	 * the loaded Properties.
	 */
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
	 * Writes nine key=yes/no lines in the fixed key order of stringOfParameters, which must stay
	 * aligned with parameters, then limitTermLength with no trailing separator. For example, limit
	 * 3 makes the last line limitTermLength=3.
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
			// A write failure is only printed, so the test goes on with whatever the file already
			// held.
			e.printStackTrace();
		}

	}

}
