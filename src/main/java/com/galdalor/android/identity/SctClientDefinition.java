package com.galdalor.android.identity;

import com.galdalor.android.sctclient.api.SctClientApi;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the PushAgreementsUseCase single. SctClientApi and AccountOverviewUseCase must both be
 * resolvable from the calling scope.
 */
public final class SctClientDefinition extends LambdaBase implements BinaryFunction {
    public static final SctClientDefinition INSTANCE = new SctClientDefinition();

    public SctClientDefinition() {
        super(2);
    }

    @NotNull
    public final PushAgreementsUseCase invoke(@NotNull Scope2 scope, @NotNull v26 it) {
        qa9.p(scope, "$this$single");
        qa9.p(it, "it");
        return new DefaultPushAgreementsUseCase((SctClientApi) scope.t(aqe.d(SctClientApi.class), null, null), (AccountOverviewUseCase) scope.t(aqe.d(AccountOverviewUseCase.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope2) o, (v26) o1);
    }
}
