/*
 * Orders views by their top edge, smallest first.
 */
package com.galdalor.android.identity;

import android.view.View;

import java.util.Comparator;

public final class ViewTopComparator implements Comparator {

    public int compareTop(View view, View other) {
        // Negative when view sits above other; for example, tops of 10 and 30 give -20.
        return view.getTop() - other.getTop();
    }

    @Override
    public int compare(Object first, Object second) {
        return compareTop((View) first, (View) second);
    }

}
