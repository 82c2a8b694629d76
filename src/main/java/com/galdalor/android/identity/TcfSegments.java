/*
 * Fixes the order of four TCF segments: core, vendors disclosed, vendors allowed and publisher TC.
 * The order is held both as a list and as a map from each segment to its position 0 to 3. The list
 * and the map must stay in step.
 */
package com.galdalor.android.identity;

import com.usercentrics.tcf.core.model.Segment;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class TcfSegments {

    @NotNull
    public static final TcfSegmentsCompanion Companion = new TcfSegmentsCompanion(null);

    @NotNull
    private static final List<Segment> segments = EmptyLists.asList(new Segment[]{Segment.CORE, Segment.VENDORS_DISCLOSED, Segment.VENDORS_ALLOWED, Segment.PUBLISHER_TC});

    /**
     * Each index equals the segment's position in the list, for example VENDORS_ALLOWED maps to 2.
     */
    @NotNull
    private static final Map<Segment, Integer> segmentIndexes = MapsKt.mapOf(new Pair[]{TuplesKt.to(Segment.CORE, 0), TuplesKt.to(Segment.VENDORS_DISCLOSED, 1), TuplesKt.to(Segment.VENDORS_ALLOWED, 2), TuplesKt.to(Segment.PUBLISHER_TC, 3)});

    public static final List access$getSegments() {
        return segments;
    }

    public static final Map access$getSegmentIndexes() {
        return segmentIndexes;
    }
}
