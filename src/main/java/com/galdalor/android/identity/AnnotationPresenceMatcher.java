/*
 * Turns the presence or absence of one annotation type on the evaluated element into an
 * EvaluationResult, leaving the match test to subclasses through matches. resolve looks the
 * annotation up on the element from the context. A found annotation is mapped through a
 * SwitchFunction built on this matcher, and the empty case is filled through a SwitchSupplier2, so
 * every lookup ends in some result.
 */
package com.galdalor.android.identity;

import java.lang.annotation.Annotation;
import java.util.function.Function;

public abstract class AnnotationPresenceMatcher implements Resolver {
    private final Class<Annotation> annotationType;
    private final Function<Annotation, String> describer;
    private final String matchDescription;
    private final String mismatchLabel;

    public AnnotationPresenceMatcher(Class<Annotation> annotationType, String matchDescription, String mismatchLabel, Function<Annotation, String> describer) {
        this.annotationType = annotationType;
        this.matchDescription = matchDescription;
        this.mismatchLabel = mismatchLabel;
        this.describer = describer;
    }

    // Accessors used by the lambda classes below.
    public static EvaluationResult accessNotPresentDescription(AnnotationPresenceMatcher matcher) {
        return matcher.notPresentDescription();
    }

    public static EvaluationResult accessDescribeAnnotation(AnnotationPresenceMatcher matcher, Annotation annotation) {
        return matcher.describeAnnotation(annotation);
    }

    private EvaluationResult describeAnnotation(Annotation annotation) {
        // A matching annotation gives an enabled result with matchDescription; otherwise the
        // result is disabled with mismatchLabel plus the text the describer builds from that
        // annotation.
        return matches(annotation) ? EvaluationResult.enabled(this.matchDescription) : EvaluationResult.disabled(this.mismatchLabel, this.describer.apply(annotation));
    }

    private EvaluationResult notPresentDescription() {
        // Absence counts as enabled: for annotationType Deprecated the reason reads "@Deprecated
        // is not present".
        return EvaluationResult.enabled(String.format("@%s is not present", this.annotationType.getSimpleName()));
    }

    @Override
    public EvaluationResult resolve(EngineContext context) {
        return (EvaluationResult) AnnotationLookup.find(context.getElement(), this.annotationType).map(new SwitchFunction(this, 10)).orElseGet(new SwitchSupplier2(this, 2));
    }

    public abstract boolean matches(Annotation annotation);
}
