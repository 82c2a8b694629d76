package com.galdalor.android.identity

/**
 * Type that names the Koin scope of the more menu journey: definitions declared in `scope<MoreScope>` live as long as
 * that scope.
 */
interface MoreScope
