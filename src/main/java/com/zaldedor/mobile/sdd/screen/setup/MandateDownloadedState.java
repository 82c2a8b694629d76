package com.zaldedor.mobile.sdd.screen.setup;

import com.galdalor.android.identity.qa9;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class MandateDownloadedState extends SddSetupViewModel.SddSetupNavigation {
    @NotNull
    private final File file;

    /**
     * Posted by DownloadCollector after a ri6 result to hand the downloaded mandate file to
     * navigation.
     */
    public MandateDownloadedState(@NotNull File file) {
        super(null);
        qa9.p(file, "file");
        this.file = file;
    }

    @NotNull
    public final File getFile() {
        return this.file;
    }
}
