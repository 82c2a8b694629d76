/*
 * Resolves one object from a Koin scope, looked up by class, the stored qualifier and the
 * parameter supplier. The scope belongs to a LaunchArgsViewModel held in the store that
 * MoreJourneyStoreLookup chooses. Fragments under the same MoreJourney ancestor therefore reach
 * the same view model and the same scope.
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

public final class ScopedObjectProvider extends Lambda<Object> implements Function0<Object> {
    final Fragment fragment;
    final TextSource qualifier;
    final Function0 parameters;

    public ScopedObjectProvider(Fragment fragment, TextSource qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        Fragment fragment = this.fragment;
        MoreJourneyStoreLookup moreJourneyStoreLookup = new MoreJourneyStoreLookup(fragment);
        // getValue is called straight away, so the view model is fetched or created here rather
        // than deferred. A store that already holds a LaunchArgsViewModel returns that existing
        // instance.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(fragment, Reflection.getOrCreateKotlinClass(LaunchArgsViewModel.class), moreJourneyStoreLookup, null).getValue()).getScope();
        TextSource qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        Intrinsics.reifiedOperationMarker(4, "T");
        return scope.get(Reflection.getOrCreateKotlinClass(Object.class), qualifier, parameters);
    }
}
