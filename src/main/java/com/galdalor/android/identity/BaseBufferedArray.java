/*
 * Abstract base adding a long position and an element array for subclasses.
 */
package com.galdalor.android.identity;

public abstract class BaseBufferedArray extends AbstractStatisticsCounters {
    protected long position;
    protected Object[] elements2;
}
