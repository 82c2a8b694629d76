package com.zaldedor.mobile;

import com.galdalor.android.clients.common.MoshiResponseBodyParser;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new MoshiResponseBodyParser on every call, wrapping the Moshi single of the calling scope.
 */
public final class MoshiAdapterDefinition extends Lambda implements Function2 {
    public static final MoshiAdapterDefinition INSTANCE = new MoshiAdapterDefinition();

    public MoshiAdapterDefinition() {
        super(2);
    }

    @NotNull
    public final MoshiResponseBodyParser invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses no qualifier, so only the unqualified Moshi binding is passed in.
        return new MoshiResponseBodyParser((Moshi) scope.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return invoke((Scope) scope, (DefinitionParameters) parameters);
    }
}
