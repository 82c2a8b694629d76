/*
 * Builds an assertion message saying that the actual file or path should be executable, using the
 * SHOULD_BE_EXECUTABLE format with %n line breaks.
 */
package com.galdalor.android.identity;

import java.io.File;
import java.nio.file.Path;

public final class ExecutableFileSubject extends AssertionBase {
    private static final String SHOULD_BE_EXECUTABLE = "%nExpecting actual:%n  %s%nto be executable.";

    private ExecutableFileSubject(File file) {
        super(SHOULD_BE_EXECUTABLE, file);
    }

    /**
     * Both constructors are private, so instances come only from forFile and forPath.
     */
    public static Assertion forFile(File file) {
        return new ExecutableFileSubject(file);
    }

    public static Assertion forPath(Path path) {
        return new ExecutableFileSubject(path);
    }

    private ExecutableFileSubject(Path path) {
        super(SHOULD_BE_EXECUTABLE, path);
    }
}
