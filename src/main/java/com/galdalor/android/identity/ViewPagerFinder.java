/*
 * Lazy lookup of the content view pager inside a consent second-layer view.
 */
package com.galdalor.android.identity;

import androidx.viewpager.widget.ViewPager;

import com.usercentrics.sdk.ui.secondLayer.UCSecondLayerView;

public final class ViewPagerFinder extends LambdaBase implements Function0 {
    final UCSecondLayerView this$0;

    public ViewPagerFinder(UCSecondLayerView ucSecondLayerView) {
        super(0);
        this.this$0 = ucSecondLayerView;
    }

    @Override
    public final ViewPager invoke() {
        // Returns null when no view with that id is in the hierarchy, and casting null does not
        // throw.
        return (ViewPager) this.this$0.findViewById(com.usercentrics.sdk.ui.R.id.ucContentViewPager);
    }
}
