/*
 * Exposes an integer code read again from SddSetupActiveListDelegate.getItemResId() on every
 * access.
 */
package com.galdalor.android.identity

class CodeHolder private constructor() {

    val code: Int
        get() = SddSetupActiveListDelegate.getItemResId()
}
