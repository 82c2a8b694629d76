package com.galdalor.android.identity;

/**
 * Narrows Function1 to a single Object-to-Object invoke method.
 */
public interface ObjectFunction extends Function1 {
    @Override
    Object invoke(Object hash);
}
