/*
 * Receiver block for a DashboardJourneyConfiguration builder. It sets the given tile definitions
 * and a list-screen configuration built from the shared DashboardListScreenInitializer. invoke
 * casts its argument to the builder, runs configure and returns Unit, as a Kotlin Function1
 * receiver block expects.
 */
package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.DashboardJourneyConfiguration;
import com.galdalor.android.identity.DashboardListScreenConfigurationKt;
import com.galdalor.android.identity.TileDefinition;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DashboardJourneyInitializer extends Lambda implements Function1 {
    final List<TileDefinition> definitions;
    public DashboardJourneyInitializer(List<? extends TileDefinition> definitions) {
        super(1);
        // The unchecked cast only narrows the wildcard type. The same list object is kept, not a
        // copy.
        this.definitions = (List<TileDefinition>) definitions;
    }

    public final void configure(@NotNull DashboardJourneyConfiguration.DashboardJourneyConfigurationBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$DashboardJourneyConfiguration");
        builder.setTileDefinitions(definitions);
        builder.setListScreenConfiguration(DashboardListScreenConfigurationKt.build(DashboardListScreenInitializer.INSTANCE));
    }

    @Override
    public Object invoke(Object builder) {
        configure((DashboardJourneyConfiguration.DashboardJourneyConfigurationBuilder) builder);
        return Unit.INSTANCE;
    }
}
