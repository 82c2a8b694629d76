package com.galdalor.android.identity;

/**
 * Two long readings; getCount returns the current count.
 */
public interface Counter {

    /**
     * Returns the current count.
     *
     * @return the current count
     */
    long getCount();

    long getValue();
}
