/*
 * Checks IdentifierFilter options acting together: whole-identifier stop words, splitting,
 * lower-casing and the length limit in one pass, and the letter case that the Porter and Orengo
 * stemmers give back.
 */
package org.dortatro.vocabulary.filter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;

import org.junit.Test;

public class IdentifierFilterRulesTest {

	@Test
	public void testStopWordsLowerCaseAndLengthLimitTogether() throws Exception {
		IdentifierFilter filter = new IdentifierFilter(properties(
				"english=yes", "camelcase=yes", "underscore=yes",
				"stopwords=yes", "convertToLowerCase=yes", "limitTermLength=3"));
		filter.addStopWord("Tmp");

		// Expected trace: "The", "Or" and "tMP" are stop words, matched on the lower-cased whole
		// identifier; "is_ok" splits into "is" and "ok", both shorter than 3; "getHTTPResponse"
		// splits into get, HTTP and Response, which are then lower-cased.
		String[] identifiers = { "The", "getHTTPResponse", "is_ok", "tMP", "Or" };
		assertArrayEquals(new String[] { "get", "http", "response" },
				filter.filterIdentifiers(identifiers));
	}

	@Test
	public void testStemmersKeepLetterCaseUnlessLowerCaseIsAsked() throws Exception {
		IdentifierFilter porter = new IdentifierFilter(properties("english=yes",
				"camelcase=yes", "stemming=yes"));
		assertEquals(Arrays.asList("fiNIsh"), porter.filterIdentifiers(list("fiNIshing")));

		IdentifierFilter orengo = new IdentifierFilter(properties("orengo=yes"));
		assertEquals(Arrays.asList("Advog"), orengo.filterIdentifiers(list("Advogado")));

		IdentifierFilter lowerOrengo = new IdentifierFilter(properties("orengo=yes",
				"convertOrengoWordsToLowerCase=yes"));
		assertEquals(Arrays.asList("advog"), lowerOrengo.filterIdentifiers(list("Advogado")));
	}

	private Properties properties(String... keyValues) {
		Properties props = new Properties();
		for (String keyValue : keyValues) {
			String[] pair = keyValue.split("=");
			props.setProperty(pair[0], pair[1]);
		}
		return props;
	}

	/**
	 * Wraps one identifier in an ArrayList to reach the list overload of filterIdentifiers.
	 */
	private ArrayList<String> list(String identifier) {
		return new ArrayList<String>(Arrays.asList(identifier));
	}

}
