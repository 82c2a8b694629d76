/*
 * Builds an assertion failure reporting expected versus actual line counts for some text.
 */
package com.galdalor.android.identity;

public final class LineCountFailure extends AbstractFailure {
    private LineCountFailure(Object actual, int actualLines, int expectedLines) {
        // The text slot is filled with a literal "%s" placeholder, not the text itself; for
        // expected 3 and actual 5 the message ends "to have 3 lines but had 5."
        super(
                String.format("%nExpecting text:%n%s%nto have %s lines but had %s.", "%s", expectedLines, actualLines),
                actual);
    }

    public static Assertion expectLines(Object actual, int actualLines, int expectedLines) {
        return new LineCountFailure(actual, actualLines, expectedLines);
    }
}
