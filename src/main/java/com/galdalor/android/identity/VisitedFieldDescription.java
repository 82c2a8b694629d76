/*
 * Parameter description that wraps another InstrumentationTarget. Every property is forwarded
 * unchanged except getType, which runs the delegate's type through the stored visitor. asDefined
 * and asDetachedDefinition both return the stored declaringType.
 */
package com.galdalor.android.identity;

import net.bytebuddy.description.annotation.AnnotationList;
import net.bytebuddy.description.type.TypeDescription;

public final class VisitedFieldDescription extends AbstractParameterDescription implements InstrumentationTarget.Detached {

    private final MethodDescription.b declaringType;

    private final InstrumentationTarget delegate;

    private final TypeDescription.Generic.Visitor visitor;

    public VisitedFieldDescription(MethodDescription.b decl, InstrumentationTarget delegate, TypeDescription.Generic.Visitor visitor) {
        this.declaringType = decl;
        this.delegate = delegate;
        this.visitor = visitor;
    }

    @Override
    public boolean isImplicit() {
        return delegate.isImplicit();
    }

    @Override
    public int getModifiers() {
        return delegate.getModifiers();
    }

    @Override
    public InstrumentationTarget.Resolved getDeclaringMethodOrConstructor() {
        return delegate.getDeclaringMethodOrConstructor();
    }

    @Override
    public AnnotationList getDeclaredAnnotations() {
        return delegate.getDeclaredAnnotations();
    }

    @Override
    public String getName() {
        return delegate.getName();
    }

    @Override
    public int getOffset() {
        return delegate.getOffset();
    }

    @Override
    public TypeDescription.Generic getType() {
        // The visitor is applied on every call rather than once, and its result is cast to
        // TypeDescription.Generic.
        return (TypeDescription.Generic) delegate.getType().accept(visitor);
    }

    @Override
    public MethodDescription asDefined() {
        // Goes through asDetachedDefinition, so both methods return the same stored declaringType
        // object.
        return this.asDetachedDefinition();
    }

    @Override
    public boolean isSynthetic() {
        return delegate.isSynthetic();
    }

    @Override
    public int getIndex() {
        return delegate.getIndex();
    }

    @Override
    public MethodDescription.b asDetachedDefinition() {
        return declaringType;
    }
}
