/*
 * Tree layout that initializes on construction and, in resetLayout, applies one
 * DefaultLayoutStrategy shared by all instances before refreshing.
 */
package com.galdalor.android.identity;

public final class SelectionTreeLayout extends BaseTreeLayout {
    private static final LayoutStrategy defaultStrategy = new DefaultLayoutStrategy();

    public SelectionTreeLayout(int i) {
        super(i);
        initialize();
    }

    public void resetLayout() {
        applyStrategy(defaultStrategy);
        refreshLayout();
    }
}
