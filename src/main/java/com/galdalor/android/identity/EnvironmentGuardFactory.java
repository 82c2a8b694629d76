/*
 * Builds an EnvironmentGuard each time Koin invokes this definition, for the activity it was
 * created with. The guard gets that activity's application and lifecycle scope, the Backbase,
 * DialogPresenter and DispatcherHandler resolved from the calling scope, and ComponentRegistry's
 * shared instance. The DefinitionParameters are never read.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.LifecycleOwnerKt;

import com.zaldedor.mobile.MainActivity;
import com.zaldedor.mobile.common.utils.DialogPresenter;
import com.galdalor.android.Backbase;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Single EnvironmentGuard for the activity: it runs its device checks on the activity's lifecycle
 * scope, over the process-wide ComponentRegistry.
 */
public final class EnvironmentGuardFactory extends Lambda<EnvironmentGuard> implements Function2<Scope, DefinitionParameters, EnvironmentGuard> {
    final MainActivity activity;

    public EnvironmentGuardFactory(MainActivity activity) {
        // Arity 2 matches the two parameters of Function2.
        super(2);
        this.activity = activity;
    }

    @NotNull
    @Override
    public EnvironmentGuard invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        return new EnvironmentGuard(activity.getApplication(), LifecycleOwnerKt.getLifecycleScope(activity), scope.get(Backbase.class),
                scope.get(DialogPresenter.class), ComponentRegistry.getInstance(), scope.get(DispatcherHandler.class));
    }
}
