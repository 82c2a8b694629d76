package com.galdalor.android.sddclient.model

import androidx.annotation.Keep

@Keep
internal enum class AmountTypeRemote {
    MIN,
    CUSTOM,
    FULL
}
