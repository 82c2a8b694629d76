package com.galdalor.android.identity.reauth;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorContract;
import com.galdalor.android.identity.BBSilentAuthenticator;

/**
 * This interface contains the API of {@link BBReAuthAuthenticator} objects.
 */
@DoNotObfuscate
public interface BBReAuthAuthenticatorContract extends BBAuthenticatorContract, BBSilentAuthenticator {

}
