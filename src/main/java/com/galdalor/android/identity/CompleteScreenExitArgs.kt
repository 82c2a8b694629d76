package com.galdalor.android.identity

import androidx.navigation.NavController

/** What the complete screen hands its [Dispatcher] on leaving: its key (its dialog's tag) and its NavController. */
class CompleteScreenExitArgs private constructor(val screenKey: String, val navController: NavController) {

    class Builder {
        lateinit var screenKey: String
        lateinit var navController: NavController

        fun build() = CompleteScreenExitArgs(screenKey, navController)
    }
}
