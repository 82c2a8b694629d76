/*
 * Two builder entry points follow one pattern. Each checks the configuration lambda for null,
 * hands it a new builder to fill in, and returns what that builder builds: a details screen
 * configuration or a dashboard list mapper configuration.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ModelBuilderKt {
    public static final DetailsScreenConfiguration buildModel(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        DetailsScreenConfiguration.Builder builder = new DetailsScreenConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }

    public static final DashboardListUIMapperConfiguration build(Function1 block) {
        Intrinsics.checkNotNull(block, "block");
        DashboardListUIMapperConfiguration.DashboardListUIMapperConfigurationBuilder dashboardListUIMapperConfigurationBuilder = new DashboardListUIMapperConfiguration.DashboardListUIMapperConfigurationBuilder();
        block.invoke(dashboardListUIMapperConfigurationBuilder);
        return dashboardListUIMapperConfigurationBuilder.build();
    }
}
