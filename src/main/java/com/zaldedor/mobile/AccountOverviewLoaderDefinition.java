package com.zaldedor.mobile;

import com.galdalor.android.identity.aqe;
import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.le8;
import com.galdalor.android.identity.lm;
import com.galdalor.android.identity.pe8;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes pe8 through the le8 type and depends only on lm.
 */
public final class AccountOverviewLoaderDefinition extends x0a implements l98 {
    public static final AccountOverviewLoaderDefinition INSTANCE = new AccountOverviewLoaderDefinition();

    public AccountOverviewLoaderDefinition() {
        super(2);
    }

    @NotNull
    public final le8 create(@NotNull dhf scope, @NotNull v26 parametersHolder) {
        qa9.p(scope, "$this$single");
        qa9.p(parametersHolder, "it");
        // Looks up one lm from scope on each call and wraps it in a new pe8. A mismatched result
        // type throws ClassCastException.
        return new pe8((lm) scope.t(aqe.d(lm.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((dhf) scope, (v26) parameters);
    }
}
