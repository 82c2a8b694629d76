/*
 * Groups ChartLineDataSet3 items so that one call can give all of them the same scale.
 */
package com.galdalor.android.identity;

import java.util.List;

public final class ScalableItemGroup extends DataSetGroup {
    public ScalableItemGroup() {
    }

    public void setScaleAll(float f) {
        // Walks the inherited dataSets list as ChartLineDataSet3 elements; an element of any other
        // type fails the cast.
        for (ChartLineDataSet3 dataSet : (List<ChartLineDataSet3>) (List) dataSets) {
            dataSet.setScale(f);
        }
    }

    public ScalableItemGroup(ChartLineDataSet3... itemGroupArr) {
        super(itemGroupArr);
    }

    public ScalableItemGroup(List<ChartLineDataSet3> list) {
        super(list);
    }
}
