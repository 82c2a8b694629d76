package com.zaldedor.mobile;

import com.galdalor.android.identity.aqe;
import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.dic;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state, so one shared INSTANCE serves every call.
 */
public final class OobNotificationStoreDefinition extends x0a implements l98 {
    @NotNull
    public static final OobNotificationStoreDefinition INSTANCE;

    public OobNotificationStoreDefinition() {
        super(2);
    }

    @NotNull
    public final dic create(@NotNull dhf scope, @NotNull v26 it) {
        qa9.p(scope, "$this$single");
        qa9.p(it, "it");
        // The dic is built on EncryptedStorageComponent. PushHandlersDefinition passes a dic into
        // bic, so a change to this type or its constructor reaches that list.
        return new dic((EncryptedStorageComponent) scope.t(aqe.d(EncryptedStorageComponent.class), null, null));
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((dhf) obj, (v26) obj2);
    }

    static {
        INSTANCE = new OobNotificationStoreDefinition();
    }
}
