package com.galdalor.android.identity

/**
 * Only subclasses declared inside this body can call the private constructor, and none are
 * declared.
 */
public sealed class SealedBase private constructor()
