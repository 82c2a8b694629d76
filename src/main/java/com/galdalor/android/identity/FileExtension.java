/*
 * Sealed-state case that carries a non-null file extension string, exposed through component1 for
 * destructuring.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FileExtension extends SealedState {
    @NotNull
    private final String extension;

    public FileExtension(@NotNull String extension) {
        super();
        Intrinsics.checkNotNullParameter(extension, "extension");
        this.extension = extension;
    }

    @NotNull
    public final String component1() {
        return this.extension;
    }
}
