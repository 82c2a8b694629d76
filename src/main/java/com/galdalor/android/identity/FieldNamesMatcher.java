package com.galdalor.android.identity;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Failure raised when a class lacks some expected field names.
 */
public final class FieldNamesMatcher extends AbstractFailure {
    private FieldNamesMatcher(final Class<?> context, final Set<String> actual, final Set<String> expected,
            final boolean declaredOnly) {
        // The declaredOnly flag picks "declared" or "public accessible". The three placeholders
        // take context, expected and the expected fields missing from actual in that order, so
        // the argument order must match the template.
        super(StringBuilderUtils.appendAndBuild(new StringBuilder("%nExpecting%n  %s%nto have the following "),
                        declaredOnly ? "declared" : "public accessible",
                        " fields:%n  %s%nbut it doesn't have:%n  %s"),
                context, expected, missing(actual, expected));
    }

    private static Set<String> missing(final Set<String> actual, final Set<String> expected) {
        final Set<String> missing = new LinkedHashSet<>(expected);
        missing.removeAll(actual);
        return missing;
    }

    /**
     * Creates the failure for a class that lacks some of the expected declared fields.
     */
    public static Assertion declaredFields(final Class<?> context, final Set<String> actualFields,
            final Set<String> expectedFields) {

        return new FieldNamesMatcher(context, actualFields, expectedFields, true);
    }

    /**
     * Creates the failure for a class that lacks some of the expected public fields.
     */
    public static Assertion publicFields(final Class<?> context, final Set<String> actualFields,
            final Set<String> expectedFields) {

        return new FieldNamesMatcher(context, actualFields, expectedFields, false);
    }
}
