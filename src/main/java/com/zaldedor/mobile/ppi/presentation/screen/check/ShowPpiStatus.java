package com.zaldedor.mobile.ppi.presentation.screen.check;

import com.galdalor.android.identity.byd;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation event carrying one status value, set at construction and returned as stored.
 */
public final class ShowPpiStatus extends PpiCheckViewModel.Navigation2 {
    @NotNull
    private final byd ppiStatus;

    public ShowPpiStatus(@NotNull byd ppiStatus) {
        super(null);
        Intrinsics.checkNotNullParameter(ppiStatus, "ppiStatus");
        this.ppiStatus = ppiStatus;
    }

    @NotNull
    public final byd getPpiStatus() {
        return this.ppiStatus;
    }
}
