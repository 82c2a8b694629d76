/*
 * Keeps one mutable arrangement id that is null until the setter is first called; the setter
 * refuses null, so once set the id can be replaced but never cleared.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ArrangementIdHolder implements ArrangementIdContainer {

    @Nullable
    private String arrangementId;

    @Override
    @Nullable
    public String getArrangementId() {
        return this.arrangementId;
    }

    @Override
    public void setArrangementId(@NotNull String arrangementId) {
        Intrinsics.checkNotNullParameter(arrangementId, "arrangementId");
        this.arrangementId = arrangementId;
    }
}
