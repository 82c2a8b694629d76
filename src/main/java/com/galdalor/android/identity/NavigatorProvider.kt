package com.galdalor.android.identity

/** The change-password flow's host navigation: [reset] leaves the flow once the password is changed. */
interface NavigatorProvider {
    fun reset()
}
