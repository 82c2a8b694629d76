package com.galdalor.android.identity

import com.galdalor.android.retail.journey.app.common.menu.ExperimentalNavMenu
import com.zaldedor.mobile.MainActivity
import java.lang.ref.WeakReference

/**
 * The main activity, held weakly, together with the login branding of the current brand
 * (the "activityHolder" router definition). [activity] is null once the activity is collected.
 */
@ExperimentalNavMenu
class WeakActivityHolder(
    private val activityRef: WeakReference<MainActivity>,
    val loginBranding: LoginBranding
) {
    val activity: MainActivity?
        get() = activityRef.get()
}
