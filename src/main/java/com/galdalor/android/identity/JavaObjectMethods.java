/*
 * Decides whether a descriptor is a function whose default type is an interface and whose
 * signature matches equals, hashCode or toString as declared on Object. isObjectMethod applies the
 * interface and function checks, isObjectMethodSignature matches the name and parameter count, and
 * hasObjectParameter inspects the single parameter of equals.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class JavaObjectMethods {
	private static final boolean hasObjectParameter(FunctionDescriptor function) {
		// Only the first parameter matters; a function with no parameters yields false.
		ValueParameterDescriptor parameter = CollectionUtils2.firstOrNull(function.getValueParameters());
		ClassDescriptor classType = null;
		AnnotatedDescriptor3 type;
		if (parameter != null) {
			type = ((ValueParameterDescriptor) (JavaValueParameter) parameter).getType();
		} else {
			type = null;
		}
		
		if (type instanceof ClassDescriptor) {
			classType = (ClassDescriptor) type;
		}
		
		boolean result = false;
		if (classType == null) {
			return false;
		}
		
		// The parameter's type counts as Object when its companion object is a Java class whose
		// fully qualified name is exactly java.lang.Object.
		TypeConstructorDescriptor descriptor = classType.getCompanionObject();
		if (descriptor instanceof JavaClassDescriptor) {
			AnnotationName fqName = ((JavaClassDescriptor) descriptor).getFqName();
			if (fqName != null && Intrinsics.areEqual(fqName.asString(), "java.lang.Object")) {
				result = true;
			}
		}
		
		return result;
	}
	
	private static final boolean isObjectMethodSignature(FunctionDescriptor function) {
		String name = function.getName().asString();
		int hash = name.hashCode();
		// The hash comparisons only narrow the name quickly; each branch then confirms the exact
		// name with equals, so a colliding name still returns false.
		if (hash != -1776922004) {
			if (hash != -1295482945) {
				if (hash == 147696667) {
					if (!name.equals("hashCode")) {
						return false;
					}
				} else {
					return false;
				}
			} else {
				if (!name.equals("equals")) {
					return false;
				}
				
				return function.getValueParameters().size() == 1 && hasObjectParameter(function);
			}
		} else if (!name.equals("toString")) {
			return false;
		}
		
		// toString and hashCode count only when they take no parameters, while equals needs exactly
		// one parameter of type Object.
		return function.getValueParameters().isEmpty();
	}
	
	public static final boolean isObjectMethod(@NotNull ClassifierDescriptor descriptor) {
		Intrinsics.checkNotNullParameter(descriptor, "<this>");
		return descriptor.getDefaultType().isInterface() && descriptor instanceof FunctionDescriptor && isObjectMethodSignature((FunctionDescriptor) descriptor);
	}
}
