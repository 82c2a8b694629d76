/*
 * Exposes one static hook, prepare(), whose empty body does nothing.
 */
package com.galdalor.android.identity

import androidx.annotation.VisibleForTesting

internal object TestHooks {

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    @JvmStatic
    internal fun prepare() {
    }
}
