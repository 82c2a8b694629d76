package com.galdalor.android.identity;

/**
 * Declares no fields or methods; instances carry no state.
 */
public final class EmptyMarker {
}
