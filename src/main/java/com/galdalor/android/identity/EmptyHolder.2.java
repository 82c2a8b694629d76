package com.galdalor.android.identity;

/**
 * Declares no fields or methods, so instances carry no state.
 */
public final class EmptyHolder {

}
