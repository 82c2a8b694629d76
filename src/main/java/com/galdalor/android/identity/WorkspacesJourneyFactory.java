/*
 * Singleton that builds Koin modules for the workspaces journey, the workspace selector and the
 * workspace switcher, each by passing a configuration and an optional workspace to a module
 * declaration class. The $default methods fill omitted arguments from a bitmask: bit 1 for the
 * configuration, bit 2 for the workspace and bit 4 for isMaster. They then call the matching full
 * method. Two helpers build configuration names from a router name.
 */
package com.galdalor.android.identity;



import org.koin.core.module.ModuleKt;



import org.koin.core.module.Module;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class WorkspacesJourneyFactory {

    @NotNull
    public static final WorkspacesJourneyFactory INSTANCE = new WorkspacesJourneyFactory();

    private WorkspacesJourneyFactory() {
    }

    public static Module createWorkspacesJourney$default(WorkspacesJourneyFactory factory, WorkspacesJourneyConfiguration configuration, Workspace workspace, boolean isMaster, int mask, Object marker) {
        // Example: mask 5 uses a configuration built from DefaultWorkspacesJourneyConfigurer,
        // keeps the given workspace and forces isMaster to false; mask 0 passes all three through.
        return factory.createWorkspacesJourney((mask & 1) != 0 ? ConfigBuilderKt28.buildConfig(DefaultWorkspacesJourneyConfigurer.INSTANCE) : configuration, (mask & 2) != 0 ? null : workspace, (mask & 4) != 0 ? false : isMaster);
    }

    private final String suffixConfigName(String name) {
        return name + "_Config";
    }

    public static Module createWorkspaceSelectorJourney$default(WorkspacesJourneyFactory factory, WorkspaceSelectorScreenConfiguration configuration, Workspace workspace, int mask, Object marker) {
        return factory.createWorkspaceSelectorJourney((mask & 1) != 0 ? WorkspaceSelectorScreenConfigurationDsl.buildConfig(WorkspaceSelectorConfigurer.INSTANCE) : configuration, (mask & 2) != 0 ? null : workspace);
    }

    public static Module createWorkspaceSwitcherJourney$default(WorkspacesJourneyFactory factory, WorkspaceSwitcherScreenConfiguration configuration, int mask, Object marker) {
        // Only bit 1 matters here, since the switcher takes no workspace.
        return factory.createWorkspaceSwitcherJourney((mask & 1) != 0 ? WorkspaceSwitcherScreenConfigurationDsl.buildConfig(WorkspaceSwitcherConfigurer.INSTANCE) : configuration);
    }

    @NotNull
    public final Module createWorkspacesJourney(@NotNull WorkspacesJourneyConfiguration workspacesJourneyConfiguration, @Nullable Workspace workspace, boolean isMaster) {
        Intrinsics.checkNotNullParameter(workspacesJourneyConfiguration, "workspacesJourneyConfiguration");
        // isMaster is the second flag given to Koin's module, where the selector and switcher
        // journeys always pass false.
        return org.koin.dsl.ModuleKt.module(false, isMaster, new IdentityKoinModule4(workspace, workspacesJourneyConfiguration));
    }

    @NotNull
    public final String workspaceSelectorConfigName(@NotNull String routerName) {
        Intrinsics.checkNotNullParameter(routerName, "routerName");
        // Router name "main" gives "main_WorkspaceSelectorScreenConfiguration_Config", and the
        // switcher variant builds its name the same way.
        return suffixConfigName(routerName + "_" + WorkspaceSelectorScreenConfiguration.class.getSimpleName());
    }

    @NotNull
    public final String workspaceSwitcherConfigName(@NotNull String routerName) {
        Intrinsics.checkNotNullParameter(routerName, "routerName");
        return suffixConfigName(routerName + "_" + WorkspaceSwitcherScreenConfiguration.class.getSimpleName());
    }

    @NotNull
    public final Module createWorkspaceSelectorJourney(@NotNull WorkspaceSelectorScreenConfiguration configuration, @Nullable Workspace workspace) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        // A null workspace is accepted and handed on to the declaration unchanged.
        return org.koin.dsl.ModuleKt.module(false, false, new WorkspaceSelectorModuleDeclaration(workspace, configuration));
    }

    @NotNull
    public final Module createWorkspaceSwitcherJourney(@NotNull WorkspaceSwitcherScreenConfiguration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        return org.koin.dsl.ModuleKt.module(false, false, new FeatureKoinModule(configuration));
    }
}
