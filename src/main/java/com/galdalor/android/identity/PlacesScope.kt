package com.galdalor.android.identity

/**
 * Type that names the Koin scope of the places journey: definitions declared in `scope<PlacesScope>` live as long as
 * that scope.
 */
interface PlacesScope
