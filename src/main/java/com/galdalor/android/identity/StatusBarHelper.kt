package com.galdalor.android.identity

import android.app.Activity

/** Colours an activity's status bar. */
object StatusBarHelper {
    fun applyColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }
}
