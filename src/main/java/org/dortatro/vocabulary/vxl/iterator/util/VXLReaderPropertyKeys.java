package org.dortatro.vocabulary.vxl.iterator.util;

public class VXLReaderPropertyKeys {

	/**
	 * Values of the containerType property: the kind of entity that the
	 * VXLIterator returns.
	 */
	public enum ContainerType {
		PACKAGE, CLASS, METHOD
	}

}
