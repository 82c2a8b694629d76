/*
 * Builds assertion failure messages for elements whose types differ from the expected ones, either
 * at a single index or across a whole list of expected types. Static factories choose among three
 * private constructors, and each constructor hands a format template and its arguments to
 * AbstractFailure.
 */
package com.galdalor.android.identity;

public final class TypeMismatchFailure extends AbstractFailure {
    private TypeMismatchFailure(Object actual, Iterable<Class<?>> expectedTypes, Iterable<Class<?>> missingTypes, Iterable<Class<?>> unexpectedTypes) {
        super("%nExpecting actual elements:%n  %s%nto have the following types (in this order):%n  %s%nbut there were no actual elements with these types:%n  %s%nand these actual elements types were not expected:%n  %s", actual, expectedTypes, missingTypes, unexpectedTypes);
    }

    public static Assertion createIndexTypeFailure(Object actual, Class<?> expectedType, int index) {
        return new TypeMismatchFailure(actual, expectedType, index);
    }

    public static Assertion createTypesFailure(Object actual, Iterable<Class<?>> expectedTypes, Iterable<Class<?>> missingTypes, Iterable<Class<?>> unexpectedTypes) {
        // When at most one of the two lists has entries, a shorter message naming only that list
        // is used. For example, unexpected [Long] with no missing types gives the "not expected"
        // wording listing [Long]. If both are empty, the missing wording is used with the missing
        // list.
        if (CollectionUtils.isNullOrEmpty(unexpectedTypes) || CollectionUtils.isNullOrEmpty(missingTypes)) {
            boolean isNullOrEmpty = CollectionUtils.isNullOrEmpty(unexpectedTypes);
            if (!isNullOrEmpty) {
                missingTypes = unexpectedTypes;
            }
            return new TypeMismatchFailure(actual, expectedTypes, missingTypes, isNullOrEmpty);
        }
        return new TypeMismatchFailure(actual, expectedTypes, missingTypes, unexpectedTypes);
    }

    // missing: true when the differing types were expected but not found, false when they were not expected
    private TypeMismatchFailure(Object actual, Iterable<Class<?>> expectedTypes, Iterable<Class<?>> diff, boolean missing) {
        super(HashCombiner.appendAll(new StringBuilder("%nExpecting actual elements:%n  %s%nto have the following types (in this order):%n  %s%n"), missing ? "but there were no actual elements with these types" : "but these actual elements types were not expected", ":%n  %s"), actual, expectedTypes, diff);
    }

    private TypeMismatchFailure(Object actual, Class<?> expectedType, int index) {
        // actual must be non-null because its class is printed, and the index is boxed to fill the
        // first %s.
        super("%nactual element at index %s does not have the expected type, element was:%s%nactual element type: %s%nexpected type      : %s", Integer.valueOf(index), actual, actual.getClass(), expectedType);
    }
}
