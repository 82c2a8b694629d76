package com.galdalor.android.identity

/**
 * Type that names the Koin scope of the real-time chat journey: definitions declared in `scope<RtcScope>` live as long as
 * that scope.
 */
interface RtcScope
