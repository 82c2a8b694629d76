/*
 * Koin factory that builds the PaymentPartiesSource registered by IdentityDiModule. It resolves
 * PaymentAccountsUseCase from the payment journey scope rather than from the scope it is called
 * with. If no journey scope is open under an id derived from PaymentJourneyScope, it opens one.
 * The use case is then wrapped in a PaymentPartyFetcher.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.galdalor.android.retail.journey.payments.PaymentAccountsUseCase;
import com.galdalor.android.retail.journey.payments.PaymentJourneyScope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PaymentAccountsDefinition extends Lambda implements Function2 {
    public static final PaymentAccountsDefinition INSTANCE = new PaymentAccountsDefinition();

    public PaymentAccountsDefinition() {
        super(2);
    }

    @NotNull
    public final PaymentPartiesSource invoke(@NotNull Scope scope, @NotNull DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        DependencyContainer container = scope.getKoin();
        // The same scopeId is used both to look up the scope and to create it, so both steps refer
        // to one scope id.
        String scopeId = ClassNames.f(Reflection.getOrCreateKotlinClass(PaymentJourneyScope.class));
        KClassRef kClassRef = new KClassRef(Reflection.getOrCreateKotlinClass(PaymentJourneyScope.class));
        // Reuse the payment journey scope if it is already open, otherwise create it.
        Scope journeyScope = container.N().p(scopeId);
        if (journeyScope == null) {
            // This method does not close the scope it creates here.
            journeyScope = DependencyContainer.l(container, scopeId, kClassRef, null, 4, null);
        }
        return new PaymentPartyFetcher((PaymentAccountsUseCase) journeyScope.get(Reflection.getOrCreateKotlinClass(PaymentAccountsUseCase.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (DefinitionParameters) o1);
    }
}
