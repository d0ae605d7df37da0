/*
 * Batch-runs the identifier filter with only Orengo stemming enabled over every file under a
 * source directory tree, and writes one CSV per input file into a result directory. main passes
 * both directory arguments to walkDirectory, which recurses and, for each regular file, calls
 * testOrengo and then saveFile. testOrengo first rewrites the shared properties file and rebuilds
 * the static filter from it. It then fills the static outputContentOrengo buffer, which
 * walkDirectory saves right after, so these two calls must stay in that order.
 */
package org.dortatro.vocabulary.filter.tests;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.Properties;

import org.dortatro.vocabulary.filter.IdentifierFilter;

import ptstemmer.exceptions.PTStemmerException;

public class TestOrengoFilter {
	/**
	 * Resolved against the working directory, so the program has to start where files/ exists;
	 * this same file is overwritten on every testOrengo call.
	 */
	private static final String PROPERTIES_PATH = System.getProperty("user.dir")
			+ "/files/identifierFilter.properties";
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");

	private static IdentifierFilter identifierFilter;
	private static Properties ifProperties;

	/**
	 * Hands data from testOrengo, which builds it, to walkDirectory, which saves it; it only ever
	 * holds the most recently processed file's output.
	 */
	private static String outputContentOrengo="";

	public static void main(String[] args) throws PTStemmerException, IOException{
		// args[0] is the tree to read and args[1] an existing directory for the CSVs; with fewer
		// than two arguments this throws ArrayIndexOutOfBoundsException.
		String sourceDir = args[0];
		String resultDir = args[1];
		walkDirectory(new File(sourceDir),resultDir);
	}

	private static void walkDirectory(File directory,String resultString) throws PTStemmerException, IOException{
		File[] listFile = directory.listFiles();
		// listFiles returns null when the path is not a directory or cannot be read, and then
		// nothing is processed.
		if (listFile != null) {
			for (int i = 0; i < listFile.length; i++) {
				if (listFile[i].isDirectory()) {
					// Subdirectories are walked depth-first, but their results still go flat into
					// the one result directory, so equal file names in different folders map to
					// the same output path.
					walkDirectory(listFile[i],resultString);
				}else {
					String file = directory+"/"+listFile[i].getName();
					String[] fileNameSplitted = listFile[i].getName().split("/");
					String filename = fileNameSplitted[fileNameSplitted.length-1];
					// Drops the last four characters, such as a ".csv" extension: "ids.csv"
					// becomes "ids" and later "ids_Orengo_Results.csv". A name shorter than four
					// characters makes substring throw.
					filename= filename.substring(0,filename.length()-4);

					testOrengo(file);			

					String orengoPath = resultString+"/"+filename+"_Orengo_Results.csv";
					saveFile(orengoPath, outputContentOrengo);
				}
			}
		}

	}	

	public static void testOrengo(String fileName) throws PTStemmerException, IOException{
		// Flags in order are english, underscore, camelcase, intt, stopwords, stemming, orengo and
		// the two lowercase options, then limitTermLength 0; only orengo is on. The file is
		// rewritten and the filter rebuilt for every input file.
		modifyProperties(false, false, false, false, false, false, true, false,false, 0);

		// Cleared so the previous file's records do not carry into this file's CSV.
		outputContentOrengo="";

		BufferedReader file = new BufferedReader(new InputStreamReader(new DataInputStream(new FileInputStream(fileName))));

		String fileLine; 
		while ((fileLine = file.readLine()) != null){

			// Only the first comma-separated column is used; a line with no comma is taken whole.
			String identifier = fileLine.split(",")[0];

			outputContentOrengo += identifier + ",";

			String[] toTest = {identifier};

			// Each identifier is filtered on its own, so the terms on an output line come only
			// from that line's identifier.
			String[] result = identifierFilter.filterIdentifiers(toTest);
			// Terms are joined by spaces and the last one ends the record: {"human","ouv"} appends
			// "human ouv\n" after the identifier and its comma.
			for (int i = 0; i < result.length; i++) {
				if(i == result.length -1)
					outputContentOrengo += result[i] + "\n";
				else
					outputContentOrengo += result[i] + " ";  

			}
			// Keeps one output line per input line even when the filter returns no terms, giving
			// for example "x,\n".
			if (result.length == 0)
				outputContentOrengo += "\n";
		}
		file.close();

		// Strips the trailing newline of the last record. Math.max keeps an empty input file from
		// giving a negative end index, so "" stays "".
		outputContentOrengo=outputContentOrengo.substring(0,Math.max(0,outputContentOrengo.length()-1));

	}

	private static void saveFile(String fileName, String content) throws IOException{
		BufferedWriter out = new BufferedWriter(new FileWriter(fileName));
		out.write(content);
		out.close();
	}

	private static void modifyProperties(boolean englishParameter, boolean underscoreParameter,
			boolean camelCaseParameter, boolean inttParameter, boolean stopWordsParameter, boolean stemmingParameter,
			boolean orengoParameter, boolean convertOrengoWordsToLowerCase, boolean convertToLowerCase, int limitTermLength) {
		writeNewProperties(englishParameter, underscoreParameter, camelCaseParameter, inttParameter, stopWordsParameter,
				stemmingParameter, orengoParameter, convertOrengoWordsToLowerCase, convertToLowerCase, limitTermLength);
		ifProperties = loadProperties();
		identifierFilter = new IdentifierFilter(ifProperties);
	}

	/**
	 * Open or read failures are only printed; the returned Properties may then be empty or partly
	 * filled, and the filter is built from it anyway.
	 */
	private static Properties loadProperties() {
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
	 * Writes nine key=yes/no lines, then limitTermLength with no trailing separator, replacing the
	 * file's earlier content. The keys come from a parallel array whose order must match the
	 * parameters array.
	 */
	private static void writeNewProperties(boolean englishParameter, boolean underscoreParameter,
			boolean camelCaseParameter, boolean inttParameter, boolean stopWordsParameter, boolean stemmingParameter,
			boolean orengoParameter, boolean convertOrengoWordsToLowerCase, boolean convertToLowerCase, int limitTermLength) {

		try {
			FileWriter fileWriter = new FileWriter(new File(PROPERTIES_PATH));

			boolean[] parameters = { englishParameter, underscoreParameter, camelCaseParameter, inttParameter,
					stopWordsParameter, stemmingParameter, orengoParameter, convertOrengoWordsToLowerCase, convertToLowerCase };
			String[] stringOfParameters = { "english", "underscore", "camelcase", "intt", "stopwords", "stemming",
					"orengo", "convertOrengoWordsToLowerCase", "convertToLowerCase" };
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
			// Write failures are rethrown unchecked, ending the run before the properties are
			// reloaded.
			throw new UncheckedIOException(e);
		}
	}
}
