/*
 * Lazily resolves a PaymentContactsViewModel through Koin, inside the scope owned by a
 * PaymentJourneyScopeImpl view model. invoke first gets that scope holder from the store chosen by
 * PaymentJourneyStoreProducer. It then asks Koin for the contacts view model in that scope, using
 * the captured qualifier, the owner producer and this fragment's ViewModelStore.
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

public final class PaymentViewModelLazy extends Lambda implements Function0 {
    final TextSource qualifier;
    final Function0 ownerProducer;
    final Fragment fragment;

    public PaymentViewModelLazy(final Fragment fragment, final TextSource qualifier, final Function0 ownerProducer) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        final Fragment findNavController = this.fragment;
        final PaymentJourneyStoreProducer ownerProducer = new PaymentJourneyStoreProducer(findNavController);
        // Calling getValue on the lazy makes the scope holder exist right away. The result must be
        // a ScopedViewModel, or the cast fails.
        final Scope scope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(this.fragment,
                Reflection.getOrCreateKotlinClass(PaymentJourneyScopeImpl.class), ownerProducer, null).getValue()).getScope();
        final KClass clazz = Reflection.getOrCreateKotlinClass(PaymentContactsViewModel.class);
        final TextSource qualifier = this.qualifier;
        final Function0 ownerProducer2 = this.ownerProducer;
        // The contacts view model is given this fragment's own store, unlike the scope holder,
        // whose store comes from PaymentJourneyStoreProducer.
        final ViewModelStore value = this.fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(value, "viewModelStore");
        return ScopeExtKt.getViewModel(scope, new ViewModelParameter(clazz, qualifier, ownerProducer2, null, value, null));
    }
}
