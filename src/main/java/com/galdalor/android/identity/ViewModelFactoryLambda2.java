/*
 * Deferred lookup of the OtpViewModel through Koin's getViewModel, using the captured store owner,
 * qualifier and parameter supplier. Each invoke calls getViewModel again, and the owner's
 * ViewModelStore hands back the same instance for as long as that store lives. The parameters
 * supplier is forwarded untouched, so Koin decides when to call it.
 */
package com.galdalor.android.identity;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactoryLambda2 extends Lambda implements Function0 {
    final ViewModelStoreOwner $this_viewModel;
    final TextSource $qualifier;
    final Function0 $parameters;

    public ViewModelFactoryLambda2(ViewModelStoreOwner owner, TextSource qualifier, Function0 parameters) {
        super(0);
        this.$this_viewModel = owner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override // com.galdalor.android.identity.Function0
    @NotNull
    public final ViewModel invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(this.$this_viewModel, this.$qualifier, null, Reflection.getOrCreateKotlinClass(OtpViewModel.class), this.$parameters);
    }
}
