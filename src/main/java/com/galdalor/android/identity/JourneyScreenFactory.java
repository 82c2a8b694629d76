/*
 * Declares a single method that produces a JourneyScreen from a p25 source.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.navigation.JourneyScreen;
public interface JourneyScreenFactory {

    JourneyScreen create(p25 source);
}
