package com.zaldedor.mobile;

import com.galdalor.android.identity.aqe;
import com.galdalor.android.identity.dhf;
import com.galdalor.android.identity.l98;
import com.galdalor.android.identity.qa9;
import com.galdalor.android.identity.u25;
import com.galdalor.android.identity.v26;
import com.galdalor.android.identity.x0a;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;

import org.jetbrains.annotations.NotNull;

/**
 * Returns u25 itself rather than an interface. OutOfBandAuthRouterDefinition looks up u25 by that
 * class.
 */
public final class CredentialsStorageDefinition extends x0a implements l98 {
    public static final CredentialsStorageDefinition INSTANCE = new CredentialsStorageDefinition();

    public CredentialsStorageDefinition() {
        super(2);
    }

    @NotNull
    public final u25 create(@NotNull dhf scope, @NotNull v26 parametersHolder) {
        qa9.p(scope, "$this$single");
        qa9.p(parametersHolder, "it");
        // Wraps the EncryptedStorageComponent found by class lookup. If the return type here
        // changes, the u25 lookup elsewhere no longer matches.
        return new u25((EncryptedStorageComponent) scope.t(aqe.d(EncryptedStorageComponent.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((dhf) scope, (v26) parameters);
    }
}
