/*
 * Describes one parameter of a loaded constructor, identified by its position, in the byte-buddy
 * description model. Annotations come from the supplied annotation provider, the type comes from
 * the stored parameter types, and the declaring method is a LoadedConstructorDescription created
 * anew on each asResolvedDefinition or asDefined call. The parameter always reports itself as
 * neither implicit nor synthetic.
 */
package com.galdalor.android.identity;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;

import net.bytebuddy.description.type.TypeDescription;

public final class ConstructorParameterDescription2 extends TypeFieldDescription {
    private final Constructor<?> constructor;
    private final int index;
    private final Class<?>[] parameterTypes;
    private final ParameterAnnotationProvider annotationSource;

    public ConstructorParameterDescription2(Constructor<?> constructor, int i, Class<?>[] clsArr, ParameterAnnotationProvider annotationProvider) {
        this.constructor = constructor;
        this.index = i;
        this.parameterTypes = clsArr;
        this.annotationSource = annotationProvider;
    }

    @Override
    public boolean isImplicit() {
        return false;
    }

    @Override
    public net.bytebuddy.description.annotation.i getDeclaredAnnotations() {
        MethodDescriptor.DefinedShape method = asResolvedDefinition();
        Annotation[][] annotations = this.annotationSource.getParameterAnnotations();
        // Inner-class constructors may report one annotation slot fewer than parameters.
        if (annotations.length != method.getParameters().size() && method.getDeclaringType().isInnerClass()) {
            // When the slot count differs from the parameter count, index 0 gets a new g without
            // reading any slot, and index n reads slot n-1. For example, with three parameters and
            // two slots, parameter 2 reads slot 1.
            return this.index == 0 ? new net.bytebuddy.description.annotation.g() : new net.bytebuddy.description.annotation.h(annotations[this.index - 1]);
        }
        return new net.bytebuddy.description.annotation.h(annotations[this.index]);
    }

    @Override
    public TypeDescription.Generic getType() {
        // With RAW_TYPES set, the raw parameter class at this index is wrapped directly; otherwise
        // a d1 is built from the constructor, index and parameter types.
        return net.bytebuddy.description.type.o.RAW_TYPES ? net.bytebuddy.description.type.s1.d2(this.parameterTypes[this.index]) : new net.bytebuddy.description.type.d1(this.constructor, this.index, this.parameterTypes);
    }

    @Override
    public MethodDescriptor asDefined() {
        return asResolvedDefinition();
    }

    @Override
    public boolean isSynthetic() {
        return false;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public MethodDescriptor.DefinedShape asResolvedDefinition() {
        return new LoadedConstructorDescription(this.constructor);
    }
}
