/*
 * Single shared builder action that gives the More screen's toolbar navigation item a back-arrow
 * icon. MoreConfigurator passes its INSTANCE when it builds the toolbar item.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoreBackNavigationAction extends Lambda implements Function1 {
    public static final MoreBackNavigationAction INSTANCE;

    public MoreBackNavigationAction() {
        super(1);
    }

    public final void configure(@NotNull com.galdalor.android.retail.journey.more.MoreToolbarNavigationItem.MoreToolbarNavigationItemBuilder $this$MoreToolbarNavigationItem) {
        Intrinsics.checkNotNullParameter($this$MoreToolbarNavigationItem, "$this$MoreToolbarNavigationItem");
        // Only the icon is set; the other toolbar item properties keep the builder defaults.
        $this$MoreToolbarNavigationItem.setIcon(new IconResource.Resource(com.galdalor.android.retail.app.common.R.drawable.ic_arrow_back));
    }

    @Override
    public Object invoke(Object value) {
        // The generic entry casts its argument to the toolbar item builder, so any other type
        // throws ClassCastException. It returns Unit.
        this.configure((com.galdalor.android.retail.journey.more.MoreToolbarNavigationItem.MoreToolbarNavigationItemBuilder) value);
        return Unit.INSTANCE;
    }

    static {
        // The instance is created once when the class initializes, and every caller reuses it.
        MoreBackNavigationAction instance = new MoreBackNavigationAction();
        INSTANCE = instance;
    }
}
