/*
 * Read-only view over a java.lang.reflect.Field that forwards type, generic type, name,
 * annotation, modifier and declaring-class queries to it.
 */
package com.galdalor.android.identity;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public final class FieldWrapper {
    private final Field field;

    public FieldWrapper(Field field) {
        // Null is rejected at construction, so every later call can use field without checks.
        Objects.requireNonNull(field);
        this.field = field;
    }

    public <T extends Annotation> T getAnnotation(Class<T> annotationClass) {
        return field.getAnnotation(annotationClass);
    }

    public Collection<Annotation> getAnnotations() {
        // Arrays.asList returns a fixed-size list backed by the returned array, so add or remove
        // throws UnsupportedOperationException.
        return Arrays.asList(field.getAnnotations());
    }

    public Class<?> getType() {
        return field.getType();
    }

    public Type getGenericType() {
        return field.getGenericType();
    }

    public Class<?> getDeclaringClass() {
        return field.getDeclaringClass();
    }

    public String getName() {
        return field.getName();
    }

    public boolean hasModifier(int modifier) {
        // True when any bit of the mask is set: Modifier.STATIC | Modifier.FINAL matches a field
        // that is static but not final.
        return (field.getModifiers() & modifier) != 0;
    }

    @Override
    public String toString() {
        return field.toString();
    }
}
