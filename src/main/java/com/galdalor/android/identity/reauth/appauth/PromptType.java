package com.galdalor.android.identity.reauth.appauth;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * The OpenID Connect "prompt" of an authorization request; sent as the lower-case name.
 */
@DoNotObfuscate
public enum PromptType {
    LOGIN,
    DECLINE
}
