/*
 * Builds a view model through Koin, drawing on the scope held by a LaunchArgsViewModel in the
 * store that MoreJourneyStoreHolder picks. Two stores take part. The shared one, found by walking
 * up to a MoreJourney ancestor, supplies the scope. The new view model is kept in this fragment's
 * own store.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import org.koin.core.scope.Scope;
import com.galdalor.android.identity.TextSource;
import com.galdalor.android.identity.ScopedViewModel;
import org.koin.androidx.viewmodel.ViewModelParameter;
import kotlin.reflect.KClass;
import com.galdalor.android.identity.LaunchArgsViewModel;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopedViewModelInjector extends Lambda<ViewModel> implements Function0<ViewModel> {
    final Fragment fragment;
    final TextSource qualifier;
    final Function0 parameters;

    public ScopedViewModelInjector(Fragment fragment, TextSource qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        MoreJourneyStoreHolder moreJourneyStoreHolder = new MoreJourneyStoreHolder(fragment);
        // A null factory producer leaves the fragment's default factory to create the
        // LaunchArgsViewModel when the chosen store has none yet. Calling getValue immediately
        // makes the lookup happen now.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(LaunchArgsViewModel.class), moreJourneyStoreHolder, null).getValue()).getScope();
        Intrinsics.reifiedOperationMarker(4, "VM");
        KClass kClass = Reflection.getOrCreateKotlinClass(ViewModel.class);
        TextSource qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The fragment's own store is used here, not the shared one. So the result is tied to this
        // fragment even though its dependencies come from the shared scope.
        ViewModelStore viewModelStore = this.fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return ScopeExtKt.getViewModel(scope, new ViewModelParameter(kClass, qualifier, parameters, null, viewModelStore, null));
    }
}
