/*
 * Navigation event that carries the downloaded mandate file. DownloadCollector posts it on a
 * successful download, and the constructor rejects a null file with the Kotlin null check.
 */
package com.zaldedor.mobile.sdd.screen.setup;


import java.io.File;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MandateDownloadedState extends SddSetupViewModel.SddSetupNavigation {
    @NotNull
    private final File file;

    public MandateDownloadedState(@NotNull File file) {
        super(null);
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
    }

    @NotNull
    public final File getFile() {
        return this.file;
    }
}
