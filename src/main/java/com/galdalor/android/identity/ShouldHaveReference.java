/*
 * Builds the failure message for a value whose reference is not the expected one.
 */
package com.galdalor.android.identity;

public final class ShouldHaveReference extends AssertionBase {
    private static final String SHOULD_HAVE_REFERENCE = "%nExpecting%n  %s%nto have reference:%n  %s%nbut had:%n  %s";

    private <REF> ShouldHaveReference(Object obj, REF ref, REF ref2) {
        // Format arguments go in the order obj, ref2, ref, so create's third argument fills "to
        // have reference" and its second fills "but had".
        super(SHOULD_HAVE_REFERENCE, obj, ref2, ref);
    }

    public static <REF> Assertion create(Object obj, REF ref, REF ref2) {
        return new ShouldHaveReference(obj, ref, ref2);
    }
}
