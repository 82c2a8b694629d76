/*
 * Gets a CreatePasscodeViewModel for the captured view model store owner through Koin, using the
 * captured qualifier and parameter supplier. An instance already in that owner's store is reused,
 * so repeated invocations on one owner return the same view model. The parameters matter only when
 * it is first created.
 */
package com.galdalor.android.identity;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelScopeLazy extends Lambda implements Function0 {
    final Function0 $parameters;
    final TextSource $qualifier;
    final ViewModelStoreOwner $this_getViewModelScope;

    public ViewModelScopeLazy(ViewModelStoreOwner viewModelStoreOwner, TextSource textSource, Function0 parameters) {
        super(0);
        this.$this_getViewModelScope = viewModelStoreOwner;
        this.$qualifier = textSource;
        this.$parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(this.$this_getViewModelScope, this.$qualifier, null, Reflection.getOrCreateKotlinClass(CreatePasscodeViewModel.class), this.$parameters);
    }
}
