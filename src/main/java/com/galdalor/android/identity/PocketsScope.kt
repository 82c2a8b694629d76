package com.galdalor.android.identity

/**
 * Type that names the Koin scope of the pockets journey: definitions declared in `scope<PocketsScope>` live as long as
 * that scope.
 */
interface PocketsScope
