/*
 * Supplies a PaymentOptionSelectedNavigationAction from the payment journey's Koin scope. On
 * invoke it creates the PaymentJourneyScopeImpl view model for the captured fragment, with a
 * PaymentViewModelStoreProvider3 deciding which ViewModelStore holds it. It then casts that view
 * model to ScopedViewModel to get its Scope and resolves the action there with the captured
 * qualifier and parameters function.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl;
import com.galdalor.android.retail.journey.payments.PaymentOptionSelectedNavigationAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentOptionSelectedProvider extends Lambda implements Function0 {
    final Fragment originalFragment;
    final TextSource lowestView;
    final Function0 layoutId;

    @Override
    @org.jetbrains.annotations.NotNull
    public final Object invoke() {
        PaymentViewModelStoreProvider3 selectBeneficiaryViewStateModel = new PaymentViewModelStoreProvider3(originalFragment);
        Scope requestScope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(originalFragment, Reflection.getOrCreateKotlinClass(PaymentJourneyScopeImpl.class), selectBeneficiaryViewStateModel, null).getValue()).getScope();
        TextSource originalView = this.lowestView;
        Function0 layout = this.layoutId;
        // Resolution runs again on every invoke; Scope.get throws if the scope has no definition
        // for this type and qualifier.
        return requestScope.get(Reflection.getOrCreateKotlinClass(PaymentOptionSelectedNavigationAction.class), originalView, layout);
    }
    public PaymentOptionSelectedProvider(Fragment $receiver, TextSource $qualifier, Function0 $parameters) {
        super(0);
        this.originalFragment = $receiver;
        this.lowestView = $qualifier;
        this.layoutId = $parameters;
    }

}
