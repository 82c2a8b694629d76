package com.zaldedor.mobile;

import com.galdalor.android.identity.aqe;
import com.galdalor.android.identity.b61;
import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.hfe;
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state, so one shared INSTANCE serves every call.
 */
public final class PushMessageDispatcherDefinition extends x0a implements l98 {
    @NotNull
    public static final PushMessageDispatcherDefinition INSTANCE;

    public PushMessageDispatcherDefinition() {
        super(2);
    }

    @NotNull
    public final b61 create(@NotNull dhf scope, @NotNull v26 it) {
        qa9.p(scope, "$this$single");
        qa9.p(it, "it");
        // The List lookup carries hfe.e("pushHandlers") as its second argument. The raw List cast
        // checks no element types, so wrong elements fail only where b61 uses them.
        // PushHandlersDefinition returns a List<wde>.
        return new b61((AuthenticationUseCase) scope.t(aqe.d(AuthenticationUseCase.class), null, null), (List) scope.t(aqe.d(List.class), hfe.e("pushHandlers"), null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((dhf) obj, (v26) obj2);
    }

    static {
        INSTANCE = new PushMessageDispatcherDefinition();
    }
}
