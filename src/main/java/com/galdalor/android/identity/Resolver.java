package com.galdalor.android.identity;

/**
 * Contract mapping an EngineContext to a ResolutionResult, extending Marker3.
 */
public interface Resolver extends Marker3 {
    ResolutionResult resolve(EngineContext engineContext);
}
