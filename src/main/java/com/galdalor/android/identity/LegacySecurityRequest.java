package com.galdalor.android.identity;

/**
 * The login request of portal 5.7: the Spring Security form login.
 */
public final class LegacySecurityRequest extends SpringSecurityRequestFactory {
}
