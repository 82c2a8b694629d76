package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The card management flow's memory: the arrangement id of the card the flow works on
 * (ArrangementIdHolder, a single in IdentityKoinModule5).
 */
public interface ArrangementIdContainer {
    @Nullable
    String getArrangementId();

    void setArrangementId(@NotNull String arrangementId);
}
