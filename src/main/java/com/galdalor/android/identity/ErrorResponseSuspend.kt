package com.galdalor.android.identity

import com.galdalor.android.retail.journey.more.OnActionComplete

/**
 * Click action of the biometrics menu item: each call returns the menu code -16 (late biometric
 * enrollment, handled by BottomMenuActionHandler).
 */
class ErrorResponseSuspend : suspend () -> OnActionComplete {
    override suspend fun invoke(): OnActionComplete = OnActionComplete.NavigateTo(-16)
}
