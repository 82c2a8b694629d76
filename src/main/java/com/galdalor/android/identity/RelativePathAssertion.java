/*
 * AssertJ-style error message for a File or Path that was expected to be a relative path.
 */
package com.galdalor.android.identity;

import java.io.File;
import java.nio.file.Path;

import org.assertj.core.util.VisibleForTesting;

public final class RelativePathAssertion extends AssertionBase {
    @VisibleForTesting
    public static final String SHOULD_BE_RELATIVE_PATH = "%nExpecting actual:%n  %s%nto be a relative path.";

    private RelativePathAssertion(File file) {
        super("%nExpecting actual:%n  %s%nto be a relative path.", file);
    }

    /**
     * Factory methods keep the constructors private. Each call returns a new message object
     * holding the given file or path.
     */
    public static Assertion shouldBeRelativePath(File file) {
        return new RelativePathAssertion(file);
    }

    public static Assertion shouldBeRelativePath(Path path) {
        return new RelativePathAssertion(path);
    }

    private RelativePathAssertion(Path path) {
        super("%nExpecting actual:%n  %s%nto be a relative path.", path);
    }
}
