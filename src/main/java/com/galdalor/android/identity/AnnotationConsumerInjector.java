/*
 * Gives an annotation to objects that consume one. When the instance is a ResultConsumer, the
 * annotation type is read from the parameter of its accept method, and that annotation is looked
 * up on the given element. The found annotation is then passed to accept. Any other instance is
 * returned untouched. A missing annotation and a failing accept each surface as a JUnitException.
 */
package com.galdalor.android.identity;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Method;
import java.util.function.Predicate;

import org.junit.platform.commons.JUnitException;
import org.junit.platform.commons.util.ReflectionUtils$HierarchyTraversalMode;

public final class AnnotationConsumerInjector {
    private static final Predicate<Method> acceptMethodFilter = new TypeFilterPredicate(8);

    private AnnotationConsumerInjector() {
    }

    private static JUnitException buildMismatchMessage(Object consumer, Class annotationType) {
        // The message names both classes, as in "Foo must be used with an annotation of type Bar".
        return new JUnitException(consumer.getClass().getName() + " must be used with an annotation of type " + annotationType.getName());
    }

    public static JUnitException createMismatchException(Object consumer, Class annotationType) {
        return AnnotationConsumerInjector.buildMismatchMessage(consumer, annotationType);
    }

    /**
     * True only for a method named accept with exactly one parameter whose type is an annotation
     * type.
     */
    private static boolean isAcceptMethod(Method method) {
        return method.getName().equals("accept") && method.getParameterTypes().length == 1 && method.getParameterTypes()[0].isAnnotation();
    }

    public static boolean isAnnotationConsumerMethod(Method method) {
        return AnnotationConsumerInjector.isAcceptMethod(method);
    }

    public static <T> T injectAnnotationConsumer(AnnotatedElement annotatedElement, T instance) {
        if (instance instanceof ResultConsumer) {
            // The first method found with a bottom-up walk is used, so a subclass's method comes
            // before its superclass's. An empty result makes get(0) throw.
            Class annotationType = ((Method)MemberFilters.findMethods(instance.getClass(), acceptMethodFilter, ReflectionUtils$HierarchyTraversalMode.BOTTOM_UP).get(0)).getParameterTypes()[0];
            // If the element does not carry that annotation type, the exception from the supplier
            // is thrown instead.
            Annotation annotation = (Annotation)AnnotationFinder.findAnnotation(annotatedElement, annotationType).orElseThrow(new MismatchExceptionSupplier(instance, annotationType, 10));
            AnnotationConsumerInjector.consumeAnnotation((ResultConsumer)instance, annotation);
        }
        return instance;
    }

    private static <A extends Annotation> void consumeAnnotation(ResultConsumer consumer, A annotation) {
        // Any exception thrown by accept is wrapped with the consumer's text in the message and
        // the original kept as the cause.
        try {
            consumer.accept(annotation);
        }
        catch (Exception e) {
            throw new JUnitException("Failed to initialize AnnotationConsumer: " + consumer, e);
        }
    }
}
