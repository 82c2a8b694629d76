/*
 * Function0 that asks Koin for a TermsAndConditionsViewModel scoped to the captured owner and
 * qualifier on each invoke. It passes the parameters function along for Koin's definition.
 */
package com.galdalor.android.identity;


import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelLazyFactory2 extends Lambda implements Function0 {

    /**
     * The owner's ViewModelStore holds the result, so repeated calls for the same owner can get
     * the stored instance back.
     */
    final ViewModelStoreOwner owner;

    final Qualifier qualifier;

    final Function0 parameters;

    public ViewModelLazyFactory2(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @NotNull
    public final ViewModel invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(owner, qualifier, null, Reflection.getOrCreateKotlinClass(TermsAndConditionsViewModel.class), parameters);
    }
}
