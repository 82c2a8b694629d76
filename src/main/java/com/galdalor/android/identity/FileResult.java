/*
 * Upload result that holds a single file. The constructor rejects null, and getFile returns the
 * same reference it stored.
 */
package com.galdalor.android.identity;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FileResult extends DocumentUploader.UploadResult {
    @NotNull
    private final File file;

    public FileResult(@NotNull File file) {
        super();
        Intrinsics.checkNotNullParameter(file, "mandate");
        this.file = file;
    }

    @NotNull
    public final File getFile() {
        return this.file;
    }
}
