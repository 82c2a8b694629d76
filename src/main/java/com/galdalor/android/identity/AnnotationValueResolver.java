/*
 * Lets subclasses adjust an int or String value that was read for an annotated field or method.
 * The two final entry points pick the field hook or the method hook from the element's type, and
 * each hook returns its input unchanged unless a subclass overrides it.
 */
package com.galdalor.android.identity;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class AnnotationValueResolver {
    public int resolveIntField(Field field, int i) {
        return i;
    }

    public int resolveIntMethod(Method method, int i) {
        return i;
    }

    public String resolveStringField(Field field, String str) {
        return str;
    }

    public String resolveStringMethod(Method method, String str) {
        return str;
    }

    public final int resolveInt(AnnotatedElement annotatedElement, int i) {
        // Any element that is not a Field is cast to Method, so a constructor or class passed here
        // fails with ClassCastException.
        return annotatedElement instanceof Field ? resolveIntField((Field) annotatedElement, i) : resolveIntMethod((Method) annotatedElement, i);
    }

    public final String resolveString(AnnotatedElement annotatedElement, String str) {
        return annotatedElement instanceof Field ? resolveStringField((Field) annotatedElement, str) : resolveStringMethod((Method) annotatedElement, str);
    }
}
