package com.galdalor.android.identity;

/**
 * Builds a JourneyScreen from the given p25 source value.
 */
public interface JourneyScreenFactory {

    JourneyScreen create(p25 source);
}
