/*
 * Function that supplies an OtpChannelViewModel for a given view model store owner, through Koin's
 * getViewModel. The qualifier and parameter function are captured when the object is built and
 * passed along on each call.
 */
package com.galdalor.android.identity;


import org.koin.core.qualifier.Qualifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelLazyFactory3 extends Lambda implements Function0 {
    final ViewModelStoreOwner $owner;
    final Function0 $parameters;
    final Qualifier $qualifier;

    public ViewModelLazyFactory3(ViewModelStoreOwner viewModelStoreOwner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$owner = viewModelStoreOwner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        // The class is fixed to OtpChannelViewModel, whatever the caller expects. The $owner's
        // store decides whether an existing instance is reused.
        return ViewModelStoreOwnerExtKt.getViewModel(this.$owner, this.$qualifier, null, Reflection.getOrCreateKotlinClass(OtpChannelViewModel.class), this.$parameters);
    }
}
