/*
 * Declares a single accessor that exposes a list of annotations belonging to some element.
 */
package com.galdalor.android.identity;

import java.lang.annotation.Annotation;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface AnnotatedElementHolder {

    public @NotNull List<Annotation> getAnnotations();
}
