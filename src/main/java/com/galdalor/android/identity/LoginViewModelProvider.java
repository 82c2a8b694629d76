/*
 * Defers a Koin lookup of LoginViewModel. The store owner, qualifier and parameter supplier are
 * captured at construction, and nothing is resolved until invoke runs.
 */
package com.galdalor.android.identity;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.qualifier.Qualifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galdalor.android.identity.journey.authentication.login.LoginViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LoginViewModelProvider extends Lambda implements Function0 {

    final ViewModelStoreOwner owner;
    final Qualifier qualifier;
    /**
     * Handed to Koin as is and not called here; Koin decides whether and when to evaluate it.
     */
    final Function0 parameters;

    /**
     * The arguments are stored unchecked; they are first used when invoke runs.
     */
    public LoginViewModelProvider(ViewModelStoreOwner viewModelStoreOwner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = viewModelStoreOwner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        // The instance returned is whatever Koin supplies for this owner and qualifier.
        return ViewModelStoreOwnerExtKt.getViewModel(this.owner, this.qualifier, null,
                Reflection.getOrCreateKotlinClass(LoginViewModel.class), this.parameters);
    }
}
