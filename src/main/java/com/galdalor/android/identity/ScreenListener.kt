package com.galdalor.android.identity

import androidx.navigation.NavController

/**
 * Told when a journey screen opens (with the controller it navigates with) and when it finishes.
 */
interface ScreenListener {

    fun onScreenOpened(journeyScreen: DialogHost, navController: NavController)

    fun onScreenFinished(journeyScreen: DialogHost)
}
