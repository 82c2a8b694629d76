/*
 * Builds assertion failure messages for a throwable whose cause differs from the expected one.
 * causeMismatch picks one of four private constructors according to what differs, so each message
 * names only the differing parts. noCause covers a throwable that has no cause at all.
 */
package com.galdalor.android.identity;

import java.util.Objects;

public final class CauseMismatchMessage extends AssertionBase {
    private CauseMismatchMessage(Throwable actualCause, String expectedMessage) {
        super("%nExpecting a cause with message:%n  %s%nbut message was:%n  %s.", expectedMessage, actualCause.getMessage());
    }

    public static Assertion causeMismatch(Throwable actualCause, Throwable expectedCause) {
        // A null expected cause is rejected before any comparison.
        ArgumentChecks.checkArgument(expectedCause != null, "expected cause should not be null");
        if (actualCause == null) {
            return new CauseMismatchMessage(expectedCause);
        }
        // Objects.equals treats two null messages as equal. Example: an actual
        // IllegalStateException("boom") against an expected IllegalArgumentException("boom") has
        // equal messages, so only the two types are reported.
        if (Objects.equals(actualCause.getMessage(), expectedCause.getMessage())) {
            return new CauseMismatchMessage(actualCause, (Class<? extends Throwable>) expectedCause.getClass());
        }
        // The classes are the same but the messages differ, so only the messages are reported.
        if (actualCause.getClass().equals(expectedCause.getClass())) {
            return new CauseMismatchMessage(actualCause, expectedCause.getMessage());
        }
        // Both type and message differ, so both are reported for each side.
        return new CauseMismatchMessage(actualCause, expectedCause);
    }

    private CauseMismatchMessage(Throwable actualCause, Class<? extends Throwable> expectedType) {
        super("%nExpecting a cause with type:%n  %s%nbut type was:%n  %s.", expectedType.getName(), actualCause.getClass().getName());
    }

    private CauseMismatchMessage(Throwable expectedCause) {
        super("%nExpecting a cause with type:%n  %s%nand message:%n  %s%nbut actualCause had no cause.", expectedCause.getClass().getName(), expectedCause.getMessage());
    }

    private CauseMismatchMessage(Throwable actualCause, Throwable expectedCause) {
        super("%nExpecting a cause with type:%n  %s%nand message:%n  %s%nbut type was:%n  %s%nand message was:%n  %s.", expectedCause.getClass().getName(), expectedCause.getMessage(), actualCause.getClass().getName(), actualCause.getMessage());
    }

    public static Assertion noCause(Throwable actual) {
        return new AssertionBase("Expecting actual throwable to have a cause but it did not, actual was:%n%s", actual);
    }
}
