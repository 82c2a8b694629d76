/*
 * Builds "expected not to be empty" assertion messages. A general value gets one shared instance,
 * while files and paths get new instances whose message fills its single %s slot with the file or
 * path. Every message begins with a %n line break.
 */
package com.galdalor.android.identity;

import java.io.File;
import java.nio.file.Path;

public final class EmptyAssertion extends AssertionBase {
    private static final EmptyAssertion EMPTY = new EmptyAssertion("%nExpecting actual not to be empty", new Object[0]);

    private EmptyAssertion(String str, Object... objArr) {
        super(str, objArr);
    }

    public static Assertion empty() {
        return EMPTY;
    }

    public static Assertion emptyFile(File file) {
        return new EmptyAssertion("%nExpecting file %s not to be empty", file);
    }

    public static Assertion emptyPath(Path path) {
        return new EmptyAssertion("%nExpecting path %s not to be empty", path);
    }
}
