/*
 * Lists the three amount kinds, kept intact by shrinkers through @Keep.
 */
package com.galdalor.android.sddclient.model

import androidx.annotation.Keep

@Keep
public enum class AmountTypeRemote {
    MIN,
    CUSTOM,
    FULL
}
