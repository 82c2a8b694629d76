package com.galdalor.android.identity

/**
 * It has no members; its only instance is the Companion placeholder of ThrottleGate.
 */
public class UtilityHolder2 internal constructor()
