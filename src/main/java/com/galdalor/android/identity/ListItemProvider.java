/*
 * Default list behavior: no items, and indices written in brackets, so index 3 gives "[3]".
 */
package com.galdalor.android.identity;

import java.util.Collections;
import java.util.List;

public interface ListItemProvider {
    default List<Marker3> getItems() {
        return Collections.emptyList();
    }

    default String formatIndex(int index) {
        return "[" + index + "]";
    }
}
