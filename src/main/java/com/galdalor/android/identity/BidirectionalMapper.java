package com.galdalor.android.identity;

/**
 * Maps objects in two directions.
 */
public interface BidirectionalMapper {

    /**
     * Maps an object in the forward direction.
     */
    Object mapForward(Object from);

    /**
     * Maps an object in the backward direction.
     */
    Object mapBackward(Object to);
}
