/*
 * Builds a pruned copy of a package, class, enum or method model in which each include flag
 * decides which parts survive. A new node is created at every level and only the chosen values are
 * copied into it, so the source tree is never modified. filterPackage drives filterClass, which
 * calls filterType for the class's own data and then walks inner classes, enums, fields, constants
 * and methods. Call setProperties first: every flag starts false, and with all flags false a
 * filtered package keeps only its name.
 */
package org.dortatro.vocabulary.vxl.iterator.util;

import org.dortatro.vocabulary.vxl.iterator.javamodel.Class;
import org.dortatro.vocabulary.vxl.iterator.javamodel.Class.Field;
import org.dortatro.vocabulary.vxl.iterator.javamodel.Const;
import org.dortatro.vocabulary.vxl.iterator.javamodel.Enum;
import org.dortatro.vocabulary.vxl.iterator.javamodel.Mth;
import org.dortatro.vocabulary.vxl.iterator.javamodel.Mth.Lit;
import org.dortatro.vocabulary.vxl.iterator.javamodel.Mth.Lvar;
import org.dortatro.vocabulary.vxl.iterator.javamodel.Mth.Mthinv;
import org.dortatro.vocabulary.vxl.iterator.javamodel.Mth.Param;
import org.dortatro.vocabulary.vxl.iterator.javamodel.Pkg;

public class EntityFilter {

	/**
	 * Every flag defaults to false, so nothing beyond the always-copied values survives until
	 * setProperties turns flags on.
	 */
	private boolean includeClass = false;

	private boolean includeInterface = false;

	private boolean includeSuperclass = false;

	private boolean includeEnum = false;

	private boolean includeAttribute = false;

	private boolean includeMethod = false;

	private boolean includeParameter = false;

	private boolean includeLocalVar = false;

	private boolean includeMthInv = false;

	private boolean includeLit = false;

	private boolean includeComments = false;

	private boolean includeJavadoc = false;

	public EntityFilter() {

	}

	/**
	 * Replaces all twelve flags in one call, so any flag the caller passes as false is switched
	 * off even if it was on before.
	 */
	public void setProperties(boolean includeClass, boolean includeInterface, boolean includeSuperclass,
			boolean includeEnum, boolean includeAttribute, boolean includeMethod, boolean includeParameter,
			boolean includeLocalVar, boolean includeMthInv, boolean includeLit, boolean includeComments,
			boolean includeJavadoc) {
		this.includeClass = includeClass;
		this.includeInterface = includeInterface;
		this.includeSuperclass = includeSuperclass;
		this.includeEnum = includeEnum;
		this.includeAttribute = includeAttribute;
		this.includeMethod = includeMethod;
		this.includeParameter = includeParameter;
		this.includeLocalVar = includeLocalVar;
		this.includeMthInv = includeMthInv;
		this.includeLit = includeLit;
		this.includeComments = includeComments;
		this.includeJavadoc = includeJavadoc;
	}

	/**
	 * Classes are visited when any flag at all is set, because every flag selects something that
	 * lives inside a class. Package-level enums are visited only when includeEnum is set.
	 */
	public Pkg filterPackage(Pkg aPackage) {
		Pkg result = new Pkg();
		result.setName(aPackage.getName());
		if (includeClass || includeInterface || includeSuperclass || includeEnum || includeAttribute
				|| includeMethod || includeParameter || includeLocalVar || includeMthInv || includeLit
				|| includeComments || includeJavadoc) {
			for (Class aClass : aPackage.getClazz()) {
				Class filteredClass = filterClass(aClass, true);
				result.addClass(filteredClass);
			}
		}
		if (includeEnum) {
			for (Enum anEnum : aPackage.getEnum()) {
				// Each enum name is printed to standard output while it is being filtered.
				System.out.println(anEnum.getName());
				Enum filteredEnum = filterEnum(anEnum);
				result.addEnum(filteredEnum);
			}
		}
		return result;
	}

	/**
	 * The result always keeps the class's structural markers from filterType. With recursively set
	 * to false, inner classes are left out entirely rather than filtered.
	 */
	public Class filterClass(Class aClass, boolean recursively) {
		Class result = filterType(aClass);
		if (recursively) {
			for (Class innerClass : aClass.getClazz()) {
				Class filteredInnerClass = filterClass(innerClass, recursively);
				result.addClass(filteredInnerClass);
			}
		}
		if (includeEnum) {
			for (Enum anEnum : aClass.getEnum()) {
				Enum filteredEnum = filterEnum(anEnum);
				result.addEnum(filteredEnum);
			}
		}
		// Fields and constants share the includeAttribute flag. Each copy carries only name,
		// access and, if includeJavadoc is set, javadoc.
		if (includeAttribute) {
			for (Field attribute : aClass.getField()) {
				Field filteredAttribute = new Field();
				filteredAttribute.setName(attribute.getName());
				filteredAttribute.setAccess(attribute.getAccess());
				if (includeJavadoc) {
					filteredAttribute.setJdoc(attribute.getJdoc());
				}
				result.addField(filteredAttribute);
			}
			for (Const aConstant : aClass.getConst()) {
				Const filteredConstant = new Const();
				filteredConstant.setName(aConstant.getName());
				filteredConstant.setAccess(aConstant.getAccess());
				if (includeJavadoc) {
					filteredConstant.setJdoc(aConstant.getJdoc());
				}
				result.addConst(filteredConstant);
			}
		}
		// Methods are visited when any method-level flag is set, because parameters, locals,
		// invocations and literals live inside methods even when method names themselves are
		// excluded.
		if (includeMethod || includeParameter || includeLocalVar || includeMthInv || includeLit) {
			for (Mth aMethod : aClass.getMth()) {
				Mth filteredMethod = filterMethod(aMethod);
				result.addMth(filteredMethod);
			}
		}
		return result;
	}

	/**
	 * Inner marker, interface and abstract markers, and source line count are always copied, so a
	 * class whose kind is excluded still keeps its place and size in the copy. Only the name and
	 * javadoc depend on the kind check.
	 */
	private Class filterType(Class aClass) {
		String YES = "y";
		// The markers are compared case-insensitively with "y". For example, getIntfc "Y" with
		// getAbs "n" counts as an interface.
		boolean isInterface = aClass.getIntfc().equalsIgnoreCase(YES);
		boolean isSuperclass = aClass.getAbs().equalsIgnoreCase(YES);
		Class result = new Class();
		result.setInn(aClass.getInn());
		result.setIntfc(aClass.getIntfc());
		result.setAbs(aClass.getAbs());
		result.setSloc(aClass.getSloc());
		if (includeComments) {
			result.setComm(aClass.getComm());
		}
		// A node that is both interface and abstract passes if either includeInterface or
		// includeSuperclass is set. includeClass covers only nodes that are neither. Javadoc is
		// copied only when the name is copied.
		if ((isInterface && this.includeInterface) || (isSuperclass && this.includeSuperclass)
				|| (!isInterface && !isSuperclass && this.includeClass)) {
			result.setName(aClass.getName());
			if (this.includeJavadoc) {
				result.setJdoc(aClass.getJdoc());
			}
		}
		return result;
	}

	/**
	 * Unlike class names, the enum name and line count are copied unconditionally. Enum constants
	 * are copied under includeAttribute, the same flag as class fields.
	 */
	public Enum filterEnum(Enum anEnum) {
		Enum result = new Enum();
		result.setName(anEnum.getName());
		result.setSloc(anEnum.getSloc());
		if (includeJavadoc) {
			result.setJdoc(anEnum.getJdoc());
		}
		if (includeComments) {
			result.setComm(anEnum.getComm());
		}
		if (includeAttribute) {
			for (Const aConstant : anEnum.getConst()) {
				Const filteredConstant = new Const();
				filteredConstant.setName(aConstant.getName());
				filteredConstant.setAccess(aConstant.getAccess());

				if (includeJavadoc) {
					filteredConstant.setJdoc(aConstant.getJdoc());
				}
				result.addConst(filteredConstant);
			}
		}
		return result;
	}

	/**
	 * Access is always copied. The name is copied only with includeMethod, and javadoc needs both
	 * includeMethod and includeJavadoc.
	 */
	public Mth filterMethod(Mth aMethod) {
		Mth result = new Mth();
		result.setAccess(aMethod.getAccess());
		if (includeComments) {
			result.setComm(aMethod.getComm());
		}
		if (includeMethod) {
			result.setName(aMethod.getName());
			if (includeJavadoc) {
				result.setJdoc(aMethod.getJdoc());
			}
		}
		// Parameters keep only their names. Locals, invocations and literals below keep their
		// stored count strings unchanged.
		if (includeParameter) {
			for (Param aParameter : aMethod.getParam()) {
				Param filteredParam = new Param();
				filteredParam.setName(aParameter.getName());
				result.addParam(filteredParam);
			}
		}
		if (includeLocalVar) {
			for (Lvar aLocalVar : aMethod.getLvar()) {
				Lvar filteredLocalVar = new Lvar();
				filteredLocalVar.setName(aLocalVar.getName());
				filteredLocalVar.setCount(aLocalVar.getCount());
				result.addLvar(filteredLocalVar);
			}
		}
		if (includeLit) {
			for (Lit lit : aMethod.getLit()) {
				Lit filteredLiteral = new Lit();
				filteredLiteral.setCntt(lit.getCntt());
				filteredLiteral.setCount(lit.getCount());
				result.addLit(filteredLiteral);
			}
		}
		if (includeMthInv) {
			for (Mthinv mthinv : aMethod.getMthinv()) {
				Mthinv filteredMethodInvocation = new Mthinv();
				filteredMethodInvocation.setName(mthinv.getName());
				filteredMethodInvocation.setCount(mthinv.getCount());
				result.addMthinv(filteredMethodInvocation);
			}
		}
		return result;
	}

}
