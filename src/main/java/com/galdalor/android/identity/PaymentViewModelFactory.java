/*
 * Lazily resolves a PaymentFormViewModel from the Koin scope held by the payment journey. invoke
 * first obtains the PaymentJourneyScopeImpl view model from the store that ViewModelStoreProvider
 * gives, takes its scope, then asks that scope for PaymentFormViewModel with the stored qualifier
 * and parameters producer, keyed to this fragment's own ViewModelStore.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;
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

public final class PaymentViewModelFactory extends Lambda implements Function0 {
    final Fragment fragment;
    final Function0 parametersProducer;
    final Qualifier qualifier;

    public PaymentViewModelFactory(Fragment fragment, Qualifier qualifier, Function0 parametersProducer) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parametersProducer = parametersProducer;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(this.fragment);
        // The journey-scope model lives in the store ViewModelStoreProvider returns, so fragments
        // that share that store share one Koin scope; with no factory producer passed, the
        // fragment's default factory creates it.
        Scope scope = ((LazyViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment, Reflection.getOrCreateKotlinClass(PaymentJourneyScopeImpl.class), storeProducer, (Function0) null).getValue()).getScope();
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PaymentFormViewModel.class);
        Qualifier qualifier = this.qualifier;
        Function0 parametersProducer = this.parametersProducer;
        // The form model itself is stored in this fragment's own store, not in the journey's.
        ViewModelStore viewModelStore = this.fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return ScopeKt.resolveViewModel(scope, new ViewModelParams(viewModelClass, qualifier, parametersProducer, null, viewModelStore, null));
    }
}
