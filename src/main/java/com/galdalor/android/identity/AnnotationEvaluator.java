/*
 * Turns an engine context into an EvaluationResult taken from the annotations on its element.
 * resolve finds the repeatable annotations of the configured type and maps each through an
 * IndexedFunction built from this evaluator and the element. It keeps those that pass an
 * IndexedPredicate and returns the first one. With no element, or with no annotation left after
 * the filter, it falls back to defaultResult. evaluate and evaluateAnnotation let a subclass's
 * createResult produce each result and log it at debug level.
 */
package com.galdalor.android.identity;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.util.Optional;

public abstract class AnnotationEvaluator implements Resolver {
    private final AppLogger logger = ListenerRegistry.getLogger(getClass());
    private final Class<Annotation> annotationType;

    public static String formatEvaluation(Annotation annotation, AnnotatedElement annotatedElement, EvaluationResult result) {
        return describe(annotation, annotatedElement, result);
    }

    public AnnotationEvaluator(Class<Annotation> annotationType) {
        this.annotationType = annotationType;
    }

    private static String describe(Annotation annotation, AnnotatedElement annotatedElement, EvaluationResult result) {
        return String.format("Evaluation of %s on [%s] resulted in: %s", new Object[]{annotation, annotatedElement, result});
    }

    private void logEvaluation(Annotation annotation, AnnotatedElement annotatedElement, EvaluationResult result) {
        this.logger.debug(new ArgumentSupplier(annotation, annotatedElement, result, 0));
    }

    public static EvaluationResult evaluate(AnnotationEvaluator evaluator, AnnotatedElement element, Annotation annotation) {
        return evaluator.evaluateAnnotation(element, annotation);
    }

    private EvaluationResult evaluateAnnotation(AnnotatedElement element, Annotation anno) {
        // The result is computed before logging so that the debug line can describe it. Nothing is
        // cached between calls.
        EvaluationResult result = createResult(anno);
        logEvaluation(anno, element, result);
        return result;
    }

    public abstract EvaluationResult createResult(Annotation annotation);

    public abstract EvaluationResult defaultResult();

    @Override
    public final EvaluationResult resolve(EngineContext context) {
        Optional optionalElement = context.getElement();
        if (!optionalElement.isPresent()) {
            return defaultResult();
        }
        AnnotatedElement element = (AnnotatedElement) optionalElement.get();
        // orElse takes an already computed value, so defaultResult runs on every call that reaches
        // here, even when a match is found.
        return (EvaluationResult) AnnotationFinder.findRepeatableAnnotations(element, this.annotationType).stream().map(new IndexedFunction(this, element, 4)).filter(new IndexedPredicate(21)).findFirst().orElse(defaultResult());
    }
}
