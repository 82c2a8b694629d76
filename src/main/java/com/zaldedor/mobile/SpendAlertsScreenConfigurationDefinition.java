package com.zaldedor.mobile;

import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.et0;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.urg;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;

import org.jetbrains.annotations.NotNull;

/**
 * Factory-labelled definition whose result depends on neither argument.
 */
public final class SpendAlertsScreenConfigurationDefinition extends x0a implements l98 {
    public static final SpendAlertsScreenConfigurationDefinition INSTANCE = new SpendAlertsScreenConfigurationDefinition();

    public SpendAlertsScreenConfigurationDefinition() {
        super(2);
    }

    @NotNull
    public final urg create(@NotNull dhf scope, @NotNull v26 parametersHolder) {
        qa9.p(scope, "$this$factory");
        qa9.p(parametersHolder, "it");
        // Result comes from et0.a.a() alone; scope and parametersHolder are only checked.
        return et0.a.a();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((dhf) scope, (v26) parameters);
    }
}
