package com.galdalor.android.identity;

/**
 * Navigate-up listener of StringsScope, bound by JourneyKoinModule. It declares no members.
 */
public interface NavigateUpListener3 {}
