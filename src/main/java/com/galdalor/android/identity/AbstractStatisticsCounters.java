/*
 * Extends the buffered array queue with thirteen package-private long counters that start at zero;
 * nothing here reads or updates them.
 */
package com.galdalor.android.identity;

public abstract class AbstractStatisticsCounters extends BufferedArrayQueue {

    long totalDuration;
    long maxDuration;
    long weight;
    long offsetX;
    long offsetY;
    long elapsed;
    long frameCount;
    long gain;
    long height;
    long radius;
    long size3;
    long positionX;
    long positionY;
}
