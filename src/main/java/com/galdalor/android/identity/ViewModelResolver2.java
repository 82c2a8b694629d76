/*
 * Deferred lookup of an AuthenticationViewModel through Koin. invoke asks the stored
 * ViewModelStoreOwner for that class, passing the stored qualifier and parameters supplier, so
 * repeated calls with the same owner and qualifier return the view model already held in the
 * owner's store.
 */
package com.galdalor.android.identity;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelResolver2 extends Lambda implements Function0 {
    final ViewModelStoreOwner owner;
    final ViewModelQualifier qualifier;
    final Function0 parameters;

    public ViewModelResolver2(ViewModelStoreOwner viewModelStoreOwner, ViewModelQualifier qualifier, Function0 function0) {
        super(0);
        this.owner = viewModelStoreOwner;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        ViewModelQualifier qualifier = this.qualifier;
        Function0 function0 = this.parameters;
        return ViewModelStoreOwnerExtKt.getViewModel(this.owner, qualifier, null, Reflection.getOrCreateKotlinClass(AuthenticationViewModel.class), function0);
    }
}
