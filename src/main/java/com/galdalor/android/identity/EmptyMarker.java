package com.galdalor.android.identity;

/**
 * Declares no members; implementing it adds no behaviour.
 * Declares no fields or methods; instances carry no state.
 * Declares no members, so instances carry no state beyond their type.
 * Has no fields or methods; only the type itself and its instances can be used.
 */
public interface EmptyMarker {
}
