package com.galdalor.android.identity.requiredactions;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorContract;

/**
 * The delegate only fetches the terms. It must report the outcome back through exactly one of the
 * two authenticator methods named below.
 */
@DoNotObfuscate
public interface BBTermsAndConditionsAuthenticatorDelegate extends BBAuthenticatorContract.BBAuthenticatorDelegate {

    /**
     * Fetch the html text for terms and conditions.
     * On success, delegate should call {@link BBTermsAndConditionsAuthenticator#termsAndConditionsHtmlAvailable(String)}.
     * On error, call {@link BBTermsAndConditionsAuthenticator#errorFetchingTermsAndConditionsHtml(com.galdalor.android.utils.net.response.Response)}
     */
    void retryFetchingTermsAndConditions();
}
