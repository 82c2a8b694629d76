/*
 * Stateless receiver block that styles the dashboard list screen's toolbar with theme attributes
 * rather than fixed colours, so the look follows the active theme. A single shared INSTANCE is
 * used by DashboardJourneyInitializer. invoke casts its argument to the builder, calls configure
 * and returns Unit.
 */
package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.TextColor;
import com.galdalor.android.identity.DashboardListScreenConfiguration;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DashboardListScreenInitializer extends Lambda implements Function1 {
    public static final DashboardListScreenInitializer INSTANCE = new DashboardListScreenInitializer();

    public DashboardListScreenInitializer() {
        super(1);
    }

    public final void configure(@NotNull DashboardListScreenConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$DashboardListScreenConfiguration");
        // The static and collapsed toolbar states both use colorFoundation, so the background
        // stays the same as the toolbar collapses.
        builder.setToolbarBackgroundColorStaticState(new TextColor.AttributeColor(R.attr.colorFoundation));
        builder.setToolbarBackgroundColorCollapsedState(new TextColor.AttributeColor(R.attr.colorFoundation));
        builder.setToolbarTitleTextColor(new TextColor.AttributeColor(R.attr.colorTextDefault));
    }

    @Override
    public Object invoke(Object builder) {
        configure((DashboardListScreenConfiguration.Builder) builder);
        return Unit.INSTANCE;
    }
}
