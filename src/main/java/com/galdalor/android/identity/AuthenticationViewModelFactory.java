/*
 * Koin definition lambda that builds a new IdentityViewModel2 each time it is invoked with a Scope
 * and DefinitionParameters. Nine collaborators are resolved from the scope by type. Two of them
 * are List instances told apart by qualifiers from JourneyConfigKeys. The five booleans captured
 * at construction are appended as boxed arguments. The parameters holder is null-checked but not
 * otherwise read.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.identity.journey.authentication.biometric.BiometricViewEventEmitter;
import com.galdalor.android.plugins.storage.StorageComponent;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AuthenticationViewModelFactory extends Lambda implements Function2 {
    /**
     * Set once in the constructor and passed unchanged, in declaration order, as the last five
     * constructor arguments of every view model built.
     */
    final boolean flagOne;
    final boolean flagTwo;
    final boolean flagThree;
    final boolean flagFour;
    final boolean flagFive;

    public AuthenticationViewModelFactory(boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        super(2);
        this.flagOne = z;
        this.flagTwo = z2;
        this.flagThree = z3;
        this.flagFour = z4;
        this.flagFive = z5;
    }

    @NotNull
    public final IdentityViewModel2 createViewModel(@NotNull Scope scope2, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope2, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        return new IdentityViewModel2(
                (AuthenticationConfiguration) scope2.get(Reflection.getOrCreateKotlinClass(AuthenticationConfiguration.class), null, null),
                (ContextWorker) scope2.get(Reflection.getOrCreateKotlinClass(ContextWorker.class), null, null),
                (BBIdentityAuthClient) scope2.get(Reflection.getOrCreateKotlinClass(BBIdentityAuthClient.class), null, null),
                (List) scope2.get(Reflection.getOrCreateKotlinClass(List.class), JourneyConfigKeys.Companion.getFirstKey(), null),
                (List) scope2.get(Reflection.getOrCreateKotlinClass(List.class), JourneyConfigKeys.Companion.getSecondKey(), null),
                (StorageComponent) scope2.get(Reflection.getOrCreateKotlinClass(StorageComponent.class), null, null),
                (AuthenticationUseCase) scope2.get(Reflection.getOrCreateKotlinClass(AuthenticationUseCase.class), null, null),
                (BiometricViewEventEmitter) scope2.get(Reflection.getOrCreateKotlinClass(BiometricViewEventEmitter.class), null, null),
                (IdentityFlowManager) scope2.get(Reflection.getOrCreateKotlinClass(IdentityFlowManager.class), null, null),
                Boolean.valueOf(this.flagOne),
                Boolean.valueOf(this.flagTwo),
                Boolean.valueOf(this.flagThree),
                Boolean.valueOf(this.flagFour),
                Boolean.valueOf(this.flagFive));
    }

    /**
     * Untyped entry point that Koin calls; it casts both arguments and delegates, so an argument
     * of the wrong type fails with ClassCastException.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return createViewModel((Scope) obj, (DefinitionParameters) obj2);
    }
}
