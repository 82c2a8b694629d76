package com.zaldedor.mobile;

import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.o4c;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.tmb;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;
import com.galdalor.android.identity.x75;
import com.galdalor.android.push.token.PushTokenClient;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the concrete PushTokenClient. PushTokenRepositoryDefinition looks it up by that same
 * class, so the two must stay in step.
 */
public final class PushTokenDefinition extends x0a implements l98 {
    public static final PushTokenDefinition INSTANCE = new PushTokenDefinition();

    public PushTokenDefinition() {
        super(2);
    }

    @NotNull
    public final PushTokenClient create(@NotNull dhf scope, @NotNull v26 parametersHolder) {
        qa9.p(scope, "$this$single");
        qa9.p(parametersHolder, "it");
        // tmb.a(scope) and the x75 wrapping it are built before o4c.a.a() runs. Both go straight
        // into the PushTokenClient constructor.
        return new PushTokenClient(new x75(tmb.a(scope)), o4c.a.a());
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((dhf) scope, (v26) parameters);
    }
}
