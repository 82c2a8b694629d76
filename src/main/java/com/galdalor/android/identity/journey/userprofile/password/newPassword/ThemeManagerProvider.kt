package com.galdalor.android.identity.journey.userprofile.password.newPassword

/** The change-password flow's host: [onDone] closes the flow when the user leaves it without a change. */
interface ThemeManagerProvider {
    fun onDone()
}
