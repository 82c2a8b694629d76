/*
 * Builds a view model on the upcoming-payments module. It can load an extra Koin module on demand
 * and unloads that module when the view model is cleared.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import org.koin.core.context.GlobalContextExtKt;

public final class ScopedViewModel4 extends ScopedViewModel implements CardSelectionMarker {

    @Nullable
    private Module scope2;

    public ScopedViewModel4() {
        super(UpcomingPaymentsModuleKt.upcomingPaymentsModule());
    }

    /**
     * Each call builds and loads a new module and stores it. The field keeps only the module from
     * the latest call, and that is the one onCleared unloads.
     */
    public final void updateScope(boolean test) {
        Module moduleBuilderB = UpcomingPaymentsModuleKt.exitNavigationModule(test);
        GlobalContextExtKt.loadKoinModules(moduleBuilderB);
        this.scope2 = moduleBuilderB;
    }

    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        super.onCleared();
        Module moduleBuilder = this.scope2;
        // The field stays null if updateScope was never called, and then nothing is unloaded.
        if (moduleBuilder != null) {
            GlobalContextExtKt.unloadKoinModules(moduleBuilder);
        }
    }
}
