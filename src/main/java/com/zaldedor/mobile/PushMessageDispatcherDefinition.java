/*
 * Creates a PushMessageDispatcher from an AuthenticationUseCase and a List resolved under the name
 * "pushHandlers". invoke casts its arguments and delegates to create.
 */
package com.zaldedor.mobile;

import org.koin.core.qualifier.QualifierKt;

import com.galdalor.android.identity.PushMessageDispatcher;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import org.koin.core.parameter.DefinitionParameters;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PushMessageDispatcherDefinition extends Lambda implements Function2 {
    @NotNull
    public static final PushMessageDispatcherDefinition INSTANCE;

    public PushMessageDispatcherDefinition() {
        // Arity 2, matching the two arguments of invoke.
        super(2);
    }

    /**
     * The List lookup matches only a definition registered under that exact name. An unqualified
     * List is not picked up.
     */
    @NotNull
    public final PushMessageDispatcher create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        // The parameters holder is never read. Both constructor arguments come from the scope, and
        // the AuthenticationUseCase is resolved first.
        Intrinsics.checkNotNullParameter(it, "it");
        // The List lookup carries QualifierKt.named("pushHandlers") as its second argument. The raw List cast
        // checks no element types, so wrong elements fail only where PushMessageDispatcher uses them.
        // PushHandlersDefinition returns a List<BaseNotificationHelper>.
        return new PushMessageDispatcher((AuthenticationUseCase) scope.get(Reflection.getOrCreateKotlinClass(AuthenticationUseCase.class), null, null), (List) scope.get(Reflection.getOrCreateKotlinClass(List.class), QualifierKt.named("pushHandlers"), null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Wrong argument types throw ClassCastException here. Null ones reach the checks in
        // create.
        return create((Scope) scope, (DefinitionParameters) parameters);
    }

    static {
        // Shared instance created at class initialization.
        INSTANCE = new PushMessageDispatcherDefinition();
    }
}
