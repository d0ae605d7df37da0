/*
 * Splits identifiers from every file under a directory tree with two filter configurations and
 * writes each file's results as two CSV files in the result directory. Each file goes through
 * testIntt, then testCamelCaseUnderscoreFilters, with a save after each, so the source file is
 * read twice. The configuration passes through a properties file on disk: modifyProperties
 * rewrites it, reloads it and builds a new IdentifierFilter in a static field, so each test method
 * calls it before filtering. Results build up in the static outputContent fields, which saveFile
 * writes right after the matching test.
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

public class InttVersusCamelCaseUnderscore {
	/**
	 * The writer and the loader share this path, so each configuration change overwrites the file
	 * under the working directory's files folder.
	 */
	private static final String PROPERTIES_PATH = System.getProperty("user.dir") + "/files" + "/identifierFilter.properties";  
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");
	private static IdentifierFilter identifierFilter;
	private static Properties ifProperties;
	private static String outputContentIntt = "";
	/**
	 * Stays null until testCamelCaseUnderscoreFilters first runs, which resets it to an empty
	 * string.
	 */
	private static String outputContentFilters;

	public static void main(String [] args) throws PTStemmerException, IOException{
		// The first argument is the directory to scan and the second is an existing directory for
		// results; fewer than two arguments throws ArrayIndexOutOfBoundsException.
		String sourceDir =  args[0];      
		String resultDir = args[1]; 
		
		walkDirectory(new File(sourceDir),resultDir);
	}

	private static void walkDirectory(File directory, String resultString) throws PTStemmerException, IOException {
		String file;
		String filename;
		String inttPath;
		String ourFilterPath;
		// listFiles returns null when the path is not a directory or cannot be read, and the null
		// check then skips it.
		File[] listFile = directory.listFiles();
		
		if (listFile != null) {
		    for (int i = 0; i < listFile.length; i++) {
		        if (listFile[i].isDirectory()) {
		        	walkDirectory(listFile[i],resultString);
		        } else {
		        	file = directory + "/" + listFile[i].getName();
		        	String[] fileNameSplitted = listFile[i].getName().split("/");
		        	filename = fileNameSplitted[fileNameSplitted.length - 1];
		        	// strip the four-character extension (e.g. ".csv")
		        	filename = filename.substring(0,filename.length()-4);
		        	
		        	// testIntt has to finish before saveFile, because it fills the static field
		        	// that saveFile writes.
		        	testIntt(file);
		        	inttPath = resultString + "/"+ filename + "_Intt_Results.csv";
		        	saveFile(inttPath, outputContentIntt);
		        	
		        	// Rebuilds the filter with the other flag set and reads the same file a second
		        	// time.
		        	testCamelCaseUnderscoreFilters(file);
		        	ourFilterPath = resultString + "/"+ filename + "_OurFilters_Results.csv";
		        	saveFile(ourFilterPath, outputContentFilters);
		        }
		    }
		}
	}

	/**
	 * Reads the file line by line and writes one output row per input line: the identifier, a
	 * comma, then the filter's terms joined by spaces. For example, if the line "fooBar,7" gives
	 * the terms A and B, the row is "fooBar,A B" plus a line break. Only the english and intt
	 * flags are on.
	 */
	public static void testIntt(String fileName) throws PTStemmerException, IOException {

		modifyProperties(true, false, false, true, false, false, false, false, false, 0);
		String[] result;
		String identifier;
		outputContentIntt = "";
		BufferedReader file = new BufferedReader(new InputStreamReader(new DataInputStream(new FileInputStream(fileName))));
		String fileLine;
		while ((fileLine = file.readLine()) != null) {
			// Only the first comma-separated field is used; a line without a comma is used whole,
			// and an empty line gives an empty identifier.
			identifier = fileLine.split(",")[0];
			outputContentIntt += identifier + ",";
			String[] toTest = { identifier };
			result = identifierFilter.filterIdentifiers(toTest);
			for (int i = 0; i< result.length;i++){
				if (i == result.length -1){
					outputContentIntt += result[i] +"\n";
				}
				else{
					outputContentIntt += result[i] + " ";
				}
			}
			// When the filter returns no terms, the row still ends, leaving just "identifier,".
			if (result.length == 0){
				outputContentIntt += "\n";
			}
		}
		file.close();
		// drop the trailing line break
		outputContentIntt = outputContentIntt.substring(0,Math.max(0,outputContentIntt.length()-1));
	}
	
	public static void testCamelCaseUnderscoreFilters(String fileName) throws PTStemmerException, IOException{
		// The english, underscore and camelcase flags are on and intt is off; the loop below
		// builds rows the same way as testIntt.
		modifyProperties(true, true, true, false, false, false, false, false, false, 0);
		String[] result;
		String identifier;
		outputContentFilters = "";
		BufferedReader file = new BufferedReader(new InputStreamReader(new DataInputStream(new FileInputStream(fileName))));
		String fileLine;
		while ((fileLine = file.readLine()) != null) {
			identifier = fileLine.split(",")[0];
			outputContentFilters += identifier + ",";
			String[] toTest = { identifier };
			result = identifierFilter.filterIdentifiers(toTest);
			for (int i = 0; i< result.length;i++){
				if (i == result.length -1){
					outputContentFilters += result[i] +"\n";
				}
				else{
					outputContentFilters += result[i] + " ";
				}
			}
			if (result.length == 0){
				outputContentFilters += "\n";
			}
		}
		file.close();
		// drop the trailing line break
		outputContentFilters = outputContentFilters.substring(0,Math.max(0,outputContentFilters.length()-1));
	}
	
	private static void saveFile(String fileName, String content) throws IOException {
        // FileWriter overwrites any earlier result file with the same name.
        BufferedWriter out = new BufferedWriter(new FileWriter(fileName));
        out.write(content);
        out.close();
    }

	/**
	 * The order is write, load, construct, so the new filter sees exactly the flags passed here.
	 */
	private static void modifyProperties(boolean englishParameter, boolean underscoreParameter, boolean camelCaseParameter, boolean inttParameter, boolean stopWordsParameter,
			   boolean stemmingParameter, boolean orengoParameter, boolean convertOrengoWordsToLowerCase, boolean convertToLowerCase, int limitTermLength){
		InttVersusCamelCaseUnderscore.writeNewProperties(englishParameter, underscoreParameter, camelCaseParameter, inttParameter, stopWordsParameter, stemmingParameter, orengoParameter, convertOrengoWordsToLowerCase, convertToLowerCase, limitTermLength);
		InttVersusCamelCaseUnderscore.ifProperties = InttVersusCamelCaseUnderscore.loadProperties();
		InttVersusCamelCaseUnderscore.identifierFilter = new IdentifierFilter(InttVersusCamelCaseUnderscore.ifProperties);
	}
	
	/**
	 * If the file is missing or unreadable, the stack trace is printed and an empty Properties is
	 * returned.
	 */
	private static Properties loadProperties() {       
        Properties props = new Properties();
    	
		try (FileInputStream in = new FileInputStream(new File(InttVersusCamelCaseUnderscore.PROPERTIES_PATH))) {
			props.load(in);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return props;
    }
	
	/**
	 * Writes nine key=yes or key=no lines in a fixed order, then limitTermLength with no trailing
	 * separator. I/O errors are rethrown unchecked and stop the run.
	 */
	private static void writeNewProperties(boolean englishParameter, boolean underscoreParameter, boolean camelCaseParameter, boolean inttParameter, boolean stopWordsParameter,
			boolean stemmingParameter, boolean orengoParameter, boolean convertOrengoWordsToLowerCase, boolean convertToLowerCase, int limitTermLength) {

		FileWriter fileWriter;
		
		try {
			fileWriter = new FileWriter(new File(InttVersusCamelCaseUnderscore.PROPERTIES_PATH));

			// This array and the name array below are parallel, nine entries each, so an index
			// pairs a flag with its key; for example index 3 writes "intt=yes" or "intt=no".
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
				fileWriter.write(InttVersusCamelCaseUnderscore.LINE_SEPARATOR);
			}
			fileWriter.write("limitTermLength=" + limitTermLength);
			
			fileWriter.close();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
