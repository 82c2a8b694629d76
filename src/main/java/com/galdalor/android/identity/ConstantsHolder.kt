/*
 * Exposes an Int read anew from ConstantsStore on every access.
 */
package com.galdalor.android.identity

public object ConstantsHolder {
    public val value: Int
        get() {
            return ConstantsStore.storedValue()
        }
}
