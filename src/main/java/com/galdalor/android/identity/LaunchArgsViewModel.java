/*
 * View model that holds the menu instance id used as launch arguments and keeps a Koin module
 * loaded while it is alive. setInstanceId records the id and, on its first call, builds a module
 * from LaunchArgsModuleConfigurator and loads it. The static accessors expose the id and the
 * resolved flag to code outside the class. Once the args are marked resolved, the id can only be
 * set again to an equal value.
 */
package com.galdalor.android.identity;

import org.koin.dsl.ModuleKt;

import org.koin.core.module.Module;
import org.koin.core.context.GlobalContextExtKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchArgsViewModel extends ScopedViewModel implements MoreScope {
    /**
     * Set only through the static setArgsResolved; once true, setInstanceId rejects a different
     * id.
     */
    private boolean argsResolved;
    @Nullable
    private Module koinModule;
    @NotNull
    private MenuInstanceId instanceId = MenuInstanceId.DefaultMenuInstanceId.INSTANCE;

    public static final MenuInstanceId getInstanceId(LaunchArgsViewModel launchArgsViewModel) {
        return launchArgsViewModel.instanceId;
    }

    public static final void setArgsResolved(LaunchArgsViewModel launchArgsViewModel, boolean argsResolved) {
        launchArgsViewModel.argsResolved = argsResolved;
    }

    public LaunchArgsViewModel() {
        // The base class gets its own separate module, built from ModuleConfigurator3.
        super(ModuleKt.module(false, false, ModuleConfigurator3.INSTANCE));
    }

    public final void setInstanceId(@NotNull MenuInstanceId menuInstanceId) {
        Intrinsics.checkNotNullParameter(menuInstanceId, "instanceId");
        // Setting an equal id after resolution is allowed and only a change throws. For example,
        // after resolving with the default id, passing any id that is not equal to it raises
        // IllegalStateException.
        if (this.argsResolved && !Intrinsics.areEqual(menuInstanceId, this.instanceId)) {
            throw new IllegalStateException("Internal error: Cannot change launch args after they have been resolved");
        }
        this.instanceId = menuInstanceId;
        // The module is built and loaded into Koin only on the first call. Later calls change only
        // the id.
        if (this.koinModule != null) {
            return;
        }
        Module module = ModuleKt.module(false, false, new LaunchArgsModuleConfigurator(this));
        GlobalContextExtKt.loadKoinModules(module);
        this.koinModule = module;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The module is unloaded from Koin and all state returns to defaults, so a later setInstanceId
        // builds a new module.
        Module module = this.koinModule;
        if (module != null) {
            GlobalContextExtKt.unloadKoinModules(module);
        }
        this.argsResolved = false;
        this.instanceId = MenuInstanceId.DefaultMenuInstanceId.INSTANCE;
        this.koinModule = null;
    }
}
