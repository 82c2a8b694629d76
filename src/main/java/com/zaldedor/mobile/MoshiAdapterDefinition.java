package com.zaldedor.mobile;

import com.galdalor.android.identity.MoshiAdapter;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.squareup.moshi.w;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new MoshiAdapter on every call, wrapping the binding of type w in the calling scope.
 */
public final class MoshiAdapterDefinition extends Lambda implements Function2 {
    public static final MoshiAdapterDefinition INSTANCE = new MoshiAdapterDefinition();

    public MoshiAdapterDefinition() {
        super(2);
    }

    @NotNull
    public final MoshiAdapter invoke(@NotNull Scope $receiver, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses no qualifier, so only the unqualified w binding is passed in.
        return new MoshiAdapter((w) $receiver.get(Reflection.getOrCreateKotlinClass(w.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (DefinitionParameters) obj2);
    }
}
