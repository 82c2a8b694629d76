package com.galdalor.android.identity;

/**
 * Parameters of a journey that takes none.
 */
public final class EmptyParams {
    public static final EmptyParams INSTANCE = new EmptyParams();
}
