/*
 * Runs the activity's static session check as a suspending startup step.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.MainActivity

suspend fun ActivityStartupCoroutine(activity: MainActivity) {
    activity.checkSessionStatic()
}
