/*
 * A suspending wrapper that delegates to the activity's checkSessionStatic.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.MainActivity

suspend fun checkSession(activity: MainActivity) {
    activity.checkSessionStatic()
}
