package com.galdalor.android.identity;

/**
 * Has no fields or methods; only the type itself and its instances can be used.
 */
public final class EmptyMarker {
}
