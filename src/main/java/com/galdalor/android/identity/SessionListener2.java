package com.galdalor.android.identity;

/**
 * Marker for the application feature flags listed in UniversalApplicationConfiguration. It has no
 * members; implementations are stateless singletons.
 */
public interface SessionListener2 {
}
