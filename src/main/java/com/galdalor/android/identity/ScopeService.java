package com.galdalor.android.identity;

/**
 * Optional service of AccountsScope, bound by JourneyKoinModule only when the journey component supplies one. It declares no members.
 */
public interface ScopeService {}
