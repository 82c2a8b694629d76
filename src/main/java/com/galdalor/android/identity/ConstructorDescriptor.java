/*
 * Wraps a reflective Constructor so its parameter annotations can be supplied through
 * ParameterAnnotationProvider, with equality and hashing based on that constructor.
 */
package com.galdalor.android.identity;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;

import net.bytebuddy.utility.nullability.MaybeNull;

public final class ConstructorDescriptor implements ParameterAnnotationProvider {

    private final Constructor<?> constructor;

    public ConstructorDescriptor(Constructor<?> constructor) {
        this.constructor = constructor;
    }

    @Override
    public boolean equals(@MaybeNull Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (getClass() != other.getClass()) {
            return false;
        } else return constructor.equals(((ConstructorDescriptor) other).constructor);
    }

    @Override
    public int hashCode() {
        // Mixes in the class hash, so the result differs from the bare constructor's hash. Equal
        // descriptors share both class and constructor, so this stays consistent with equals.
        return getClass().hashCode() * 31 + constructor.hashCode();
    }

    @Override
    public Annotation[][] getParameterAnnotations() {
        // Returns one array per parameter; a parameter without annotations gives an empty inner
        // array.
        return constructor.getParameterAnnotations();
    }
}
