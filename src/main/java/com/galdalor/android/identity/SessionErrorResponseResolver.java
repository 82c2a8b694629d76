/*
 * Decides which network error responses belong to the login and session flow and reacts to them.
 * canHandleResponse claims a response in two cases: a FIDO authentication request that failed with
 * a specific invalid-credentials message, or a token request made before setup is complete. As a
 * side effect, it may also record a logged-out analytics event for a rejected device request.
 * handleResponse repeats the same checks. For a FIDO failure it records an event and launches an
 * AuthFailureCoroutine; for a token request it shows a backend error dialog. The static access$
 * methods let other classes that are given this resolver reach its private state.
 */
package com.galdalor.android.identity;

import org.koin.java.KoinJavaComponent;

import android.content.Context;

import androidx.navigation.NavController;

import com.zaldedor.mobile.common.utils.DialogPresenter;
import com.galdalor.android.core.networking.error.ErrorResponseListener;
import com.galdalor.android.core.networking.error.ErrorResponseResolver;
import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.identity.device.BBDeviceAuthenticator;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.response.Response;

import java.net.URI;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SessionErrorResponseResolver implements ErrorResponseResolver {
   @NotNull
   private final Context context;
   @NotNull
   private final AdvertisingPreferences setupCompleteHandler;
   @NotNull
   private final NavController navController;
   @NotNull
   private final CoroutineScope coroutineScope;
   @NotNull
   private final ConfigRepository dispatcherHandler;
   @NotNull
   private final ThemeChangeDispatcher themeHandler;
   @NotNull
   private final DialogPresenter dialogPresenter;
   @NotNull
   private final ResultCallback12 trackAnalyticsEventUseCase;
   @NotNull
   private final Resettable startNewAnalyticsSessionUseCase;
   @NotNull
   private final SessionExpiryChecker checkUserLoggedInUseCase;
   /**
    * Resolved from Koin the first time analyticsTracker() calls getValue, not at construction
    * time.
    */
   @NotNull
   private final Lazy analyticsTrackerDelegate;
   @NotNull
   private final Lazy sessionManagerDelegate;

   public SessionErrorResponseResolver(@NotNull Context context, @NotNull AdvertisingPreferences setupCompleteHandler, @NotNull NavController navController, @NotNull CoroutineScope coroutineScope, @NotNull ConfigRepository dispatcherHandler, @NotNull ThemeChangeDispatcher themeHandler, @NotNull DialogPresenter dialogPresenter, @NotNull ResultCallback12 trackAnalyticsEventUseCase, @NotNull Resettable startNewAnalyticsSessionUseCase, @NotNull SessionExpiryChecker checkUserLoggedInUseCase) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(setupCompleteHandler, "setupCompleteHandler");
      Intrinsics.checkNotNullParameter(navController, "navController");
      Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
      Intrinsics.checkNotNullParameter(dispatcherHandler, "dispatcherHandler");
      Intrinsics.checkNotNullParameter(themeHandler, "themeHandler");
      Intrinsics.checkNotNullParameter(dialogPresenter, "dialogPresenter");
      Intrinsics.checkNotNullParameter(trackAnalyticsEventUseCase, "trackAnalyticsEventUseCase");
      Intrinsics.checkNotNullParameter(startNewAnalyticsSessionUseCase, "startNewAnalyticsSessionUseCase");
      Intrinsics.checkNotNullParameter(checkUserLoggedInUseCase, "checkUserLoggedInUseCase");
      this.context = context;
      this.setupCompleteHandler = setupCompleteHandler;
      this.navController = navController;
      this.coroutineScope = coroutineScope;
      this.dispatcherHandler = dispatcherHandler;
      this.themeHandler = themeHandler;
      this.dialogPresenter = dialogPresenter;
      this.trackAnalyticsEventUseCase = trackAnalyticsEventUseCase;
      this.startNewAnalyticsSessionUseCase = startNewAnalyticsSessionUseCase;
      this.checkUserLoggedInUseCase = checkUserLoggedInUseCase;
      // inject returns a Lazy, so the lookup is deferred until first use.
      this.analyticsTrackerDelegate = KoinJavaComponent.inject(AppLocaleManager.class);
      this.sessionManagerDelegate = KoinJavaComponent.inject(SuspendRepository.class);
   }

   /**
    * Static bridges that expose private fields and methods to other classes holding a reference to
    * this resolver, such as the coroutine and refresh action constructed with this.
    */
   public static final SuspendRepository access$sessionManager(SessionErrorResponseResolver resolver) {
      return resolver.sessionManager();
   }

   public static final Context access$getContext$p(SessionErrorResponseResolver resolver) {
      return resolver.context;
   }

   public static final ConfigRepository access$getDispatcherHandler$p(SessionErrorResponseResolver resolver) {
      return resolver.dispatcherHandler;
   }

   public static final AppLocaleManager access$analyticsTracker(SessionErrorResponseResolver resolver) {
      return resolver.analyticsTracker();
   }

   public static final NavController access$getNavController$p(SessionErrorResponseResolver resolver) {
      return resolver.navController;
   }

   public static final ThemeChangeDispatcher access$getThemeHandler$p(SessionErrorResponseResolver resolver) {
      return resolver.themeHandler;
   }

   public static final void access$handleSetupComplete(SessionErrorResponseResolver resolver) {
      resolver.handleSetupComplete();
   }

   public static final void access$startNewSession(SessionErrorResponseResolver resolver, boolean resetAnalytics) {
      resolver.startNewSession(resetAnalytics);
   }

   private final SuspendRepository sessionManager() {
      return (SuspendRepository) this.sessionManagerDelegate.getValue();
   }

   private final AppLocaleManager analyticsTracker() {
      return (AppLocaleManager) this.analyticsTrackerDelegate.getValue();
   }

   /**
    * Returns true only when setup is not yet complete and the URI path contains
    * "protocol/openid-connect/token". A null URI or null path gives false. For example, a path
    * ending in ".../protocol/openid-connect/token" returns true before setup completes and false
    * afterwards.
    */
   private final boolean isTokenRequest(Request request) {
      boolean result;
      if (!this.setupCompleteHandler.isSetupComplete()) {
         URI uri = request.getUri();
         boolean matches;
         if (uri != null) {
            String path = uri.getPath();
            if (path != null) {
               matches = StringsKt.contains(path, "protocol/openid-connect/token", false);
               if (matches) {
                  result = true;
                  return result;
               }
            }
         }

         result = false;
      } else {
         result = false;
      }

      return result;
   }

   private final boolean isDeviceRequest(Request request) {
      ConnectionFactory connectionFactory = ConnectionFactory.INSTANCE;
      // Looks up the auth client from Koin on every call instead of caching it.
      BBIdentityAuthClient authClient = (BBIdentityAuthClient) KoinJavaComponent.getKoin().get(Reflection.getOrCreateKotlinClass(BBIdentityAuthClient.class), null, null);
      BBDeviceAuthenticator deviceAuthenticator = authClient.getDeviceAuthenticator();
      String value;
      if (deviceAuthenticator != null) {
         // Uses the current device id to build the device path that the request path is matched
         // against.
         String deviceId = deviceAuthenticator.getDeviceId();
         if (deviceId != null) {
            value = deviceId;
            String devicePath = connectionFactory.devicePath(value);
            URI uri = request.getUri();
            String path;
            if (uri != null) {
               path = uri.getPath();
            } else {
               path = null;
            }

            if (path == null) {
               value = "";
            } else {
               value = path;
            }

            return StringsKt.contains(value, devicePath, false);
         }
      }

      // Used when there is no authenticator or no device id: the device path is built from an
      // empty string instead.
      value = "";
      String devicePath = connectionFactory.devicePath(value);
      URI uri = request.getUri();
      String path;
      if (uri != null) {
         path = uri.getPath();
      } else {
         path = null;
      }

      // A missing path is matched as an empty string.
      if (path == null) {
         value = "";
      } else {
         value = path;
      }

      return StringsKt.contains(value, devicePath, false);
   }

   private final boolean isFidoAuthenticationFailure(Response response, Request request) {
      boolean result;
      // The whole error message must equal this exact string, case and JSON spacing included. A
      // response with the same meaning but worded differently is not treated as a FIDO failure.
      if (Intrinsics.areEqual(response.getErrorMessage(), "Bad Request {\"error\":\"invalid_request\",\"error_description\":\"Invalid user credentials\"}")) {
         URI uri = request.getUri();
         boolean matches;
         if (uri != null) {
            String path = uri.getPath();
            if (path != null) {
               matches = StringsKt.contains(path, "protocol/fido-uaf/authentication/request", false);
               if (matches) {
                  result = true;
                  return result;
               }
            }
         }

         result = false;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Records the analytics event first. It then reads the setup flag once and passes that snapshot
    * to the coroutine, which is launched on the injected scope with the default start mode.
    */
   private final void handleSetupComplete() {
      this.trackSetupEvent();
      boolean setupComplete = this.setupCompleteHandler.isSetupComplete();
      BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuthFailureCoroutine(this, setupComplete, null));
   }

   /**
    * With false, this does nothing.
    */
   private final void startNewSession(boolean resetAnalytics) {
      if (resetAnalytics) {
         this.startNewAnalyticsSessionUseCase.reset();
      }

   }

   private final void checkDeviceRejection(Response response, Request request) {
      // Records the event only when the request targets the device path and the response's error
      // code counts as an incorrect passcode.
      if (this.isDeviceRequest(request) && ResponseErrorCodes.isIncorrectPasscode(ResponseErrorCodes.getErrorCode(response))) {
         this.trackLoggedOutEvent();
      }

   }

   /**
    * Sends LoggedOutEvent once setup is complete, and EmptyFilterState before that.
    */
   private final void trackSetupEvent() {
      if (this.setupCompleteHandler.isSetupComplete()) {
         this.trackAnalyticsEventUseCase.onResult(LoggedOutEvent.INSTANCE);
      } else {
         this.trackAnalyticsEventUseCase.onResult(EmptyFilterState.INSTANCE);
      }

   }

   private final void trackLoggedOutEvent() {
      boolean loggedOut;
      if (!this.checkUserLoggedInUseCase.hasValidSession()) {
         loggedOut = true;
      } else {
         loggedOut = false;
      }

      // Both conditions must hold: setup is complete and there is no valid session.
      if (this.setupCompleteHandler.isSetupComplete() && loggedOut) {
         this.trackAnalyticsEventUseCase.onResult(LoggedOutEvent.INSTANCE);
      }

   }

   @Override
   public boolean canHandleResponse(@NotNull Response response, @NotNull Request request) {
      Intrinsics.checkNotNullParameter(response, "response");
      Intrinsics.checkNotNullParameter(request, "request");
      // The FIDO check runs first. The token check runs only when the FIDO check is false, so a
      // response matching both is still reported once as handleable.
      boolean fidoFailure = this.isFidoAuthenticationFailure(response, request);
      boolean canHandle = fidoFailure;
      if (!fidoFailure) {
         canHandle = this.isTokenRequest(request);
      }

      // Runs whether or not the response is claimed, so simply asking whether a response can be
      // handled may record a logged-out event.
      this.checkDeviceRejection(response, request);
      return canHandle;
   }

   @Override
   public void handleResponse(@NotNull Response response, @NotNull Request request, @NotNull ErrorResponseListener listener) {
      Intrinsics.checkNotNullParameter(response, "response");
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(listener, "listener");
      // Evaluates the checks again in the same order. A FIDO failure takes priority over a token
      // request. When neither matches, nothing happens and listener is never used.
      if (this.isFidoAuthenticationFailure(response, request)) {
         this.handleSetupComplete();
      } else if (this.isTokenRequest(request)) {
         this.dialogPresenter.showBackendError(new RefreshAction3(this));
      }

   }
}
