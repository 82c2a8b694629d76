package com.galdalor.android.identity;

/**
 * The app's actions for the sign-in journey, looked up from Koin by DataJourneyFactory and
 * AuthenticationConfigDefinition. It handles the screens' errors and is told when the login
 * screen asks the user to sign in.
 */
public interface AuthenticationActionsProvider extends AuthenticationHandler {
    void onSignIn();
}
