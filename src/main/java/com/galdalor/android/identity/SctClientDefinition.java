/*
 * Koin factory for the PushAgreementsUseCase that IdentityDiModule registers as a single. It
 * resolves SctClientApi and AccountOverviewUseCase from the scope it is called with and passes
 * both to a new DefaultPushAgreementsUseCase. Both must therefore be resolvable in that scope when
 * the use case is first requested.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_overview.AccountOverviewUseCase;
import com.zaldedor.mobile.sct.domain.usecase.termsandconditions.PushAgreementsUseCase;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.android.sctclient.api.SctClientApi;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SctClientDefinition extends Lambda implements Function2 {
    public static final SctClientDefinition INSTANCE = new SctClientDefinition();

    public SctClientDefinition() {
        super(2);
    }

    @NotNull
    public final PushAgreementsUseCase invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DefaultPushAgreementsUseCase((SctClientApi) scope.get(Reflection.getOrCreateKotlinClass(SctClientApi.class), null, null), (AccountOverviewUseCase) scope.get(Reflection.getOrCreateKotlinClass(AccountOverviewUseCase.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Untyped entry point that casts both arguments and delegates, so a wrong argument type
        // fails with ClassCastException.
        return invoke((Scope) o, (DefinitionParameters) o1);
    }
}
