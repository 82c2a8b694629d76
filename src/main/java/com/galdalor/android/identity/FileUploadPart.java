/*
 * Immutable holder of a file name and its content type, carried as a ScreenState6. Both values are
 * checked for null at construction and are then only read.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FileUploadPart extends ScreenState6 {
    @NotNull
    private final String fileName;
    @NotNull
    private final String contentType;

    public FileUploadPart(@NotNull String fileName, @NotNull String contentType) {
        super();
        // Null for either argument throws here, so both getters always return non-null strings.
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        
        this.fileName = fileName;
        this.contentType = contentType;
    }

    @NotNull
    public final String getContentType() {
        return this.contentType;
    }

    @NotNull
    public final String getFileName() {
        return this.fileName;
    }
}
