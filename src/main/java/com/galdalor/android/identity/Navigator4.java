package com.galdalor.android.identity;

/**
 * Navigator bound under the "AccountsTileToShowAll" qualifier by JourneyKoinModule. It declares no members.
 */
public interface Navigator4 {}
