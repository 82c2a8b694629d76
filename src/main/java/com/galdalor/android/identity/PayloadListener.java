/*
 * Callback interface that receives a CardDetailsExitParams payload.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface PayloadListener {

    void onPayload(@NotNull CardDetailsExitParams cardDetailsExitParams);
}
