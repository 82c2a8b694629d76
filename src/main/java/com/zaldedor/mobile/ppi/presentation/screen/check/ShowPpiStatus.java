/*
 * A PpiCheckViewModel navigation event that carries the non-null PpiStatus a receiver reads
 * through getPpiStatus.
 */
package com.zaldedor.mobile.ppi.presentation.screen.check;

import com.zaldedor.mobile.ppi.domain.model.PpiStatus;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ShowPpiStatus extends PpiCheckViewModel.Navigation {
    @NotNull
    private final PpiStatus ppiStatus;

    public ShowPpiStatus(@NotNull PpiStatus ppiStatus) {
        // Java callers that pass null get an exception that names ppiStatus.
        Intrinsics.checkNotNullParameter(ppiStatus, "ppiStatus");
        this.ppiStatus = ppiStatus;
    }

    @NotNull
    public final PpiStatus getPpiStatus() {
        return this.ppiStatus;
    }
}
