/*
 * Holds a replaceable map from segments to string lists; the setter swaps the whole reference and
 * the getter hands back that same map.
 */
package com.galdalor.android.identity;

import com.usercentrics.tcf.core.model.Segment;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class SegmentMapState extends NonInstantiableHolderB {
    @NotNull
    private Map<Segment, ? extends List<String>> segmentMap;

    public SegmentMapState(@NotNull Map<Segment, ? extends List<String>> map) {
        super(null);
        Intrinsics.p(map, "map");
        this.segmentMap = map;
    }

    /**
     * No copy is made, so changes made through the returned map are visible in this state.
     */
    @NotNull
    public final Map<Segment, List<String>> getSegmentMap() {
        return (Map) this.segmentMap;
    }

    public final void setSegmentMap(@NotNull Map<Segment, ? extends List<String>> map) {
        Intrinsics.p(map, "<set-?>");
        this.segmentMap = map;
    }
}
