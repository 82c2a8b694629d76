/*
 * Zero-argument function that, on each invocation, obtains the PaymentJourneyScopeImpl view model
 * through createViewModelLazy with a PaymentJourneyViewModelStoreProvider3 built from the
 * fragment, reads its Koin Scope, and resolves a PaymentOrderViewModel2 from that scope with
 * Koin's getViewModel. The fragment, scopeOwner and factoryProvider are captured at construction
 * and passed through unchanged. The PaymentOrderViewModel2 is kept in the fragment's own
 * ViewModelStore while its dependencies come from the journey scope.
 */
package com.galdalor.android.identity;

import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;
import kotlin.reflect.KClass;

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

public final class PaymentJourneyViewModelProvider2 extends Lambda implements Function0 {
    final Fragment $this_paymentJourneyViewModel;
    final TextSource $scopeOwner;
    final Function0 $factoryProvider;

    public PaymentJourneyViewModelProvider2(Fragment fragment, TextSource $scopeOwner, Function0 $factoryProvider) {
        super(0);
        this.$this_paymentJourneyViewModel = fragment;
        this.$scopeOwner = $scopeOwner;
        this.$factoryProvider = $factoryProvider;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        Fragment fragment = this.$this_paymentJourneyViewModel;
        PaymentJourneyViewModelStoreProvider3 scopeRetriever = new PaymentJourneyViewModelStoreProvider3(fragment);
        // getValue forces the lazy at once, and the cast to ScopedViewModel is what gives access
        // to getScope.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.$this_paymentJourneyViewModel, Reflection.getOrCreateKotlinClass(PaymentJourneyScopeImpl.class), scopeRetriever, null).getValue()).getScope();
        KClass clazz = Reflection.getOrCreateKotlinClass(PaymentOrderViewModel2.class);
        TextSource scopeOwner = this.$scopeOwner;
        Function0 factoryProvider = this.$factoryProvider;
        ViewModelStore viewModelStore = this.$this_paymentJourneyViewModel.getViewModelStore();
        // Throws if the fragment returns a null store, instead of passing null on to Koin.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return ScopeExtKt.getViewModel(scope, new ViewModelParameter(clazz, scopeOwner, factoryProvider, null, viewModelStore, null));
    }
}
