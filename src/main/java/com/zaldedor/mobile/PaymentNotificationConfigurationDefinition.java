package com.zaldedor.mobile;

import com.galdalor.android.identity.at0;
import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.hef;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;

import org.jetbrains.annotations.NotNull;

/**
 * Unlike the "$this$single" definitions, this one passes "$this$factory" as its scope label.
 */
public final class PaymentNotificationConfigurationDefinition extends x0a implements l98 {
    public static final PaymentNotificationConfigurationDefinition INSTANCE = new PaymentNotificationConfigurationDefinition();

    public PaymentNotificationConfigurationDefinition() {
        super(2);
    }

    @NotNull
    public final hef create(@NotNull dhf scope, @NotNull v26 parametersHolder) {
        qa9.p(scope, "$this$factory");
        qa9.p(parametersHolder, "it");
        // Delegates to at0.a_4.c(). Nothing from scope or parametersHolder feeds into the result.
        return at0.a_4.c();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((dhf) scope, (v26) parameters);
    }
}
