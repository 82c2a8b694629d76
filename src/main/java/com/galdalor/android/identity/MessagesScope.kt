package com.galdalor.android.identity

/**
 * Type that names the Koin scope of the messages journey: definitions declared in `scope<MessagesScope>` live as long as
 * that scope.
 */
interface MessagesScope
