package com.galdalor.android.identity;

/**
 * Declares no members, so instances carry no state beyond their type.
 */
public final class EmptyMarker {
}
