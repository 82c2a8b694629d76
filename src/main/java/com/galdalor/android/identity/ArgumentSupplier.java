/*
 * Defers one of nine static calls until get() runs. The constructor stores three untyped arguments
 * and a kind number, and get() casts the arguments to the types the chosen call takes and returns
 * that call's result.
 */
package com.galdalor.android.identity;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Supplier;

public final class ArgumentSupplier implements Supplier {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind comes last in the parameter list but picks the call. The three objects must match
     * the types that the chosen case casts them to, or get() throws ClassCastException.
     */
    public ArgumentSupplier(Object first, Object second, Object third , int kind) {

        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {

        int kind = this.kind;
        Object third = this.third;

        Object second = this.second;
        Object first = this.first;

        // The kind selects which call receives the three stored arguments.
        switch(kind) {
            // Kinds 1, 3, 4, 5 and 7 pass an instance of the class that declares the static call
            // as the first argument.
            case 0:

                return AnnotationEvaluator.formatEvaluation((Annotation)first,
                        (AnnotatedElement)second, (EvaluationOptions) third);
            case 1:

                return EnumValueResolver.resolve((EnumValueResolver)first, (Enum)second, (String)third);

            case 2:

                return MethodCallFactory.create((MethodCallContext)first, (Class)second, (Method) third);

            case 3:

                return CandidateResolver.resolveCandidate((CandidateResolver)first, (Candidate)second, (EngineContext)third);

            case 4:

                return ClassSelectorResolver.collect((ClassSelectorResolver)first, (Class)second, (List)third);

            case 5:

                return ListMerger.merge((ListMerger)first, (List)second, (Class)third);

            case 6:

                return ClassResolver.resolve((Class)first, (EngineContext)second, (EvaluationOptions) third);

            case 7:

                return MemberResolver.resolveMember((MemberResolver)first, (InvocationInfo)second,
                        (EngineContext)third);

            // Any kind outside 0 to 7, negatives included, lands here and treats all three
            // arguments as strings.
            default:
                return NameBuilder.build((String) first, (String) second, (String) third);
        }
    }
}
