package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the menu instance id for one launch. Once args are resolved, the id may only be set again
 * to an equal value.
 */
public final class LaunchArgsViewModel extends ModuleScopedViewModel implements LaunchArgs {
    private boolean argsResolved;
    @Nullable
    private emb koinModule;
    @NotNull
    private MenuInstanceId instanceId = MenuInstanceId.DefaultMenuInstanceId.DEFAULT;

    public static final MenuInstanceId getInstanceId(LaunchArgsViewModel launchArgsViewModel) {
        return launchArgsViewModel.instanceId;
    }

    public static final void setArgsResolved(LaunchArgsViewModel launchArgsViewModel, boolean z) {
        launchArgsViewModel.argsResolved = z;
    }

    public LaunchArgsViewModel() {
        super(vmb.b(false, false, ModuleConfigurator.INSTANCE, 3, null));
    }

    public final void setInstanceId(@NotNull MenuInstanceId menuInstanceId) {
        qa9.p(menuInstanceId, "instanceId");
        // Setting an equal id after resolution is allowed, so repeated calls with the same id do
        // not throw.
        if (this.argsResolved && !qa9.g(menuInstanceId, this.instanceId)) {
            throw new IllegalStateException("Internal error: Cannot change launch args after they have been resolved");
        }
        this.instanceId = menuInstanceId;
        // The module is built and passed to rm4.a only on the first call. Later calls change only
        // the id.
        if (this.koinModule != null) {
            return;
        }
        emb module = vmb.b(false, false, new LaunchArgsModuleConfigurator(this), 3, null);
        rm4.a(module);
        this.koinModule = module;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The module goes to rm4.h and all state returns to defaults, so a later setInstanceId
        // builds a new module.
        emb module = this.koinModule;
        if (module != null) {
            rm4.h(module);
        }
        this.argsResolved = false;
        this.instanceId = MenuInstanceId.DefaultMenuInstanceId.DEFAULT;
        this.koinModule = null;
    }
}
