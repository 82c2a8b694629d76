/*
 * Builds an assertion failure message saying a given path was expected to be canonical. The
 * private constructor forces creation through create.
 */
package com.galdalor.android.identity;

import java.nio.file.Path;

import org.assertj.core.util.VisibleForTesting;

public final class CanonicalPathError extends AssertionBase {
    @VisibleForTesting
    public static final String SHOULD_BE_CANONICAL = "%nExpecting actual:%n  %s%nto be a canonical path";

    private CanonicalPathError(final Path actual) {
        super(SHOULD_BE_CANONICAL, actual);
    }

    public static Assertion create(final Path actual) {
        return new CanonicalPathError(actual);
    }
}
