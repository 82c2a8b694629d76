package com.galdalor.android.identity

/**
 * It has a private constructor and no members, so it cannot be instantiated.
 */
public class UtilityHolder2 private constructor()
