/*
 * Builds a MoreToolbarNavigationItem in one call: a fresh builder starting from the back-icon
 * defaults is passed to the caller's block, then built with the builder attached.
 */
package com.galdalor.android.retail.journey.more;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public abstract class MoreToolbarNavigationItemKt {
    /**
     * This function provides a convenient way to build the MoreToolbarNavigationItem.
     *
     */
    public static final MoreToolbarNavigationItem moreToolbarNavigationItem(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        MoreToolbarNavigationItem.MoreToolbarNavigationItemBuilder moreToolbarNavigationItemBuilder = new MoreToolbarNavigationItem.MoreToolbarNavigationItemBuilder();
        // Only the block's changes to the builder count; its return value is ignored.
        block.invoke(moreToolbarNavigationItemBuilder);
        return moreToolbarNavigationItemBuilder.build();
    }
}
