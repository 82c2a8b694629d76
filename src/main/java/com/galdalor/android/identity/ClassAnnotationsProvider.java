/*
 * Supplies, on each invocation, the annotation list for the annotated element of one stored
 * member, as a no-argument function. It keeps no result of its own, so every call goes back to
 * AnnotationsUtils.
 */
package com.galdalor.android.identity;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.lang.annotation.Annotation;
import java.util.List;

public final class ClassAnnotationsProvider extends Lambda implements Function0 {

    final AnnotatedMember annotatedMember;

    public ClassAnnotationsProvider(AnnotatedMember annotatedMember) {
        super(0);
        this.annotatedMember = annotatedMember;
    }

    @Override
    public final List<Annotation> invoke() {
        return AnnotationsUtils.computeAnnotations(AnnotatedMember.getAnnotatedElement(this.annotatedMember));
    }
}
