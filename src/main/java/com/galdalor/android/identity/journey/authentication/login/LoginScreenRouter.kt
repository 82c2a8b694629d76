package com.galdalor.android.identity.journey.authentication.login

/**
 * Router defining available navigation actions possible from the Login screen
 */
public interface LoginScreenRouter {

    /**
     * This is the only navigation action out of the Login screen. It takes no arguments, so the
     * implementation alone picks the destination.
     */
    public fun navigate()
}
