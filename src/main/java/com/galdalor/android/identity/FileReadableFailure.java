/*
 * Builds the assertion failure for a file or path that should be readable. Both static factories
 * wrap the actual value with a format template that puts that value on its own indented line.
 */
package com.galdalor.android.identity;

import java.io.File;
import java.nio.file.Path;

public final class FileReadableFailure extends AbstractFailure {
    /**
     * The constructors pass this same template inline. %n is the format-string line separator.
     */
    static final String SHOULD_BE_READABLE = "%nExpecting actual:%n  %s%nto be readable.";

    private FileReadableFailure(File actual) {
        super("%nExpecting actual:%n  %s%nto be readable.", actual);
    }

    private FileReadableFailure(Path actual) {
        super("%nExpecting actual:%n  %s%nto be readable.", actual);
    }

    public static Assertion forFile(File actual) {
        return new FileReadableFailure(actual);
    }

    public static Assertion forPath(Path actual) {
        return new FileReadableFailure(actual);
    }
}
