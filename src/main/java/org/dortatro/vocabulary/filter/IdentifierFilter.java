package org.dortatro.vocabulary.filter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import ca.rmen.porterstemmer.PorterStemmer;
import ptstemmer.Stemmer;
import ptstemmer.Stemmer.StemmerType;
import ptstemmer.exceptions.PTStemmerException;

/**
 * Splits and normalises identifiers into terms, as the properties ask:
 * 
 * english, camelcase, underscore, intt, stopwords, stemming, orengo,
 * convertOrengoWordsToLowerCase, convertToLowerCase = { yes, no }
 * limitTermLength = the length that a term must reach to be kept
 * 
 * An absent key means no, or 0. Each identifier goes through these steps:
 * English stop words are dropped; a stemmer (English Porter or Portuguese
 * Orengo) stems the whole identifier, otherwise INTT or the underscore and
 * camel case splitters split it; then terms are lower-cased and the short
 * ones dropped.
 */
public class IdentifierFilter {
	private static final String YES = "yes";

	private static final String[] STANDARD_STOP_WORDS = { "a", "an", "and",
			"are", "as", "at", "be", "but", "by", "for", "if", "in", "into",
			"is", "it", "no", "not", "of", "on", "or", "s", "such", "t",
			"that", "the", "their", "then", "there", "these", "they", "this",
			"to", "was", "will", "with" };

	/**
	 * Splits between a lower-case letter and a capital, and before the last
	 * capital of a run of capitals or digits that a lower-case letter follows
	 */
	private static final String CAMEL_CASE_SPLIT = "(?<=\\p{Ll})(?=\\p{Lu})|(?<=[\\p{Lu}\\d])(?=\\p{Lu}\\p{Ll})";

	private boolean english;
	private boolean camelCase;
	private boolean underscore;
	private boolean intt;
	private boolean stopWords;
	private boolean stemming;
	private boolean orengo;
	private boolean convertOrengoWordsToLowerCase;
	private boolean convertToLowerCase;
	private int limitTermLength;

	private Set<String> stopWordList = new HashSet<String>(
			Arrays.asList(STANDARD_STOP_WORDS));
	private InttFilter inttFilter;
	private PorterStemmer porterStemmer = new PorterStemmer();
	private Stemmer orengoStemmer;

	public IdentifierFilter(Properties props) {
		english = isSet(props, "english");
		camelCase = isSet(props, "camelcase");
		underscore = isSet(props, "underscore");
		intt = isSet(props, "intt");
		stopWords = isSet(props, "stopwords");
		stemming = isSet(props, "stemming");
		orengo = isSet(props, "orengo");
		convertOrengoWordsToLowerCase = isSet(props,
				"convertOrengoWordsToLowerCase");
		convertToLowerCase = isSet(props, "convertToLowerCase");
		limitTermLength = Integer.parseInt(props.getProperty(
				"limitTermLength", "0"));

		if (intt) {
			inttFilter = new InttFilter();
		}
		if (orengo) {
			orengoStemmer = Stemmer.StemmerFactory(StemmerType.ORENGO);
		}
	}

	/**
	 * Adds a word that the stopwords option drops, whatever its letter case.
	 * 
	 * @param stopWord
	 */
	public void addStopWord(String stopWord) {
		stopWordList.add(stopWord.toLowerCase());
	}

	public String[] filterIdentifiers(String[] identifiers)
			throws PTStemmerException {
		return filterIdentifiers(new ArrayList<String>(Arrays.asList(identifiers)))
				.toArray(new String[0]);
	}

	public ArrayList<String> filterIdentifiers(ArrayList<String> identifiers)
			throws PTStemmerException {
		ArrayList<String> terms = new ArrayList<String>();
		for (String identifier : identifiers) {
			if (english && stopWords
					&& stopWordList.contains(identifier.toLowerCase())) {
				continue;
			}
			for (String term : splitOrStem(identifier)) {
				if (convertToLowerCase) {
					term = term.toLowerCase();
				}
				if (!term.isEmpty() && term.length() >= limitTermLength) {
					terms.add(term);
				}
			}
		}
		return terms;
	}

	/**
	 * Returns the stem of the whole identifier when a stemmer is set,
	 * otherwise the pieces that the splitters find in it.
	 * 
	 * @param identifier
	 * @return
	 */
	private List<String> splitOrStem(String identifier) {
		if (english && stemming) {
			return Arrays.asList(keepLetterCase(identifier,
					porterStemmer.stemWord(identifier.toLowerCase())));
		}
		if (orengo) {
			String stem = keepLetterCase(identifier,
					orengoStemmer.wordStemming(identifier));
			return Arrays.asList(convertOrengoWordsToLowerCase ? stem
					.toLowerCase() : stem);
		}
		if (intt) {
			return inttFilter.processIdentifiers(Arrays.asList(identifier));
		}
		List<String> pieces = Arrays.asList(identifier);
		if (underscore) {
			pieces = splitAll(pieces, "_");
		}
		if (camelCase) {
			pieces = splitAll(pieces, CAMEL_CASE_SPLIT);
		}
		return pieces;
	}

	private List<String> splitAll(List<String> pieces, String regex) {
		List<String> result = new ArrayList<String>();
		for (String piece : pieces) {
			for (String part : piece.split(regex)) {
				if (!part.isEmpty()) {
					result.add(part);
				}
			}
		}
		return result;
	}

	/**
	 * Gives the lower-case stem the letter case of the word it came from.
	 * 
	 * @param word
	 * @param stem
	 * @return
	 */
	private String keepLetterCase(String word, String stem) {
		StringBuilder result = new StringBuilder(stem);
		for (int i = 0; i < stem.length() && i < word.length(); i++) {
			if (Character.toLowerCase(word.charAt(i)) == stem.charAt(i)) {
				result.setCharAt(i, word.charAt(i));
			}
		}
		return result.toString();
	}

	private boolean isSet(Properties props, String key) {
		return YES.equalsIgnoreCase(props.getProperty(key));
	}

}
