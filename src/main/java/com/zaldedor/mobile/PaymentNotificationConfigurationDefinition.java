/*
 * Koin definition lambda that yields a PaymentNotificationConfiguration from
 * ScaScreenConfigFactory.INSTANCE.create(). invoke unwraps its two Object arguments by casting and
 * calls create, which only checks them for null.
 */
package com.zaldedor.mobile;

import com.galdalor.android.identity.ScaScreenConfigFactory;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.PaymentNotificationConfiguration;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentNotificationConfigurationDefinition extends Lambda implements Function2 {
    public static final PaymentNotificationConfigurationDefinition INSTANCE = new PaymentNotificationConfigurationDefinition();

    public PaymentNotificationConfigurationDefinition() {
        super(2);
    }

    @NotNull
    public final PaymentNotificationConfiguration create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        // A null scope fails here, and the error names the receiver by this string, before the
        // factory is touched. parametersHolder is checked next in the same way.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Delegates to ScaScreenConfigFactory.INSTANCE.create(). Nothing from scope or parametersHolder feeds into the result.
        return ScaScreenConfigFactory.INSTANCE.create();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
