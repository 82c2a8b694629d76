/*
 * Lazy supplier that gets an IdentityViewModel2 for a ViewModelStoreOwner through Koin, using a
 * captured qualifier and a captured parameters function; each call to invoke asks Koin again.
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

public final class ViewModelLambda extends Lambda implements Function0 {
    final Qualifier $qualifier;
    final Function0 $this_viewModel;
    final ViewModelStoreOwner $this_viewModelForClass;

    public ViewModelLambda(ViewModelStoreOwner viewModelStoreOwner, Qualifier qualifier, Function0 function0) {
        super(0);
        this.$this_viewModelForClass = viewModelStoreOwner;
        this.$qualifier = qualifier;
        this.$this_viewModel = function0;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        // Passes null for the third argument and the captured function as the parameter supplier;
        // the owner's ViewModelStore keeps the instance, so repeated calls for the same owner and
        // qualifier can return the same view model.
        return ViewModelStoreOwnerExtKt.getViewModel(this.$this_viewModelForClass, this.$qualifier, null, Reflection.getOrCreateKotlinClass(IdentityViewModel2.class), this.$this_viewModel);
    }
}
