package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.PaymentAccountsUseCase;
import com.galdalor.android.retail.journey.payments.PaymentJourneyScope;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the PaymentPartiesSource single. PaymentAccountsUseCase is taken from the
 * PaymentJourneyScope, not from the calling scope.
 */
public final class PaymentAccountsDefinition extends LambdaBase implements BinaryFunction {
    public static final PaymentAccountsDefinition INSTANCE = new PaymentAccountsDefinition();

    public PaymentAccountsDefinition() {
        super(2);
    }

    @NotNull
    public final PaymentPartiesSource invoke(@NotNull Scope2 scope, @NotNull v26 it) {
        qa9.p(scope, "$this$single");
        qa9.p(it, "it");
        DependencyContainer container = scope.H();
        // The scope id comes from the PaymentJourneyScope class, so every call looks up the same
        // scope.
        String scopeId = ClassNames.f(aqe.d(PaymentJourneyScope.class));
        KClassRef kClassRef = new KClassRef(aqe.d(PaymentJourneyScope.class));
        // Reuse the payment journey scope if it is already open, otherwise create it.
        Scope2 journeyScope = container.N().p(scopeId);
        if (journeyScope == null) {
            // A scope created here is left open; nothing in this class closes it.
            journeyScope = DependencyContainer.l(container, scopeId, kClassRef, null, 4, null);
        }
        return new PaymentPartyFetcher((PaymentAccountsUseCase) journeyScope.t(aqe.d(PaymentAccountsUseCase.class), null, null));
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope2) o, (v26) o1);
    }
}
