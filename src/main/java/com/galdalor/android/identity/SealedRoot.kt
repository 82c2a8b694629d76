package com.galdalor.android.identity

public sealed class SealedRoot private constructor()
