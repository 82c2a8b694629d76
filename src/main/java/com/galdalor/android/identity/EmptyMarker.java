package com.galdalor.android.identity;

/**
 * Declares no members; implementing it adds no behaviour.
 */
public interface EmptyMarker {
}
