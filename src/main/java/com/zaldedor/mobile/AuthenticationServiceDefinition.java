/*
 * Builds an AuthenticationCancellable, returned as Cancellable2, from the AuthenticationUseCase
 * and StorageComponent bound in the calling scope. Each call of invoke constructs a new object,
 * and the untyped invoke only casts its two arguments and forwards them.
 */
package com.zaldedor.mobile;

import com.galdalor.android.identity.AuthenticationCancellable;
import com.galdalor.android.identity.Cancellable2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.plugins.storage.StorageComponent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AuthenticationServiceDefinition extends Lambda implements Function2 {
    public static final AuthenticationServiceDefinition INSTANCE = new AuthenticationServiceDefinition();

    public AuthenticationServiceDefinition() {
        super(2);
    }

    @NotNull
    public final Cancellable2 invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup asks for the StorageComponent type, not an implementation, so the scope's
        // unqualified StorageComponent binding is used, whatever it is. The use case comes first
        // and the storage second in the constructor.
        return new AuthenticationCancellable((AuthenticationUseCase) scope.get(Reflection.getOrCreateKotlinClass(AuthenticationUseCase.class), null, null), (StorageComponent) scope.get(Reflection.getOrCreateKotlinClass(StorageComponent.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // A wrong argument type fails here with ClassCastException before any lookup runs.
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
