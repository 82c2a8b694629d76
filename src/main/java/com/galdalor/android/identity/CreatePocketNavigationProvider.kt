package com.galdalor.android.identity

/** Opens the first screen of creating a pocket. */
interface CreatePocketNavigationProvider {
    fun navigate()
}
