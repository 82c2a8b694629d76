/*
 * Lazily resolves a FormCompleteNavigationAction from the Koin scope of a payment journey view
 * model tied to a fragment. On invoke it builds an owner producer from the fragment, then gets or
 * creates the PaymentJourneyScopeImpl view model through the fragment view model lazy helper. It
 * then reads that model's scope and resolves the action with the stored qualifier and parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.galdalor.android.retail.journey.payments.FormCompleteNavigationAction;
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentScopeViewModelLazy extends Lambda implements Function0 {
    final Fragment fragment;
    final TextSource qualifier;
    final Function0 parameters;

    public PaymentScopeViewModelLazy(Fragment fragment, TextSource qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final Object invoke() {
        PaymentViewModelStoreProvider4 ownerProducer = new PaymentViewModelStoreProvider4(this.fragment);
        // Repeated calls for the same owner reuse the stored view model, so resolutions share one
        // scope. The cast requires PaymentJourneyScopeImpl to be a ScopedViewModel.
        Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment,
                Reflection.getOrCreateKotlinClass(PaymentJourneyScopeImpl.class), ownerProducer, null).getValue()).getScope();
        TextSource textSource = this.qualifier;
        Function0 function0 = this.parameters;
        // If the scope has no definition for this class and qualifier, Koin throws here instead of
        // returning null.
        return scope.get(Reflection.getOrCreateKotlinClass(FormCompleteNavigationAction.class), textSource, function0);
    }
}
