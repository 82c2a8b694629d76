package com.galdalor.android.identity

/**
 * The transactions search screen's route to the filter screens; the journey binds it for the screen
 * it is asked with.
 */
interface FilterRouter
