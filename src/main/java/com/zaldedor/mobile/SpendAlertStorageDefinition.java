package com.zaldedor.mobile;

import com.galdalor.android.identity.aqe;
import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.krg;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state, so one shared INSTANCE serves every call.
 */
public final class SpendAlertStorageDefinition extends x0a implements l98 {
    @NotNull
    public static final SpendAlertStorageDefinition INSTANCE;

    public SpendAlertStorageDefinition() {
        super(2);
    }

    @NotNull
    public final krg create(@NotNull dhf scope, @NotNull v26 it) {
        qa9.p(scope, "$this$single");
        qa9.p(it, "it");
        // The krg is built on EncryptedStorageComponent. PushHandlersDefinition hands a krg to
        // jrg, so the type made here must match that cast.
        return new krg((EncryptedStorageComponent)scope.t(aqe.d(EncryptedStorageComponent.class), null, null));
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        return this.create((dhf)o, (v26)o2);
    }

    static {
        INSTANCE = new SpendAlertStorageDefinition();
    }
}
