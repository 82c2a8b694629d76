/*
 * Carries out password login, session validity checks and logout by resolving a request factory
 * for the configured experience version and running the built connector on a ServerRequestWorker,
 * with a callback object that holds this client. Session observation is a one-second polling loop
 * on an Android Handler: each tick derives the state from the stored cookie, compares it with the
 * previous state and reports any change to the single registered SessionListener.
 * startSessionObserver registers the listener and schedules ticks; endSessionObserver clears it
 * and queues a stop message that tears the handler down. Auth tokens live in a field written only
 * through the static setAuthTokens.
 */
package com.galdalor.android.clients.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.Backbase;
import com.galdalor.android.configurations.inner.BBConfigurationManager;
import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.core.session.BBCookieStorageManager;
import com.galdalor.android.core.session.CookieStorage;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.AuthResponseListener;
import com.galdalor.android.identity.SecurityRequestFactory;
import com.galdalor.android.identity.AuthSessionRequestListener;
import com.galdalor.android.identity.LogoutRequestFactory;
import com.galdalor.android.identity.ServerUrlTemplate;
import com.galdalor.android.identity.ExperienceVersionRegistry;
import com.galdalor.android.identity.SessionEndCallback;
import com.galdalor.android.listeners.SessionListener;
import com.galdalor.android.modules.SessionState;
import com.galdalor.android.rendering.inner.web.impl.WebViewAdapterImpl;
import com.galdalor.android.utils.inner.test.ForTesting;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.ServerRequestWorker;
import com.galdalor.android.utils.net.response.Response;

import java.util.Arrays;
import java.util.Map;

@DoNotObfuscate
public class BBAuthClient implements PasswordAuthClient, Handler.Callback {

    private static final String LOGTAG = "BBAuthClient";
    /**
     * Message codes: START_TIMER runs one poll tick, and any other code stops polling.
     */
    private static final int TERMINATE_TIMER = 0;
    private static final int START_TIMER = 1;
    private static final int DELAY_MILLIS = 1000; //1s

    private Handler handler;
    private SessionListener sessionListener;
    /**
     * Starts as NONE, so a first tick without an auth cookie reports nothing, while one with a
     * valid cookie reports VALID.
     */
    private SessionState previousSessionState = SessionState.NONE;
    private Map<String, String> authTokens;
    private CookieStorage bbCookieStorageManager;
    private Context context;

    public BBAuthClient(Context context, CookieStorage bbCookieStorageManager) {
        this.context = context;
        this.bbCookieStorageManager = bbCookieStorageManager;
    }

    public static String getLogTag() {
        return LOGTAG;
    }

    /**
     * Static access to the private token map; setAuthTokens returns the same map it stored.
     */
    public static Map authTokensOf(BBAuthClient client) {
        return client.authTokens;
    }

    public static Map setAuthTokens(BBAuthClient client, Map authTokens) {
        client.authTokens = authTokens;
        return authTokens;
    }

    @Override
    public void authenticate(
            @NonNull char[] authId,
            @NonNull char[] challenge,
            @Nullable final Map<String, String> context,
            @Nullable final Map<String, String> params,
            @NonNull final PasswordAuthListener listener,
            @Nullable String... tokenNames) {
        final String serverUrl = BBConfigurationManager.getConfiguration().getExperienceConfiguration().getServerURL();
        // The JSESSIONID is taken from this client's stored cookie for the server URL and handed
        // to the login connector.
        final String preloadJsessionId = Backbase.getInstance()
                .getBBCookieStorageManager()
                .getJsessionIdToken(this.bbCookieStorageManager.getCookie(serverUrl));
        SecurityRequestFactory strategy = ExperienceVersionRegistry.resolveSecurityRequestFactory(BBConfigurationManager.getConfiguration());

        // Without a factory for the configured version, the error is logged and the method returns
        // without starting a request or calling the listener.
        if (strategy != null) {
            final NetworkConnector connector = strategy.createLoginConnector(
                    authId,
                    challenge,
                    params,
                    preloadJsessionId,
                    null,
                    context);
            ServerRequestWorker serverRequestWorker = new ServerRequestWorker(
                    connector,
                    new AuthResponseListener(this, tokenNames, listener));
            serverRequestWorker.start();
        } else {
            BBLogger.error(LOGTAG, "No Login Strategy for bbVersion "
                    + BBConfigurationManager.getConfiguration().getExperienceConfiguration().getVersion());
            return;
        }

        // The caller's id and challenge arrays are overwritten with '0' after the worker has been
        // started.
        Arrays.fill(authId, '0');
        Arrays.fill(challenge, '0');
    }

    @Override
    public void checkSessionValidity(@NonNull final AuthClientListener authClientListener) {
        ServerUrlTemplate strategy = ExperienceVersionRegistry.resolveServerUrlTemplate(BBConfigurationManager.getConfiguration());

        if (strategy != null) {
            final NetworkConnector connector = strategy.createRequest();
            ServerRequestWorker serverRequestWorker = new ServerRequestWorker(
                    connector,
                    new AuthSessionRequestListener(this, authClientListener));
            serverRequestWorker.start();
        } else {
            // With no URL template, the answer comes synchronously from the cookie-based state,
            // with no response.
            authClientListener.checkSessionState(getSessionState(), null);
        }

    }

    /**
     * Clears the web view cache.
     */
    @ForTesting
    public void clearWebCache() {
        (new WebViewAdapterImpl(context)).clearCache();
    }

    public CookieStorage getCookieStorage() {
        return bbCookieStorageManager;
    }

    @Override
    public void endSession(@NonNull final AuthClientListener authClientListener) {
        // Routes the one-argument form to the two-argument override with no error response;
        // because the two-argument form is overridden, the interface default that calls back here
        // does not loop.
        endSession(null, authClientListener);
    }

    @Override
    public void endSessionObserver() {
        // Clearing the listener first lets startSessionObserver be called again at once; the
        // handler itself is released later, when TERMINATE_TIMER is handled.
        sessionListener = null;
        if (handler != null) {
            handler.sendEmptyMessage(TERMINATE_TIMER);
        }
    }

    @Override
    public void startSessionObserver(@NonNull SessionListener listener) {
        // Only one listener may be registered at a time.
        if (sessionListener != null) {
            BBLogger.error(LOGTAG, "There is already session listener running, please stop it first");
            throw new IllegalStateException("Session listener is already running");
        }

        this.sessionListener = listener;
        // A handler is created only when none exists; otherwise a pending stop is cancelled and a
        // tick is kept scheduled.
        if (handler == null) {
            handler = getHandler();
            handler.sendEmptyMessageDelayed(START_TIMER, DELAY_MILLIS);
        } else {
            handler.removeMessages(TERMINATE_TIMER);
            // Scheduling only when no tick is queued keeps a single loop running at one tick per
            // second.
            if (!handler.hasMessages(START_TIMER)) {
                handler.sendEmptyMessageDelayed(START_TIMER, DELAY_MILLIS);
            }
        }
    }

    public SessionState getSessionState() {
        final String serverUrl = BBConfigurationManager.getConfiguration().getExperienceConfiguration().getServerURL();
        String cookie = bbCookieStorageManager.getCookie(serverUrl);
        // The state is VALID only when a cookie exists and holds an X-Auth token; every other case
        // is NONE, so this method yields just these two states.
        boolean isValid = cookie != null && BBCookieStorageManager.getXAuthToken(cookie) != null;
        return isValid ? SessionState.VALID : SessionState.NONE;
    }

    @Override
    @Nullable
    public Map<String, String> getAuthTokens() {
        return authTokens;
    }

    @NonNull
    @ForTesting
    public Handler getHandler() {
        // Handler(Callback) binds to the calling thread's Looper, so the observer must be started
        // on a thread that has one, and ticks run on that thread.
        return new Handler(this);
    }

    @Override
    public boolean handleMessage(@NonNull final Message msg) {
        if (msg.what == START_TIMER) {
            SessionState currentSessionState = getSessionState();
            // Only changes are reported. With previous VALID and the auth cookie removed, the tick
            // sends NONE with a SESSION_EXPIRED response and stores NONE, and later NONE ticks
            // stay silent.
            if (previousSessionState != currentSessionState) {
                Response error = null;
                if (currentSessionState == SessionState.NONE) {
                    error = new Response("Session access token expired", ErrorCodes.SESSION_EXPIRED);
                }
                sessionListener.onSessionStateChange(currentSessionState, error);
                previousSessionState = currentSessionState;
            }
            // Each tick schedules the next one, which keeps polling going until a stop message
            // arrives.
            handler.sendEmptyMessageDelayed(START_TIMER, DELAY_MILLIS);
        } else {
            // A stop drops every queued message and forgets the handler, so the next
            // startSessionObserver creates a new one.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Returning false lets Handler fall through to its own handleMessage.
        return false;
    }

    @Override
    public void endSession(@Nullable final Response errorResponse, @NonNull final AuthClientListener authClientListener) {

        final String serverUrl = BBConfigurationManager.getConfiguration().getExperienceConfiguration().getServerURL();
        // The whole cookie string for the server URL is passed as the session token, and the CSRF
        // token is extracted from it using the configured cookie name.
        String sessionToken = bbCookieStorageManager.getCookie(serverUrl);
        LogoutRequestFactory strategy = ExperienceVersionRegistry.resolveLogoutRequestFactory(BBConfigurationManager.getConfiguration());

        if (strategy != null) {
            final NetworkConnector connector = strategy.createLogoutConnector(sessionToken, BBCookieStorageManager.getToken(
                    sessionToken,
                    BBConfigurationManager.getConfiguration().getExperienceConfiguration().getCsrfCookieName()));
            // The error response that ended the session travels to the callback together with the
            // listener.
            SessionEndCallback sessionEndCallback = new SessionEndCallback(this, authClientListener, errorResponse);
            ServerRequestWorker serverRequestWorker = new ServerRequestWorker(
                    connector,
                    sessionEndCallback);
            serverRequestWorker.start();
        } else {
            // With no logout factory, only an error is logged; the listener is not called.
            BBLogger.error(LOGTAG, "No Logout Strategy for bbVersion "
                    + BBConfigurationManager.getConfiguration().getExperienceConfiguration().getVersion());
        }
    }

}
