package com.galdalor.android.identity;

/**
 * The OpenID configuration callback of an OAuth service: the service builds and runs the
 * authorization request once the configuration arrives.
 */
public interface ServiceConfigCallback extends OpenIdConfigurationListener {
}
