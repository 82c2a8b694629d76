package com.galdalor.android.identity

/**
 * Type that names the Koin scope of the cards journey: definitions declared in `scope<CardScope>` live as long as
 * that scope.
 */
interface CardScope
