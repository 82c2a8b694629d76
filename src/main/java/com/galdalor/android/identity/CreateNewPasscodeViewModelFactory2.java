/*
 * A no-argument function that, each time it is invoked, asks ViewModelExtensionsKt for a
 * CreateNewPasscodeViewModel held by the stored owner, passing along the stored parameters and
 * qualifier.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.galdalor.android.identity.journey.authentication.passcode.forgot_passcode.CreateNewPasscodeViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CreateNewPasscodeViewModelFactory2 extends Lambda implements Function0 {
    final Function0 qualifier;
    final TextSource viewModelFactoryParams;
    final ViewModelStoreOwner owner;

    public CreateNewPasscodeViewModelFactory2(ViewModelStoreOwner viewModelStoreOwner, TextSource textSource, Function0 function0) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.owner = viewModelStoreOwner;
        this.viewModelFactoryParams = textSource;
        this.qualifier = function0;
    }

    @Override
    @NotNull
    public final ViewModel invoke() {
        // The Java class is turned into its Kotlin KClass, which getViewModelOfClass takes as the
        // view model's type.
        return ViewModelExtensionsKt.getViewModelOfClass(owner, Reflection.getOrCreateKotlinClass(CreateNewPasscodeViewModel.class), viewModelFactoryParams, qualifier);
    }
}
