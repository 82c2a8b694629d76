package com.zaldedor.mobile;

import com.galdalor.android.identity.aqe;
import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.ref;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state, so one shared INSTANCE serves every call.
 */
public final class ScaStorageDefinition extends x0a implements l98 {
    @NotNull
    public static final ScaStorageDefinition INSTANCE;

    public ScaStorageDefinition() {
        super(2);
    }

    @NotNull
    public final ref create(@NotNull dhf scope, @NotNull v26 it) {
        qa9.p(scope, "$this$single");
        qa9.p(it, "it");
        // The ref is built on EncryptedStorageComponent. PushHandlersDefinition casts a scope
        // result to ref and hands it to qef, so this type must stay matched.
        return new ref((EncryptedStorageComponent) scope.t(aqe.d(EncryptedStorageComponent.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((dhf) obj, (v26) obj2);
    }

    static {
        INSTANCE = new ScaStorageDefinition();
    }
}
