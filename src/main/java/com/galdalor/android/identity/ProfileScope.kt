package com.galdalor.android.identity

/**
 * Type that names the Koin scope of the user profile journey: definitions declared in `scope<ProfileScope>` live as long as
 * that scope.
 */
interface ProfileScope
