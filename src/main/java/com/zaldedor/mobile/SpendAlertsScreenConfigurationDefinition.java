/*
 * Koin definition lambda that returns the SpendAlertsScreenConfiguration produced by
 * SpendAlertTexts.instance.buildTexts(). invoke casts the two Object arguments it receives through
 * Function2 and passes them to create.
 */
package com.zaldedor.mobile;

import org.koin.core.scope.Scope;
import com.galdalor.android.identity.SpendAlertTexts;
import com.galdalor.android.identity.SpendAlertsScreenConfiguration;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpendAlertsScreenConfigurationDefinition extends Lambda implements Function2 {
    public static final SpendAlertsScreenConfigurationDefinition INSTANCE = new SpendAlertsScreenConfigurationDefinition();

    public SpendAlertsScreenConfigurationDefinition() {
        super(2);
    }

    @NotNull
    public final SpendAlertsScreenConfiguration create(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        // Both null checks run before the builder is called, so a null scope or parameters object
        // throws and no configuration is produced. The label string only names the parameter in
        // the error.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Result comes from SpendAlertTexts.instance.buildTexts() alone; scope and parametersHolder are only checked.
        return SpendAlertTexts.instance.buildTexts();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (DefinitionParameters) parameters);
    }
}
