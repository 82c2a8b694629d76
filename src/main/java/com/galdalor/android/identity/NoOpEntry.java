package com.galdalor.android.identity;

/**
 * Marker entry: when a scope's list holds one, the optional NavController definition provides its
 * navigate-up handler.
 */
public final class NoOpEntry {
}
