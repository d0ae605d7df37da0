package org.dortatro.vocabulary.filter;

import java.util.ArrayList;
import java.util.List;

import uk.ac.open.crc.intt.IdentifierNameTokeniser;
import uk.ac.open.crc.intt.IdentifierNameTokeniserFactory;

/**
 * Splits identifiers into tokens with INTT, the Identifier Name Tokenisation
 * Tool.
 */
public class InttFilter {
	private IdentifierNameTokeniser tokeniser;

	public InttFilter() {
		tokeniser = new IdentifierNameTokeniserFactory().create();
	}

	/**
	 * Returns the tokens of every identifier, in the order of the
	 * identifiers.
	 * 
	 * @param identifiers
	 * @return
	 */
	public List<String> processIdentifiers(List<String> identifiers) {
		List<String> tokens = new ArrayList<String>();
		for (String identifier : identifiers) {
			tokens.addAll(tokeniser.tokenise(identifier));
		}
		return tokens;
	}

}
