package com.zaldedor.mobile.sdd.screen.mandate;

import java.io.File;

import org.jetbrains.annotations.Nullable;

/**
 * Data class that wraps a [file] that has been requested
 *
 * @property file a [File] that is required to be rendered on the UI
 */
public final class DownloadedFileState extends MandateViewModel.ViewState {
    private final File file;

    /**
     * A null file marks a download that failed. ScreenActionCollector posts it that way.
     */
    public DownloadedFileState(@Nullable File file) {
        super(null);
        this.file = file;
    }

    @Nullable
    public final File getFile() {
        return this.file;
    }
}
