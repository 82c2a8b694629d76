package com.galdalor.android.identity

import com.galdalor.android.retail.journey.more.OnActionComplete

/**
 * Click action of the change-passcode menu item: always returns the menu code -17 and never
 * suspends.
 */
class ReturnDefaultResultLambda : suspend () -> OnActionComplete {
    override suspend fun invoke(): OnActionComplete = OnActionComplete.NavigateTo(-17)
}
