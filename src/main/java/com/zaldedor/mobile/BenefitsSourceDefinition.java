package com.zaldedor.mobile;

import com.galdalor.android.benefits_client.api.BenefitsClientApi;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.g1a;
import com.galdalor.android.identity.iz1;
import com.galdalor.android.identity.uz1;
import org.koin.core.parameter.DefinitionParameters;
import com.galdalor.android.identity.yz1;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Holds no state, so one shared INSTANCE serves every call.
 */
public final class BenefitsSourceDefinition extends Lambda implements Function2 {
    @NotNull
    public static final BenefitsSourceDefinition INSTANCE;

    public BenefitsSourceDefinition() {
        super(2);
    }

    @NotNull
    public final uz1 create(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Three scope results are taken left to right: BenefitsClientApi, iz1, then g1a. Each cast
        // must name the same class as aqe.d. BenefitsResponseMapperDefinition builds an iz1. The
        // yz1 is returned as uz1.
        return new yz1((BenefitsClientApi) scope.get(Reflection.getOrCreateKotlinClass(BenefitsClientApi.class), null, null), (iz1) scope.get(Reflection.getOrCreateKotlinClass(iz1.class), null, null), (g1a) scope.get(Reflection.getOrCreateKotlinClass(g1a.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (DefinitionParameters) obj2);
    }

    static {
        INSTANCE = new BenefitsSourceDefinition();
    }
}
