/*
 * JUnit 3 tests of IdentifierFilter's underscore and camel-case splitting, stop-word removal,
 * stemming and term-length limit. Each test first calls modifyProperties, which rewrites the
 * shared properties file on disk, reloads it and stores a fresh filter in the instance field, so
 * the tests need write access to the working directory's files folder. Each row of identifiers
 * goes to filterIdentifiers as one array, and the terms of all its identifiers come back flattened
 * in input order. The expected array is compared by length and then by position.
 */
package org.dortatro.vocabulary.filter.tests;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

import junit.framework.TestCase;

import org.dortatro.vocabulary.filter.IdentifierFilter;

import ptstemmer.exceptions.PTStemmerException;

public class IdentifierFilterTest extends TestCase {

	/**
	 * This is the same path the directory-scanning class writes, so the two overwrite one
	 * another's configuration.
	 */
	private final String PROPERTIES_PATH = System.getProperty("user.dir") + "/files" + "/identifierFilter.properties";  
	private final String LINE_SEPARATOR = System.getProperty("line.separator");
	private IdentifierFilter identifierFilter;
	private Properties ifProperties;

	/**
	 * Flags on: english, underscore, camelcase and stopwords. Leading, trailing and repeated
	 * underscores produce no empty terms. Each underscore piece is then split at case changes, for
	 * example "____unDer_____scOre____" gives un, Der, sc, Ore.
	 */
	public void testUnderScore() throws PTStemmerException {
		this.modifyProperties(true, true, true, false, true, false, false, false, false, 0);
		
		String[][] identifiers = {{"underscore"},
								  {"under_score"},
								  {"____unDer_____scOre____"},
								  {"UnDeR_ScOrE"},
								  {"_u_n_d_e_r_s_c_o_r_e_"}};
		
		String[][] expectedResults = {{"underscore"},
									  {"under", "score"},
									  {"un", "Der", "sc", "Ore"},
									  {"Un", "De", "R", "Sc", "Or", "E"},
									  {"u", "n", "d", "e", "r", "s", "c", "o", "r", "e"}};
		
		for(int identifierIndex = 0; identifierIndex < identifiers.length; identifierIndex++) {
			String[] identifier = identifiers[identifierIndex];
			String[] terms = this.identifierFilter.filterIdentifiers(identifier);
			String[] expectedTerms = expectedResults[identifierIndex];
			// The length is checked first so that the loop, which runs over the actual terms,
			// still catches any missing expected terms.
			assertEquals(expectedTerms.length, terms.length);
			for(int termIndex = 0; termIndex < terms.length; termIndex++) {
				assertEquals(expectedTerms[termIndex], terms[termIndex]);
			}
		}

	}
	
	/**
	 * All eight identifiers are one row, so the expected list is their terms concatenated. Digits
	 * stay on the letters before them, for example "_OLD2Test" gives OLD2 and Test. With stop
	 * words off, "a" is kept.
	 */
	public void testUnderScore2() throws PTStemmerException{
		this.modifyProperties(true, true, true, false, false, false, false, false, false, 0);
		
		String[][] identifiers = {{"Under_Score","_old_Component3","_OLDTest","_OLD2Test","UNDO_Type","UN3DO_type2","a","a_A"}};
				  
		
		String[][] expectedResults = {{"Under","Score","old","Component3","OLD","Test","OLD2","Test","UNDO","Type","UN3DO","type2","a","a","A"}};
		
		for(int identifierIndex = 0; identifierIndex < identifiers.length; identifierIndex++) {
			String[] identifier = identifiers[identifierIndex];
			String[] terms = this.identifierFilter.filterIdentifiers(identifier);
			String[] expectedTerms = expectedResults[identifierIndex];
			assertEquals(expectedTerms.length, terms.length);
			for(int termIndex = 0; termIndex < terms.length; termIndex++) {
				assertEquals(expectedTerms[termIndex], terms[termIndex]);
			}
		}
	}
	
	/**
	 * A run of capitals followed by a capitalized word splits before the word's capital, for
	 * example "PFCompetencia" gives PF and Competencia; "camelcase", with no capitals, stays
	 * whole.
	 */
	public void testCamelCase() throws PTStemmerException {
		this.modifyProperties(true, true, true, false, false, false, false, false, false, 0);
		
		String[][] identifiers = {{"isPFCompetencia", "setPFCompetencia", "PFCompetencia"},
								  {"camelcase"},
								  {"camelCase"},
								  {"camel_Case", "camel_cAse", "c_AmE_l_CaSe"}};
		
		String[][] expectedResults = {{"is", "PF", "Competencia", "set", "PF", "Competencia", "PF", "Competencia"},
									  {"camelcase"},
									  {"camel", "Case"},
									  {"camel", "Case", "camel", "c", "Ase", "c", "Am", "E", "l", "Ca", "Se"}};

		for(int identifierIndex = 0; identifierIndex < identifiers.length; identifierIndex++) {
			String[] identifier = identifiers[identifierIndex];
			String[] terms = this.identifierFilter.filterIdentifiers(identifier);
			String[] expectedTerms = expectedResults[identifierIndex];
			
			assertEquals(expectedTerms.length, terms.length);
			for(int termIndex = 0; termIndex < terms.length; termIndex++) {
				assertEquals(expectedTerms[termIndex], terms[termIndex]);
				
			}
		}
	}
	
	/**
	 * "dD" gives d and D, and "nsDataTEST" gives ns, Data, TEST. All-capital words with digits,
	 * such as "ELEMENT20S", are not split.
	 */
	public void testCamelCase2() throws PTStemmerException{
		this.modifyProperties(true, true, true, false, false, false, false, false, false, 0);
		
		String[][] identifiers = {{"d","dD"},{"ConnectedDATA"}, {"NSData"}, {"nsDataTEST"}, {"NS22Data"}, {"NSData3"}, {"Connected22Data"}, {"ConnectedDATA3"}, {"ELEMENT"}, {"ELEMENT20S"}, {"ELEMENTS3"}};
		
		String[][] expectedResults = {{"d","d","D"},{"Connected","DATA"},{"NS","Data"},{"ns","Data","TEST"}, {"NS22","Data"},{"NS","Data3"},{"Connected22","Data"},{"Connected","DATA3"},{"ELEMENT"},{"ELEMENT20S"},{"ELEMENTS3"}};
		
		for(int identifierIndex = 0; identifierIndex < identifiers.length; identifierIndex++) {
			String[] identifier = identifiers[identifierIndex];
			String[] terms = this.identifierFilter.filterIdentifiers(identifier);
			String[] expectedTerms = expectedResults[identifierIndex];
			
			assertEquals(expectedTerms.length, terms.length);
			for(int termIndex = 0; termIndex < terms.length; termIndex++) {
				assertEquals(expectedTerms[termIndex], terms[termIndex]);
				
			}
		}
		
		
	}
	
	/**
	 * Only english and stopwords are on, so there is no splitting. The first row drops every word
	 * and expects an empty array. The second row shows matching ignores case. "aAnAndAreAs"
	 * survives whole because it is never split into stop words.
	 */
	public void testStandardStopWords() throws PTStemmerException {
		this.modifyProperties(true, false, false, false, true, false, false, false, false, 0);
		
		String[][] identifiers = {{"a", "an", "and", "are", "as", "at", "be",
		                           "but", "by", "for", "if", "in", "into",
		                           "is", "it", "no", "not", "of", "on", "or",
		                           "s", "such", "t", "that", "the", "their",
		                           "then", "there", "these", "they", "this",
		                           "to", "was", "will", "with"},
		                          {"a", "An", "aNd", "ARE", "As", "aT",
		                           "Be", "bUT", "By", "FoR", "iF", "In",
		                           "INTo", "iS", "iT", "NO", "nOT", "Of",
		                           "oN", "aAnAndAreAs", "OR", "S", "sUCh", "t", "tHaT",
		                           "THe", "thEIr", "TheN", "tHerE", "TheSe",
		                           "tHEY", "tHis", "to", "WAs", "wiLL", "wIth"}};
		
		String[][] expectedResults = {new String[0],
									  {"aAnAndAreAs"}};
		for (int identifierIndex = 0; identifierIndex < identifiers.length; identifierIndex++) {
			String[] identifier = identifiers[identifierIndex];
			String[] terms = this.identifierFilter.filterIdentifiers(identifier);
			String[] expectedTerms = expectedResults[identifierIndex];
			
			assertEquals(expectedTerms.length, terms.length);
			for(int termIndex = 0; termIndex < terms.length; termIndex++) {
				assertEquals(expectedTerms[termIndex], terms[termIndex]);
			}
		}
	}
	
	public void testMyStopWords() throws PTStemmerException {
		this.modifyProperties(true, false, false, false, true, false, false, false, false, 0);
		
		// Added after modifyProperties on purpose: the next modifyProperties builds a new filter,
		// and these additions are gone.
		this.identifierFilter.addStopWord("myStopWord");
		this.identifierFilter.addStopWord("ystopword");
		
		String[][] identifiers = {{"a", "an", "and", "are", "as", "at", "be",
		                           "but", "by", "for", "if", "in", "into",
		                           "is", "it", "no", "not", "of", "on", "or",
		                           "s", "such", "t", "that", "the", "their",
		                           "then", "there", "these", "they", "this",
		                           "to", "was", "will", "with"},
		                          {"myStopWord", "mystopword"},
		                          {"YstopWord", "mStopWord"}};
		
		// Both spellings of myStopWord are removed, as is "YstopWord" through the added
		// "ystopword"; "mStopWord" matches neither and stays.
		String[][] expectedResults = {new String[0],
								      new String[0],
									  {"mStopWord"}};
		for (int identifierIndex = 0; identifierIndex < identifiers.length; identifierIndex++) {
			String[] identifier = identifiers[identifierIndex];
			String[] terms = this.identifierFilter.filterIdentifiers(identifier);
			String[] expectedTerms = expectedResults[identifierIndex];
			
			assertEquals(expectedTerms.length, terms.length);
			for(int termIndex = 0; termIndex < terms.length; termIndex++) {
				assertEquals(expectedTerms[termIndex], terms[termIndex]);
			}
		}
	}
	
	/**
	 * Stemming is on with splitting and stop words. Suffixes are removed while the case of the
	 * remaining letters is kept, for example "fiNIshing" gives "fiNIsh". The println calls show
	 * expected and actual before each assertion.
	 */
	public void testStemming() throws PTStemmerException {
		this.modifyProperties(true, true, true, false, true, true, false, false, false, 0);
		
		String[][] identifiers = {{"stemmIng","steMminG"},
								{"finishEd","finished","fiNIshing","fiNishER"}};
		
		String[][] expectedResults = {
								{"stem","steM"},
								{"finish","finish","fiNIsh","fiNish"}};
		
		for (int identifierIndex = 0; identifierIndex < identifiers.length; identifierIndex++) {
			String[] identifier = identifiers[identifierIndex];
			String[] terms = this.identifierFilter.filterIdentifiers(identifier);
			String[] expectedTerms = expectedResults[identifierIndex];
			
			assertEquals(expectedTerms.length, terms.length);
			for(int termIndex = 0; termIndex < terms.length; termIndex++) {
				System.out.println(expectedTerms[termIndex]);
				System.out.println(terms[termIndex]);
				assertEquals(expectedTerms[termIndex], terms[termIndex]);
			}
		}
	}
	
	/**
	 * limitTermLength is 3: "fia" with three letters is kept, while "ab" with two letters is
	 * dropped, as is "a".
	 */
	public void testTermLengthFilterTest() throws PTStemmerException {
		this.modifyProperties(true, true, true, false, true, false, false, false, false, 3);
		
		String[][] identifiers = {{"fia","a","ab"}};
		
		String[][] expectedResults = {{"fia"}};
		
		for (int identifierIndex = 0; identifierIndex < identifiers.length; identifierIndex++) {
			String[] identifier = identifiers[identifierIndex];
			String[] terms = this.identifierFilter.filterIdentifiers(identifier);
			String[] expectedTerms = expectedResults[identifierIndex];
			
			assertEquals(expectedTerms.length, terms.length);
			for(int termIndex = 0; termIndex < terms.length; termIndex++) {
				assertEquals(expectedTerms[termIndex], terms[termIndex]);
			}
		}
	}
	
	/**
	 * Same write, load, construct order as in the directory-scanning class, so each test starts
	 * from a filter built only on its own flags.
	 */
	private void modifyProperties(boolean englishParameter, boolean underscoreParameter, boolean camelCaseParameter, boolean inttParameter, boolean stopWordsParameter,
			   boolean stemmingParameter, boolean orengoParameter, boolean convertOrengoWordsToLowerCase, boolean convertToLowerCase, int limitTermLength){
		this.writeNewProperties(englishParameter, underscoreParameter, camelCaseParameter, inttParameter, stopWordsParameter, stemmingParameter, orengoParameter, convertOrengoWordsToLowerCase, convertToLowerCase, limitTermLength);
		this.ifProperties = loadProperties();
		this.identifierFilter = new IdentifierFilter(this.ifProperties);
	}
	
	/**
	 * If the file is missing or unreadable, the stack trace is printed and an empty Properties is
	 * returned to the filter constructor.
	 */
	private Properties loadProperties() {       
        Properties props = new Properties();
    	
		try (FileInputStream in = new FileInputStream(new File(this.PROPERTIES_PATH))) {
			props.load(in);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return props;
    }
	

	/**
	 * Writes the same nine yes/no keys and limitTermLength as the directory-scanning class. Here
	 * an IOException is only printed, so the test goes on with whatever file is already on disk.
	 */
	private void writeNewProperties(boolean englishParameter, boolean underscoreParameter, boolean camelCaseParameter, boolean inttParameter, boolean stopWordsParameter,
									 boolean stemmingParameter, boolean orengoParameter, boolean convertOrengoWordsToLowerCase, boolean convertToLowerCase, int limitTermLength) {

		FileWriter fileWriter;
		
		try {
			fileWriter = new FileWriter(new File(this.PROPERTIES_PATH));

			boolean[] parameters = {englishParameter, underscoreParameter, camelCaseParameter, inttParameter, stopWordsParameter,
								 stemmingParameter, orengoParameter, convertOrengoWordsToLowerCase, convertToLowerCase};
			
			String[] stringOfParameters = {"english", "underscore", "camelcase", "intt", "stopwords", "stemming", "orengo", "convertOrengoWordsToLowerCase", "convertToLowerCase"};
						
			for(int parameterIndex = 0; parameterIndex < parameters.length; parameterIndex++){
				fileWriter.write(stringOfParameters[parameterIndex] + "=");
				if(parameters[parameterIndex]){
					fileWriter.write("yes");
				}
				else{
					fileWriter.write("no");
				}
				fileWriter.write(this.LINE_SEPARATOR);
			}
			// Written last without a line separator, so the file ends on this entry.
			fileWriter.write("limitTermLength=" + limitTermLength);
			
			fileWriter.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
}
