/*
 * Callback that takes the spending limits frequency exit parameters as its single argument.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface OnResultListener {

    void accept(@NotNull SpendingLimitsFrequencyExitParams exitParams);

}
