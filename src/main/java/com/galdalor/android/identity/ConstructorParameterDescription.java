/*
 * Describes one parameter of a loaded constructor, picked by index, in Byte Buddy's description
 * model. Annotations come from the shared annotationSource, the type is taken raw or generic
 * depending on the RAW_TYPES flag, and the declaring method is wrapped as a new
 * LoadedConstructorDescription on each call. getDeclaringMethod and getDefinedDeclaringMethod
 * return that same kind of wrapper.
 */
package com.galdalor.android.identity;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;

import net.bytebuddy.description.type.TypeDescription;

public final class ConstructorParameterDescription extends LoadedParameterDescription {

    public ConstructorParameterDescription(Constructor<?> constructor, int index, ParameterAnnotationSource annotationSource) {
        super(constructor, index, annotationSource);
    }

    @Override
    @SuppressFBWarnings(value = "BC_UNCONFIRMED_CAST", justification = "The implicit field type casting is not understood by Findbugs")
    public net.bytebuddy.description.annotation.i getDeclaredAnnotations() {
        Annotation[][] parameterAnnotations = annotationSource.getParameterAnnotations();
        // The annotation array length is compared with the declaring constructor's parameter
        // count; when they match, or the declaring type is not an inner class, index maps
        // directly, otherwise index 0 gets a new g and index i reads entry i - 1, e.g. index 2
        // reads parameterAnnotations[1].
        MethodDescription.DefinedShape methodDescription = getDefinedDeclaringMethod();
        // when the annotation array is one shorter, the first parameter has no entry and the rest are shifted
        return (parameterAnnotations.length == methodDescription.getParameters().size() || !methodDescription.getDeclaringType().isInnerClass())
                ? new net.bytebuddy.description.annotation.h(parameterAnnotations[this.index])
                : this.index == 0 ? new net.bytebuddy.description.annotation.g() : new net.bytebuddy.description.annotation.h(parameterAnnotations[this.index - 1]);
    }

    @Override
    @SuppressFBWarnings(value = "BC_UNCONFIRMED_CAST", justification = "The implicit field type casting is not understood by Findbugs.")
    public TypeDescription.Generic getType() {
        // With RAW_TYPES set, only the erased Class from getParameterTypes at this index is used;
        // otherwise the constructor, index and whole type array go to d1.
        return net.bytebuddy.description.type.o.RAW_TYPES
                ? net.bytebuddy.description.type.s1.d2(((Constructor<?>) this.executable).getParameterTypes()[this.index])
                : new net.bytebuddy.description.type.d1(((Constructor<?>) this.executable), this.index, ((Constructor<?>) this.executable).getParameterTypes());
    }

    @Override
    @SuppressFBWarnings(value = "BC_UNCONFIRMED_CAST", justification = "The implicit field type casting is not understood by Findbugs.")
    public MethodDescription getDeclaringMethod() {
        return getDefinedDeclaringMethod();
    }

    @Override
    @SuppressFBWarnings(value = "BC_UNCONFIRMED_CAST", justification = "The implicit field type casting is not understood by Findbugs.")
    public MethodDescription.DefinedShape getDefinedDeclaringMethod() {
        // A new description is built on every call; nothing is cached.
        return new LoadedConstructorDescription((Constructor) this.executable);
    }
}
