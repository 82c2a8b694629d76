/*
 * Callback whose onResult receives a non-null CardDetailsOnReplaceCardSelectReasonExitParams each
 * time it is called.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ReplaceCardSelectReasonExitCallback {
    void onResult(@NotNull CardDetailsOnReplaceCardSelectReasonExitParams exitParams);
}
