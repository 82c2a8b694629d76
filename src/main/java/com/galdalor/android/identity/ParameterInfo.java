/*
 * Describes one parameter of a method or constructor: its index, its reflective Parameter,
 * annotation lookups and an optional target. The executable defaults to the Parameter's declaring
 * executable.
 */
package com.galdalor.android.identity;

import java.lang.annotation.Annotation;
import java.lang.reflect.Executable;
import java.lang.reflect.Parameter;
import java.util.List;
import java.util.Optional;

public interface ParameterInfo {
    default Executable getExecutable() {
        return getParameter().getDeclaringExecutable();
    }

    <T extends Annotation> List<T> getAnnotations(Class<T> cls);

    int getIndex();

    Parameter getParameter();

    <T extends Annotation> Optional<T> getAnnotation(Class<T> cls);

    boolean isAnnotationPresent(Class<? extends Annotation> cls);

    Optional<Object> getTarget();
}
