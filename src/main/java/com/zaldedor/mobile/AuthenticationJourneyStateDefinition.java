/*
 * Builds a DeviceBlockState from the in-memory storage component of the calling scope and a
 * one-element list holding the authentication journey's resource id. The typed invoke builds the
 * object, and the untyped bridge casts the container's arguments and forwards them to it.
 */
package com.zaldedor.mobile;

import com.galdalor.android.identity.DeviceBlockState;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.galdalor.android.plugins.storage.memory.InMemoryStorageComponent;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

public final class AuthenticationJourneyStateDefinition extends Lambda implements Function2 {
    public static final AuthenticationJourneyStateDefinition INSTANCE = new AuthenticationJourneyStateDefinition();

    public AuthenticationJourneyStateDefinition() {
        super(2);
    }

    @NotNull
    public final DeviceBlockState invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // A new read-only list is made on each call and holds only R.id.authenticationJourney. Any
        // other id the state should receive has to be added to this list.
        return new DeviceBlockState((InMemoryStorageComponent) scope.get(Reflection.getOrCreateKotlinClass(InMemoryStorageComponent.class), null, null), CollectionsKt.listOf(R.id.authenticationJourney));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
