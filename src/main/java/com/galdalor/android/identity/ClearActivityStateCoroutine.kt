/*
 * Clears the main activity's navigation host state, passing 0 to clearState.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.MainActivity

suspend fun clearActivityState(activity: MainActivity) {
    activity.navHost.clearState(0)
}
