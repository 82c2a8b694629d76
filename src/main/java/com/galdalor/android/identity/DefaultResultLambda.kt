/*
 * Returns a navigation action carrying Activity.RESULT_OK, without suspending.
 */
package com.galdalor.android.identity

import android.app.Activity

suspend fun defaultResult(): NavigateToAction {
    return NavigateToAction(Activity.RESULT_OK)
}
