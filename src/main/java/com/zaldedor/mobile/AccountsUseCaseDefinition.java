package com.zaldedor.mobile;

import com.galdalor.android.client.gen2.arrangementclient2.api.ProductSummaryApi;
import com.galdalor.android.identity.aqe;
import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.f8e;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;
import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsUseCase;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state, so one shared INSTANCE serves every call.
 */
public final class AccountsUseCaseDefinition extends x0a implements l98 {
    @NotNull
    public static final AccountsUseCaseDefinition INSTANCE;

    public AccountsUseCaseDefinition() {
        super(2);
    }

    @NotNull
    public final AccountsUseCase create(@NotNull dhf scope, @NotNull v26 it) {
        qa9.p(scope, "$this$single");
        qa9.p(it, "it");
        // Only the first argument comes from scope. The other three are passed as the literals
        // null, 2 and null. The f8e is returned under the AccountsUseCase interface.
        return new f8e((ProductSummaryApi) scope.t(aqe.d(ProductSummaryApi.class), null, null), null, 2, null);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((dhf) obj, (v26) obj2);
    }

    static {
        INSTANCE = new AccountsUseCaseDefinition();
    }
}
