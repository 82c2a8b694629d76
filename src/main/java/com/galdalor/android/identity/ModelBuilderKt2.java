package com.galdalor.android.identity;

public abstract class ModelBuilderKt2 {
    /**
     * Runs block against a fresh builder and then builds. Anything block leaves unset keeps the
     * builder's initial value.
     */
    public static final DashboardListUIMapperConfiguration build(SingleArgBlock block) {
        RuntimeChecks.checkNotNull(block, "block");
        DashboardListUIMapperConfiguration.DashboardListUIMapperConfigurationBuilder dashboardListUIMapperConfigurationBuilder = new DashboardListUIMapperConfiguration.DashboardListUIMapperConfigurationBuilder();
        block.invoke(dashboardListUIMapperConfigurationBuilder);
        return dashboardListUIMapperConfigurationBuilder.build();
    }
}
