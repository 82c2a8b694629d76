/*
 * Lazily resolves a PaymentViewModel for a fragment. It first obtains the shared
 * PaymentJourneyScopeImpl view model from the store that PaymentViewModelStoreProvider supplies,
 * then takes the Koin scope that model exposes. It then asks that scope for the payment view
 * model, using the captured qualifier and parameters. The payment view model is registered in the
 * fragment's own ViewModelStore, so the two view models can come from different stores.
 */
package com.galdalor.android.identity;

import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import org.koin.core.scope.Scope;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class PaymentJourneyViewModelLazy extends Lambda implements Function0 {
    final Fragment fragment;
    final TextSource qualifier;
    final Function0 parameters;

    public PaymentJourneyViewModelLazy(Fragment fragment, TextSource qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        Fragment fragment = this.fragment;
        // Supplies the ViewModelStore that holds the journey scope view model, built from this
        // fragment.
        PaymentViewModelStoreProvider ownerProducer = new PaymentViewModelStoreProvider(fragment);
        // The payment view model is resolved from the scope of the shared payment journey view model.
        Scope scope = ((JourneyScopeProvider) FragmentViewModelLazyKt.createViewModelLazy(
                this.fragment,
                Reflection.getOrCreateKotlinClass(PaymentJourneyScopeImpl.class),
                ownerProducer,
                null
        ).getValue()).getScope();
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PaymentViewModel.class);
        TextSource qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The store is checked for null before use because Koin registers the resolved payment
        // view model in it.
        ViewModelStore viewModelStore = this.fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        // The remaining two arguments are passed as null, leaving those ViewModelParameter slots
        // unset.
        return ScopeExtKt.getViewModel(
                scope,
                new ViewModelParameter(
                        viewModelClass,
                        qualifier,
                        parameters,
                        null,
                        viewModelStore,
                        null)
        );
    }
}
