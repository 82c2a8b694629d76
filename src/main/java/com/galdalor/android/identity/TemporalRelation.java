/*
 * Two operations on a pair of Temporal values: formatting them as a range and testing whether they
 * overlap.
 */
package com.galdalor.android.identity;

import java.time.temporal.Temporal;

public interface TemporalRelation {
    String formatRange(Temporal temporal, Temporal temporal2);

    boolean isOverlapping(Temporal temporal, Temporal temporal2);
}
