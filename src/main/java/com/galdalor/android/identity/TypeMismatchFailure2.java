package com.galdalor.android.identity;

/**
 * Failure for an object that is not of any of the expected types.
 */
public final class TypeMismatchFailure2 extends AssertionBase {

    /**
     * actual must be non-null, because getClass() is called on it for the "but was" line.
     */
    private TypeMismatchFailure2(Object actual, Object type) {
        super("%nExpecting actual:%n  %s%nto be of one these types:%n  %s%nbut was:%n  %s",
                actual,
                type,
                actual.getClass());
    }

    /**
     * Creates a failure for an object that is not of any of the expected types.
     *
     * @param actual Tested value.
     * @param type   expected types.
     * @return the created failure.
     */
    public static Assertion create(Object actual, Object type) {
        return new TypeMismatchFailure2(actual, type);
    }

}
