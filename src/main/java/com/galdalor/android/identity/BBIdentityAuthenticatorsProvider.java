/*
 * Supplies the authenticator instances the identity layer works with: a list of FIDO
 * authenticators plus at most one instance of each other kind. The FIDO lookup by AAID is built on
 * the list getter, so implementers only provide the list. The out-of-band session and reauth
 * getters have default bodies that throw, so a provider must override them before callers use
 * them.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.device.BBDeviceAuthenticator;
import com.galdalor.android.identity.fido.BBFidoAuthenticator;
import com.galdalor.android.identity.inputrequired.BBInputRequiredAuthenticator;
import com.galdalor.android.identity.oobconfirmations.oobauth.BBOutOfBandAuthSessionAuthenticator;
import com.galdalor.android.identity.otp.BBOtpAuthenticator;
import com.galdalor.android.identity.reauth.BBReAuthAuthenticator;
import com.galdalor.android.identity.requiredactions.BBTermsAndConditionsAuthenticator;
import com.galdalor.android.identity.requiredactions.BBUpdatePasswordAuthenticator;

import java.util.List;

import org.apache.commons.lang3.NotImplementedException;

@DoNotObfuscate
public interface BBIdentityAuthenticatorsProvider {
    @NonNull
    List<BBFidoAuthenticator> getFidoAuthenticators();

    /**
     * Scans the list in order and returns the first authenticator whose AAID equals the argument
     * exactly (String.equals, case-sensitive), so with duplicate AAIDs the earlier entry wins. For
     * example, with entries whose AAIDs are "a" then "b", a lookup of "b" checks "a" first and
     * then returns the second entry.
     */
    @Nullable
    default BBFidoAuthenticator findFidoAuthenticatorByAAID(@NonNull String aaid) {
        for (BBFidoAuthenticator authenticator : getFidoAuthenticators())
            if (authenticator.getAAID().equals(aaid))
                return authenticator;

        // Reached when the list is empty or no AAID matches, so callers must handle null.
        return null;
    }

    /**
     * Nullable: a provider may offer no authenticator of this kind, as with the getters below.
     */
    @Nullable
    BBOtpAuthenticator getOtpAuthenticator();

    @Nullable
    BBInputRequiredAuthenticator getInputRequiredAuthenticator();

    @Nullable
    BBDeviceAuthenticator getDeviceAuthenticator();

    @Nullable
    BBUpdatePasswordAuthenticator getUpdatePasswordAuthenticator();

    @Nullable
    BBTermsAndConditionsAuthenticator getTermsAndConditionsAuthenticator();

    /**
     * Returns an instance of an out-of-band authentication session authenticator
     *
     * @return the {@link BBOutOfBandAuthSessionAuthenticator}; the default implementation throws {@link NotImplementedException}
     */
    @Nullable
    default BBOutOfBandAuthSessionAuthenticator getOutOfBandAuthSessionAuthenticator() {
        // A provider that does not override this fails with an unchecked exception instead of
        // returning null, so the Nullable contract covers only overriding providers.
        throw new NotImplementedException("The method 'getOutOfBandAuthSessionAuthenticator' is not implemented.");
    }

    /**
     * Returns an instance of a reauth authentication session authenticator
     *
     * @return the {@link BBReAuthAuthenticator}; the default implementation throws {@link NotImplementedException}
     */
    @Nullable
    default BBReAuthAuthenticator getReAuthAuthenticator() {
        // Same as above: without an override this throws instead of returning null.
        throw new NotImplementedException("The method 'getReAuthAuthenticator' is not implemented.");
    }
}
