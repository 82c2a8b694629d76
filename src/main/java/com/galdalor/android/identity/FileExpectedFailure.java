/*
 * Failure message stating that the actual path was expected to be a file. Instances are created
 * only through the static create method.
 */
package com.galdalor.android.identity;

import java.io.File;

public final class FileExpectedFailure extends AbstractFailure {
    private FileExpectedFailure(File file) {
        super("%nExpecting actual:%n %s%nto be a file", file);
    }

    public static FailureMessageFactory create(File file) {
        return new FileExpectedFailure(file);
    }
}
