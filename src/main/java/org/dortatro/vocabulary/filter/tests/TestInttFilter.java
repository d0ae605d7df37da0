/*
 * Passes two identifiers mixing case and underscores through InttFilter.processIdentifiers and
 * compares the returned terms, position by position, with ten expected strings, printing true for
 * each match.
 */
package org.dortatro.vocabulary.filter.tests;

import java.util.ArrayList;
import java.util.List;

import org.dortatro.vocabulary.filter.InttFilter;

public class TestInttFilter {

	public static void main(String[] args) {
		InttFilter intt = new InttFilter();
		List<String> identifiers = new ArrayList< String >();
		
		identifiers.add("____unDer_____scOre____");
		identifiers.add("UnDeR_ScOrE");
		
		List<String> expectedResults = new ArrayList< String >();
		
		// The expected terms are in output order: four from the first identifier, then six from
		// the second.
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
		
		List<String> terms = intt.processIdentifiers(identifiers);
		for(int termIndex = 0; termIndex < terms.size(); termIndex++) {
			// A mismatch prints nothing, so the number of printed lines is the number of positions
			// that agreed.
			if(expectedResults.get(termIndex).equals(terms.get(termIndex))) {
				System.out.println(true);
			}
		}
	}

}
