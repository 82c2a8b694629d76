package com.galdalor.android.identity

import androidx.navigation.NavController

/** The navigation of a row's external action, run with the screen's controller and its exit arguments. */
fun interface NavigationConfigurer {
    fun configure(navController: NavController, exitArgs: FieldEditorExitArgs)
}
