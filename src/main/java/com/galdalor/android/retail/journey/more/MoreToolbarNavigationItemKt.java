package com.galdalor.android.retail.journey.more;

import com.galdalor.android.identity.Intrinsics;
import com.galdalor.android.identity.SingleArgBlock;

public abstract class MoreToolbarNavigationItemKt {
    /**
     * This function provides a convenient way to build the MoreToolbarNavigationItem.
     *
     */
    public static final MoreToolbarNavigationItem moreToolbarNavigationItem(SingleArgBlock block) {
        // Runs the block on a fresh builder, so properties it leaves unset keep the builder's
        // defaults. The resulting item returns that builder from requireBuilder.
        Intrinsics.checkNotNullParameter(block, "block");
        MoreToolbarNavigationItem.MoreToolbarNavigationItemBuilder moreToolbarNavigationItemBuilder = new MoreToolbarNavigationItem.MoreToolbarNavigationItemBuilder();
        block.invoke(moreToolbarNavigationItemBuilder);
        return moreToolbarNavigationItemBuilder.build();
    }
}
