/*
 * Turns a package, class, enum or method model into a ContainerEntity whose map counts how often
 * each word occurs among names, javadoc, comments, literals and invocations. The package and class
 * versions recurse into nested elements and add each child's map into their own through mergeMaps.
 * Counts add 1 per name, javadoc word or comment word. For locals, invocations and literals, the
 * stored count strings are parsed and added instead. Method containers are tagged METHOD, class
 * and enum containers CLASS, and packages PACKAGE.
 */
package org.dortatro.vocabulary.vxl.iterator.util;

import java.util.HashMap;
import java.util.Map;

import org.dortatro.vocabulary.vxl.iterator.javamodel.Class;
import org.dortatro.vocabulary.vxl.iterator.javamodel.Class.Field;
import org.dortatro.vocabulary.vxl.iterator.javamodel.Comm;
import org.dortatro.vocabulary.vxl.iterator.javamodel.Const;
import org.dortatro.vocabulary.vxl.iterator.javamodel.ContainerEntity;
import org.dortatro.vocabulary.vxl.iterator.javamodel.Enum;
import org.dortatro.vocabulary.vxl.iterator.javamodel.Mth;
import org.dortatro.vocabulary.vxl.iterator.javamodel.Mth.Lit;
import org.dortatro.vocabulary.vxl.iterator.javamodel.Mth.Lvar;
import org.dortatro.vocabulary.vxl.iterator.javamodel.Mth.Mthinv;
import org.dortatro.vocabulary.vxl.iterator.javamodel.Mth.Param;
import org.dortatro.vocabulary.vxl.iterator.javamodel.Pkg;
import org.dortatro.vocabulary.vxl.iterator.util.VXLReaderPropertyKeys.ContainerType;

public class IdentifierExtractor {

	/**
	 * Sums the maps of every class and package-level enum. The package name is used only as the
	 * container's identifier and is not counted as a word.
	 */
	public static ContainerEntity generateContainer(Pkg aPackage) {
		Map<String, Integer> identifiers = new HashMap<String, Integer>();
		for (Class aClass : aPackage.getClazz()) {

			ContainerEntity classContainer = generateContainer(aClass);
			identifiers = mergeMaps(identifiers, classContainer.getIdentifiers());

		}
		for (Enum anEnum : aPackage.getEnum()) {
			// Package and class enums are counted through generateMapIdentifiers, which includes
			// the enum name but not its comments.
			identifiers = mergeMaps(identifiers, generateMapIdentifiers(anEnum));
		}
		return new ContainerEntity(aPackage.getName(), identifiers, aPackage, ContainerType.PACKAGE);
	}

	/**
	 * Counts the enum's javadoc words, comment words, non-empty constant names and constant
	 * javadoc. The enum name is not added to the map, only used as the identifier.
	 */
	public static ContainerEntity generateContainer(Enum eEnum) {
		Map<String, Integer> identifiers = new HashMap<String, Integer>();
		String javadocPiece = eEnum.getJdoc();
		if (javadocPiece != null) {
			for (String javadoc : javadocPiece.split(" +")) {
				if (identifiers.containsKey(javadoc)) {
					identifiers.put(javadoc, identifiers.get(javadoc) + 1);
				} else {
					identifiers.put(javadoc, 1);
				}
			}
		}
		for (Comm c : eEnum.getComm()) {
			// Comments are split on single spaces, so runs of spaces produce empty parts, which
			// are skipped.
			for (String part : c.getCntt().split(" ")) {
				if (!part.equals("")){
					if (identifiers.containsKey(part)) {
						identifiers.put(part, identifiers.get(part) + 1);
					} else {
						identifiers.put(part, 1);
					}
				}
			}
		}
		String enumIdentifier = "";
		if (eEnum.getName() != null && !eEnum.getName().isEmpty()) {
			enumIdentifier = eEnum.getName();
		}
		for (Const aConstant : eEnum.getConst()) {
			if (aConstant.getName() == null || aConstant.getName().isEmpty()) {
				continue;
			}
			if (identifiers.containsKey(aConstant.getName())) {
				identifiers.put(aConstant.getName(), identifiers.get(aConstant.getName()) + 1);
			} else {
				identifiers.put(aConstant.getName(), 1);
			}
			String javadocOfConstant = aConstant.getJdoc();
			if (javadocOfConstant != null) {
				for (String javadoc : javadocOfConstant.split(" +")) {
					if (identifiers.containsKey(javadoc)) {
						identifiers.put(javadoc, identifiers.get(javadoc) + 1);
					} else {
						identifiers.put(javadoc, 1);
					}
				}
			}
		}
		// An enum is reported with the CLASS container type.
		return new ContainerEntity(enumIdentifier, identifiers, eEnum, ContainerType.CLASS);
	}

	/**
	 * Counts the class's short name, its javadoc and comment words, then adds the full maps of
	 * inner classes, enums, fields, constants and methods. For example, with getInn "n" and name
	 * "a.b.Outer", the counted word is "Outer".
	 */
	public static ContainerEntity generateContainer(Class aClass) {
		Map<String, Integer> identifiers = new HashMap<String, Integer>();
		if (!aClass.getName().isEmpty() && aClass.getInn().equals("n")) {
			String[] splitted = aClass.getName().split("\\.");
			String className = splitted[splitted.length - 1];
			if (identifiers.containsKey(className)){
				identifiers.put(className, identifiers.get(className) + 1);
			}else{
				identifiers.put(className, 1);
			}
		} else if (!aClass.getName().isEmpty()) {
			String[] nameSplitted = aClass.getName().split("\\$");
			String className = nameSplitted[nameSplitted.length - 1];
			if (identifiers.containsKey(className)){
				identifiers.put(className, identifiers.get(className) + 1);
			}else{
				identifiers.put(className, 1);
			}
		}
		String javadocPiece = aClass.getJdoc();
		if (javadocPiece != null) {
			// Javadoc is split on runs of one or more spaces, and each piece adds 1.
			for (String javadoc : javadocPiece.split(" +")) {
				if (identifiers.containsKey(javadoc)) {
					identifiers.put(javadoc, identifiers.get(javadoc) + 1);
				} else {
					identifiers.put(javadoc, 1);
				}
			}
		}
		for (Comm c : aClass.getComm()) {
			for (String part : c.getCntt().split(" ")) {
				if(!part.equals("")){
					if (identifiers.containsKey(part)) {
						identifiers.put(part, identifiers.get(part) + 1);
					} else {
						identifiers.put(part, 1);
					}
				}
			}
		}
		// The container identifier is the full stored name, while the map holds only the shortened
		// form.
		String classIdentifier = "";
		if (aClass.getName() != null && !aClass.getName().isEmpty()) {
			classIdentifier = aClass.getName();
		}
		// Inner classes recurse through this same method, so a word found both in an inner class
		// and in the outer one has the two counts summed.
		for (Class innerClass : aClass.getClazz()) {
			ContainerEntity innerClassContainer = generateContainer(innerClass);
			identifiers = mergeMaps(identifiers, innerClassContainer.getIdentifiers());
		}
		for (Enum anEnum : aClass.getEnum()) {
			identifiers = mergeMaps(identifiers, generateMapIdentifiers(anEnum));
		}
		// Fields and constants with null or empty names are skipped along with their javadoc.
		for (Field aField : aClass.getField()) {
			if (aField.getName() == null || aField.getName().isEmpty()) {
				continue;
			}
			if (identifiers.containsKey(aField.getName())) {
				identifiers.put(aField.getName(), identifiers.get(aField.getName()) + 1);
			} else {
				identifiers.put(aField.getName(), 1);
			}
			String javadocOfField = aField.getJdoc();
			if (javadocOfField != null) {
				for (String javadoc : javadocOfField.split(" +")) {
					if (identifiers.containsKey(javadoc)) {
						identifiers.put(javadoc, identifiers.get(javadoc) + 1);
					} else {
						identifiers.put(javadoc, 1);
					}
				}
			}
		}
		for (Const aConstant : aClass.getConst()) {
			if (aConstant.getName() == null || aConstant.getName().isEmpty()) {
				continue;
			}
			if (identifiers.containsKey(aConstant.getName())) {
				identifiers.put(aConstant.getName(), identifiers.get(aConstant.getName()) + 1);
			} else {
				identifiers.put(aConstant.getName(), 1);
			}
			String javadocOfConstant = aConstant.getJdoc();
			if (javadocOfConstant != null) {
				for (String javadoc : javadocOfConstant.split(" +")) {
					if (identifiers.containsKey(javadoc)) {
						identifiers.put(javadoc, identifiers.get(javadoc) + 1);
					} else {
						identifiers.put(javadoc, 1);
					}
				}
			}
		}

		// Method words, including local and literal usage counts, are folded into the class total.
		for (Mth aMethod : aClass.getMth()) {
			ContainerEntity methodContainer = generateContainer(aMethod);
			identifiers = mergeMaps(identifiers, methodContainer.getIdentifiers());
		}
		return new ContainerEntity(classIdentifier, identifiers, aClass, ContainerType.CLASS);
	}

	/**
	 * Builds the same kind of word counts as generateContainer(Enum), but includes the enum name
	 * and leaves out comments. It is used only when an enum is nested in a package or class.
	 */
	private static Map<String, Integer> generateMapIdentifiers(Enum anEnum) {
		Map<String, Integer> identifiers = new HashMap<String, Integer>();
		if (anEnum.getName() != null && !anEnum.getName().isEmpty()) {
			if (identifiers.containsKey(anEnum.getName())) {
				identifiers.put(anEnum.getName(), identifiers.get(anEnum.getName()) + 1);
			} else {
				identifiers.put(anEnum.getName(), 1);
			}
		}
		for (Const aConstant : anEnum.getConst()) {
			if (aConstant.getName() == null || aConstant.getName().isEmpty()) {
				continue;
			}
			if (identifiers.containsKey(aConstant.getName())) {
				identifiers.put(aConstant.getName(), identifiers.get(aConstant.getName()) + 1);
			} else {
				identifiers.put(aConstant.getName(), 1);
			}
			String javadocPiece = aConstant.getJdoc();
			if (javadocPiece != null) {
				for (String javadoc : javadocPiece.split(" +")) {
					if (identifiers.containsKey(javadoc)) {
						identifiers.put(javadoc, identifiers.get(javadoc) + 1);
					} else {
						identifiers.put(javadoc, 1);
					}
				}
			}
		}

		String javadocPiece = anEnum.getJdoc();
		if (javadocPiece != null) {
			for (String javadoc : javadocPiece.split(" +")) {
				if (identifiers.containsKey(javadoc)) {
					identifiers.put(javadoc, identifiers.get(javadoc) + 1);
				} else {
					identifiers.put(javadoc, 1);
				}
			}
		}

		return identifiers;
	}

	/**
	 * The identifier stays empty when the method has no name, and in that case no name is counted.
	 */
	public static ContainerEntity generateContainer(Mth aMethod) {
		Map<String, Integer> identifiers = new HashMap<String, Integer>();
		String methodIdentifier = "";
		if (aMethod.getName() != null && !aMethod.getName().isEmpty()) {
			// Drops everything from the first '(' and then keeps the last dotted segment. For
			// example, "pkg.Cls.run(int)" becomes "run".
			String[] splitted = aMethod.getName().split("\\(")[0].split("\\.");
			String methodName = splitted[splitted.length - 1];
			methodIdentifier = methodName;
			if (identifiers.containsKey(methodIdentifier)) {
				identifiers.put(methodIdentifier, identifiers.get(methodIdentifier) + 1);
			} else {
				identifiers.put(methodIdentifier, 1);
			}
		}
		for (Param aParam : aMethod.getParam()) {
			if (aParam.getName() == null || aParam.getName().isEmpty()) {
				continue;
			}
			if (identifiers.containsKey(aParam.getName())) {
				identifiers.put(aParam.getName(), identifiers.get(aParam.getName()) + 1);
			} else {
				identifiers.put(aParam.getName(), 1);
			}
		}
		// Locals, invocations and literals add their recorded counts rather than 1. For example, a
		// local "i" with count "3", after a parameter "i", totals 4.
		for (Lvar aLocalVar : aMethod.getLvar()) {
			if (aLocalVar.getName() == null || aLocalVar.getName().isEmpty()) {
				continue;
			}
			if (identifiers.containsKey(aLocalVar.getName())) {
				identifiers.put(aLocalVar.getName(),
						identifiers.get(aLocalVar.getName()) + toInteger(aLocalVar.getCount()));
			} else {
				identifiers.put(aLocalVar.getName(), toInteger(aLocalVar.getCount()));
			}
		}
		for (Mthinv mthInv : aMethod.getMthinv()) {
			if (mthInv.getName() == null || mthInv.getName().isEmpty()) {
				continue;
			}
			if (identifiers.containsKey(mthInv.getName())) {
				identifiers.put(mthInv.getName(), identifiers.get(mthInv.getName()) + toInteger(mthInv.getCount()));
			} else {
				identifiers.put(mthInv.getName(), toInteger(mthInv.getCount()));
			}
		}
		for (Lit lit : aMethod.getLit()) {
			if (lit.getCntt() == null || lit.getCntt().isEmpty()) {
				continue;
			}
			// Literal text is unescaped before counting, so the escaped and unescaped forms of the
			// same literal end up under one key.
			String cntt = reconvertLiteral(lit.getCntt());
			if (identifiers.containsKey(cntt)) {
				identifiers.put(cntt, identifiers.get(cntt) + toInteger(lit.getCount()));
			} else {
				identifiers.put(cntt, toInteger(lit.getCount()));
			}
		}
		String javadocPiece = aMethod.getJdoc();
		if (javadocPiece != null) {
			for (String javadoc : javadocPiece.split(" +")) {
				if (identifiers.containsKey(javadoc)) {
					identifiers.put(javadoc, identifiers.get(javadoc) + 1);
				} else {
					identifiers.put(javadoc, 1);
				}
			}
		}
		return new ContainerEntity(methodIdentifier, identifiers, aMethod, ContainerType.METHOD);
	}

	/**
	 * "&amp;" is replaced last, so "&amp;lt;" becomes "&lt;" rather than "<". Each entity is
	 * therefore decoded only once.
	 */
	private static String reconvertLiteral(String literal) {
		literal = literal.replace("&lt;", "<");
		literal = literal.replace("&gt;", ">");
		literal = literal.replace("&quot;", "\"");
		literal = literal.replace("&apos;", "'");
		literal = literal.replace("&amp;", "&");
		return literal;
	}

	/**
	 * Integer.parseInt throws NumberFormatException for a null or non-numeric count, which aborts
	 * the whole container build.
	 */
	private static Integer toInteger(String number) {
		return Integer.parseInt(number);
	}

	/**
	 * Adds mapTwo's counts into mapOne in place and returns the same mapOne object. mapTwo is left
	 * unchanged.
	 */
	private static Map<String, Integer> mergeMaps(Map<String, Integer> mapOne, Map<String, Integer> mapTwo) {
		for (String key : mapTwo.keySet()) {
			if (mapOne.containsKey(key)) {
				mapOne.put(key, mapOne.get(key) + mapTwo.get(key));
			} else {
				mapOne.put(key, mapTwo.get(key));
			}
		}
		return mapOne;
	}

}
