/*
 * Declares a contract that names the annotation type it handles and builds a list of values from a
 * defined target, a flag and an annotation description.
 */
package com.galdalor.android.identity;

import java.lang.annotation.Annotation;
import java.util.List;

import net.bytebuddy.description.annotation.AnnotationDescription;

public interface AnnotationMaker {
    Class<Annotation> getAnnotationType();

    List<net.bytebuddy.asm.m> make(TargetDescription.Defined target, boolean adviceFlag, AnnotationDescription.d annotation);
}
