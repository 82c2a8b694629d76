package com.galdalor.android.identity;

import androidx.annotation.Nullable;

/**
 * Holds the flow module of the running SDK: the last {@link FlowMappingManager} built, which
 * registers itself here. Null before the SDK is initialized.
 */
public final class FlowMappingsRegistry {
    @Nullable
    private static FlowMappingManager flowModule;

    private FlowMappingsRegistry() {
    }

    @Nullable
    public static FlowMappingManager getFlowModule() {
        return flowModule;
    }

    public static void setFlowModule(@Nullable FlowMappingManager module) {
        flowModule = module;
    }
}
