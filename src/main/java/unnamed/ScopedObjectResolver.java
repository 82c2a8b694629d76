/*
 * Looks up a dependency in the Koin scope carried by a LaunchArgsViewModel, using the held
 * qualifier and parameter supplier. The view model is stored wherever MoreJourneyStoreResolver
 * points. That lets fragments under one MoreJourney ancestor reuse a single view model and scope,
 * while a fragment with no such ancestor gets its own.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.koin.core.scope.Scope;
import com.galdalor.android.identity.TextSource;
import com.galdalor.android.identity.ScopedViewModel;
import com.galdalor.android.identity.LaunchArgsViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopedObjectResolver extends Lambda<Object> implements Function0<Object> {
    final Fragment fragment;
    final TextSource qualifier;
    final Function0 parameters;

    public ScopedObjectResolver(Fragment fragment, TextSource qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        Fragment fragment = this.fragment;
        MoreJourneyStoreResolver moreJourneyStoreResolver = new MoreJourneyStoreResolver(fragment);
        // The lazy is read at once, so the view model is obtained during this call. The fragment's
        // default factory creates it only when the chosen store lacks one, because the factory
        // producer is null.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(LaunchArgsViewModel.class), moreJourneyStoreResolver, null).getValue()).getScope();
        TextSource qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        Intrinsics.reifiedOperationMarker(4, "T");
        return scope.get(Reflection.getOrCreateKotlinClass(Object.class), qualifier, parameters);
    }
}
