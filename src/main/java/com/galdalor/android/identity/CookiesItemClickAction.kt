package com.galdalor.android.identity

import com.galdalor.android.retail.journey.more.OnActionComplete

/**
 * Click action of the cookies menu item: returns the menu code -15 (cookies settings dialog,
 * opened by BottomMenuActionHandler).
 */
class CookiesItemClickAction : suspend () -> OnActionComplete {
    override suspend fun invoke(): OnActionComplete = OnActionComplete.NavigateTo(-15)
}
