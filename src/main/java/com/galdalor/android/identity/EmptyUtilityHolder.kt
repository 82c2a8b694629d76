package com.galdalor.android.identity

/**
 * A class that holds no value; its constructor is private.
 */
class EmptyUtilityHolder private constructor()
