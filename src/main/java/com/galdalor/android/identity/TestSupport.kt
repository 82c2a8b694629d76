/*
 * Exposes a static resetForTesting hook whose body is empty, so calling it has no effect.
 */
package com.galdalor.android.identity

import androidx.annotation.VisibleForTesting

public object TestSupport {
    @VisibleForTesting
    @JvmStatic
    public fun resetForTesting() {
    }
}
