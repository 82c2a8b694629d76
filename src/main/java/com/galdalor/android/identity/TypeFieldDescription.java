/*
 * Base parameter description that acts as its own resolved declaring method or constructor.
 * Subclasses supply the name flag, annotations, type, declaring method, modifier flag and index.
 */
package com.galdalor.android.identity;

import net.bytebuddy.description.annotation.AnnotationList;
import net.bytebuddy.description.type.TypeDescription;

public abstract class TypeFieldDescription extends AbstractParameterDescription implements InstrumentationTarget.Resolved {
	@Override
	public InstrumentationTarget.Resolved getDeclaringMethodOrConstructor() {
		return this;
	}

	@Override
	public abstract boolean isNamed();

	@Override
	public abstract AnnotationList getDeclaredAnnotations();

	@Override
	public abstract TypeDescription.Generic getType();

	@Override
	public abstract MethodShape.Defined getDefinedDeclaringMethod();

	@Override
	public abstract MethodShape getDeclaringMethod();

	@Override
	public abstract boolean hasModifiers();

	@Override
	public abstract int getIndex();
}
