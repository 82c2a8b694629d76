package com.zaldedor.mobile;

import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.ms0;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.vsc;
import com.galdalor.android.identity.x0a;

import org.jetbrains.annotations.NotNull;

/**
 * Two-argument definition. INSTANCE is shared, but the public constructor still allows other
 * instances.
 */
public final class NotificationContentProviderDefinition extends x0a implements l98 {
    public static final NotificationContentProviderDefinition INSTANCE = new NotificationContentProviderDefinition();

    public NotificationContentProviderDefinition() {
        super(2);
    }

    @NotNull
    public final vsc create(@NotNull dhf scope, @NotNull v26 parametersHolder) {
        qa9.p(scope, "$this$single");
        qa9.p(parametersHolder, "it");
        // Returns whatever ms0.a.a() yields. parametersHolder is checked here but never read.
        return ms0.a.a();
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((dhf) scope, (v26) parameters);
    }
}
