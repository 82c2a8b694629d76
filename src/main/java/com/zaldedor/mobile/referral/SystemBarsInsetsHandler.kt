/*
 * Shared inset handler that only calls applyInsets on the given SystemBarsScope.
 */
package com.zaldedor.mobile.referral

import com.galdalor.android.identity.SystemBarsScope

internal val SystemBarsInsetsHandler: (SystemBarsScope).() -> Unit = {
    applyInsets()
}
