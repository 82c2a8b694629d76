/*
 * Koin single-definition lambda that builds the ReferralInfoSource as a RemoteReferralInfoSource.
 * It uses a client API, the ReferralInfoMapper and an AppLocaleManager, all resolved by type from
 * the scope.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.internal.Reflection;
import com.galdalor.android.referral.data.api.ReferralInfoClientApi;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReferralServiceDefinition extends Lambda implements Function2 {

    public static final ReferralServiceDefinition INSTANCE = new ReferralServiceDefinition();

    public ReferralServiceDefinition() {
        super(2);
    }

    @NotNull
    public final ReferralInfoSource create(@NotNull Scope single, @NotNull DefinitionParameters param) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(param, "it");
        // Arguments are resolved left to right with no qualifier or parameters. The mapper comes
        // from the single in ReferralKoinModule, while the client API and locale manager must be
        // defined in another loaded module, or this call fails.
        return new RemoteReferralInfoSource((ReferralInfoClientApi) single.get(Reflection.getOrCreateKotlinClass(ReferralInfoClientApi.class), null, null), (ReferralInfoMapper) single.get(Reflection.getOrCreateKotlinClass(ReferralInfoMapper.class), null, null), (AppLocaleManager) single.get(Reflection.getOrCreateKotlinClass(AppLocaleManager.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope) o, (DefinitionParameters) o1);
    }
}
