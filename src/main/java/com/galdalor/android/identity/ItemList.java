/*
 * Chart data set collection that can be created empty, from a list or from varargs; every form
 * defers to the base constructor.
 */
package com.galdalor.android.identity;

import java.util.List;

public final class ItemList extends DataSetCollection {
    public ItemList() {
    }

    public ItemList(List<ChartLineDataSet4> list) {
        super((List) list);
    }

    public ItemList(ChartLineDataSet4... chartLineDataSet4Arr) {
        super(chartLineDataSet4Arr);
    }
}
