/*
 * Configures the settings screen's toolbar navigation item. settingsMoreConfiguration passes this
 * singleton to moreToolbarNavigationItem, and configure sets the icon to the drawable named by the
 * current theme's homeAsUpIndicator attribute.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoreToolbarHomeIconInitializer extends Lambda implements Function1 {

    public static final MoreToolbarHomeIconInitializer INSTANCE = new MoreToolbarHomeIconInitializer();

    public MoreToolbarHomeIconInitializer() {
        super(1);
    }

    public final void configure(@NotNull com.galdalor.android.retail.journey.more.MoreToolbarNavigationItem.MoreToolbarNavigationItemBuilder $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$MoreToolbarNavigationItem");
        // IconResource.Attribute defers the lookup to the theme, so the icon follows the hosting
        // theme's up indicator instead of a fixed drawable resource.
        $receiver.setIcon(new IconResource.Attribute(com.galdalor.android.retail.journey.app.universal.R.attr.homeAsUpIndicator));
    }

    @Override
    public Object invoke(Object arg) {
        this.configure((com.galdalor.android.retail.journey.more.MoreToolbarNavigationItem.MoreToolbarNavigationItemBuilder) arg);
        return Unit.INSTANCE;
    }
}
