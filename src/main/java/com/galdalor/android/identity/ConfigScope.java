package com.galdalor.android.identity;

/**
 * Koin scope marker. It declares no members; its type names the scope (TypeQualifier) that JourneyKoinModule fills.
 */
public interface ConfigScope {}
