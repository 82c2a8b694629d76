package com.zaldedor.mobile;

import com.galdalor.android.identity.b2g;
import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state, so the one INSTANCE below serves every call; create ignores both arguments and
 * returns a new b2g each time.
 */
public final class SessionEndDialogStateHolderDefinition extends x0a implements l98 {
    @NotNull
    public static final SessionEndDialogStateHolderDefinition INSTANCE;

    public SessionEndDialogStateHolderDefinition() {
        super(2);
    }

    @NotNull
    public final b2g create(@NotNull dhf scope, @NotNull v26 it) {
        qa9.p(scope, "$this$single");
        qa9.p(it, "it");
        return new b2g();
    }

    /**
     * Both casts throw ClassCastException unless obj is a dhf and obj2 is a v26.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((dhf) obj, (v26) obj2);
    }

    static {
        INSTANCE = new SessionEndDialogStateHolderDefinition();
    }
}
