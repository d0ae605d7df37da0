package org.dortatro.vocabulary.vxl.iterator.javamodel;

public class StringProcessor {

	/**
	 * Prepares a name or content read from the VXL file to be used, an
	 * absent attribute comes back as an empty string.
	 * 
	 * @param value
	 * @return
	 */
	public static String processString(final String value) {
		return (value == null) ? "" : value;
	}

}
