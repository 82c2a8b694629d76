package com.galdalor.android.identity;

/**
 * Single-method function that takes five untyped arguments and returns one untyped result.
 */
public interface QuintTransformer extends MarkerInterface {
    Object transform(Object first, Object second, Object third, Object fourth, Object fifth);
}
