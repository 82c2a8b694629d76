/*
 * Exposes maxItems as a computed value, reading getItemLayoutRes on every access.
 */
package com.galdalor.android.identity

class ViewConfig private constructor() {
    val maxItems: Int
        get() = getItemLayoutRes()

}
