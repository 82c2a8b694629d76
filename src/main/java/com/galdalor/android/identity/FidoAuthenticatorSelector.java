/*
 * Picks the type of the next FIDO authenticator to try from a working copy of the accepted AAIDs.
 * Each call removes the AAID it is given and looks at whatever is now first, so repeated calls
 * walk through the list and the copy shrinks as they go.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.fido.BBFidoAuthenticator;
import com.galdalor.android.identity.fido.BBFidoAuthenticatorType;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;

public final class FidoAuthenticatorSelector {

    @NonNull
    private final BBIdentityAuthenticatorsProvider authenticatorProvider;

    @NonNull
    private final ArrayList aaids;

    public FidoAuthenticatorSelector(@NonNull AcceptanceRules fidoAuthenticatorInfo, @NonNull BBIdentityAuthenticatorsProvider bBIdentityAuthenticatorsProvider) {
        this.authenticatorProvider = bBIdentityAuthenticatorsProvider;
        // Copying keeps removals here from reaching the collection returned by getAaids.
        this.aaids = new ArrayList(fidoAuthenticatorInfo.getAaids());
    }

    @NonNull
    public final BBFidoAuthenticatorType selectAuthenticatorType(@NonNull String aaid) {
        this.aaids.remove(aaid);
        String nextAaid = !this.aaids.isEmpty() ? (String) this.aaids.get(0) : null;
        // Example: with [A, B], passing A leaves [B] and returns B's type; passing B next leaves
        // an empty list and returns NONE. An AAID not in the list removes nothing, and an AAID the
        // provider does not know also gives NONE.
        if (StringUtils.isEmpty(nextAaid)) {
            return BBFidoAuthenticatorType.NONE;
        }
        BBFidoAuthenticator bBFidoAuthenticatorFindFidoAuthenticatorByAAID = this.authenticatorProvider.findFidoAuthenticatorByAAID(nextAaid);
        return bBFidoAuthenticatorFindFidoAuthenticatorByAAID != null ? bBFidoAuthenticatorFindFidoAuthenticatorByAAID.getAuthenticatorType() : BBFidoAuthenticatorType.NONE;
    }
}
