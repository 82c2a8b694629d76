package com.galdalor.android.identity

/**
 * Type that names the Koin scope of the notifications journey: definitions declared in `scope<NotificationsScope>` live as long as
 * that scope.
 */
interface NotificationsScope
