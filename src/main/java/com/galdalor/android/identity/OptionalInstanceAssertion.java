package com.galdalor.android.identity;

import java.util.Optional;

/**
 * Error message for an {@link Optional} that should contain an instance of a given class.
 */
public final class OptionalInstanceAssertion extends AssertionBase {

    private OptionalInstanceAssertion(String errorMessage) {
        super(errorMessage);
    }

    /**
     * Creates the message for the given optional, depending on whether it holds a value or is empty.
     */
    public static OptionalInstanceAssertion forInstanceOf(Object actual, Class<?> expectedType) {
        // A non-Optional argument throws ClassCastException, and a null one throws
        // NullPointerException at isPresent.
        Optional optional = (Optional)actual;
        // %n expands to the platform line separator. For example, Optional.of("x") expecting
        // Integer names java.lang.Integer and then java.lang.String as the value found.
        OptionalInstanceAssertion assertion = optional.isPresent() ? new OptionalInstanceAssertion(String.format(
                "%nExpecting actual:%n %s%nto contain a value that is an instance of:%n %s%nbut did contain an instance of:%n %s",
                optional.getClass().getSimpleName(), expectedType.getName(),
                optional.get().getClass().getName())) : new OptionalInstanceAssertion(
                String.format("%nExpecting actual:%n %s%nto contain a value that is an instance of:%n %s%nbut was empty",
                        optional.getClass().getSimpleName(), expectedType.getName()));
        return assertion;
    }
}
