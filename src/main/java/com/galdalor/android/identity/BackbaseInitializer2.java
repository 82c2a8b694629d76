/*
 * Static setup helpers that load Koin modules for an already-created Backbase instance and wire
 * its auth client into session and error handling. Each initialize method except initializeOnce
 * throws IllegalStateException when Backbase.getInstance() is null. Otherwise it calls
 * SdkInitializer.shutdown(application) before doing its own work. Modules go to the global Koin
 * context, which initializeOnce starts when none exists. initializeAuthClient resolves its
 * collaborators from the Koin root scope, registers the client, chains error resolvers for HTTP
 * 401 and adds a session listener. The session listener built here switches notification app state
 * on only while the session is VALID.
 */
package com.galdalor.android.identity;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.dsl.ModuleKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.galdalor.android.identity.client.BBIdentityAuthClient;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.app.Application;

import androidx.annotation.MainThread;

import com.galdalor.android.Backbase;
import com.galdalor.android.clients.auth.AuthClient;
import com.galdalor.android.clients.auth.oauth2.BBOAuth2AuthClient;
import com.galdalor.android.core.networking.error.BBChainErrorResponseResolver;
import com.galdalor.android.core.networking.error.ErrorResponseResolver;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.listeners.SessionListener;
import com.galdalor.android.modules.SessionState;
import com.galdalor.android.retail.journey.app.common.NotificationsAppStateProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class BackbaseInitializer2 {
    /**
     * Key for the Koin definition of the extra ErrorResponseResolver list that
     * initializeAuthClient fetches. getErrorResolversQualifier hands out this same object, so the
     * module that declares the list and the code that reads it use one key.
     */
    @NotNull
    private static final Qualifier ERROR_RESOLVERS_QUALIFIER = new StringQualifier("ERROR_RESPONSE_RESOLVERS_QUALIFIER");

    public static final void initializeNetworkingModule(@NotNull Application application, @NotNull NetworkingConfiguration networkingConfiguration) {
        Intrinsics.checkNotNullParameter(application, "<this>");
        Intrinsics.checkNotNullParameter(networkingConfiguration, "networkingConfiguration");
        // Loads a module built from the given networking configuration, but only once Backbase
        // exists.
        if (Backbase.getInstance() != null) {
            SdkInitializer.shutdown(application);
            GlobalContextExtKt.loadKoinModules(ModuleKt.module(false, false, new DataModuleDefinition(networkingConfiguration)));
            return;
        }
        throw new IllegalStateException("Backbase must be initialized before initializeNetworkingModule is called".toString());
    }

    /**
     * Needs three definitions in the root scope: an AuthClient, a List under the error-resolver
     * qualifier, and a SessionListenerRegistry that also implements SessionListener. If the
     * registry is not a SessionListener, the method throws before anything is registered.
     */
    @MainThread
    public static final void initializeAuthClient(@NotNull Application application) {
        Intrinsics.checkNotNullParameter(application, "<this>");
        Backbase backbase = Backbase.getInstance();
        if (backbase != null) {
            Intrinsics.checkNotNullExpressionValue(backbase, "checkNotNull(Backbase.ge\u2026thClient is called\"\n    }");
            SdkInitializer.shutdown(application);
            AuthClient authClient = (AuthClient) ComponentCallbackExtKt.getKoin(application).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AuthClient.class), null, null);
            List list = (List) ComponentCallbackExtKt.getKoin(application).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(List.class), getErrorResolversQualifier(), null);
            SessionListenerRegistry sessionListenerRegistry = (SessionListenerRegistry) ComponentCallbackExtKt.getKoin(application).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SessionListenerRegistry.class), null, null);
            // The registry is cast to SessionListener for startSessionObserver and then used as a
            // registry for addSessionListener, so it must play both roles.
            if (sessionListenerRegistry instanceof SessionListener) {
                // An identity client is also handed out under its own type, for the journeys that
                // ask for a BBIdentityAuthClient: the one the SDK holds, which a brand switch
                // replaces.
                if (authClient instanceof BBIdentityAuthClient) {
                    Function2<Scope, DefinitionParameters, AuthClient> sameClient = (scope, parameters) -> (BBIdentityAuthClient) Backbase.requireInstance().getAuthClient();
                    GlobalContextExtKt.loadKoinModules(ModuleKt.module(false, false, module -> {
                        // Declared as Kind.Factory with no qualifier, so each lookup of
                        // BBIdentityAuthClient runs sameClient again rather than reusing the first
                        // result.
                        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(BBIdentityAuthClient.class), null, sameClient, Kind.Factory, CollectionsKt.emptyList(), module.makeOptions(false, false), new Properties(new ConcurrentHashMap())));
                        return Unit.INSTANCE;
                    }));
                }
                backbase.registerAuthClient(authClient);
                authClient.startSessionObserver((SessionListener) sessionListenerRegistry);
                // The list resolved under the qualifier goes to SdkInitializer together with the
                // client, which decides the final resolvers.
                List<ErrorResponseResolver> createErrorResponseResolvers = SdkInitializer.createErrorResponseResolvers(application, authClient, list);
                // With no resolvers, nothing is registered for 401 and only a warning naming the
                // client class is logged.
                if (createErrorResponseResolvers.isEmpty()) {
                    BBLogger.warning(TypeNames.describeType(application), "No session expiration handling available for <" + authClient.getClass().getName() + ">");
                } else {
                    // All resolvers are wrapped in one BBChainErrorResponseResolver and registered
                    // for status 401. Arrays.copyOf with the list's own size only copies the array
                    // for the varargs constructor.
                    backbase.registerErrorResponseResolver(401, new BBChainErrorResponseResolver((ErrorResponseResolver[]) Arrays.copyOf((ErrorResponseResolver[]) createErrorResponseResolvers.toArray(new ErrorResponseResolver[0]), createErrorResponseResolvers.size())));
                }
                // The session listener is added last, after the client and the resolvers are in
                // place.
                sessionListenerRegistry.addSessionListener(SdkInitializer.createSessionListener(application, authClient));
                return;
            }
            throw new IllegalStateException(("Provided SessionEmitter should also implement SessionListener.").toString());
        }
        throw new IllegalStateException("Backbase must be initialized before initializeAuthClient is called".toString());
    }

    @NotNull
    public static final Qualifier getErrorResolversQualifier() {
        return ERROR_RESOLVERS_QUALIFIER;
    }

    public static final void initializeBackbaseModule(@NotNull Application application) {
        Intrinsics.checkNotNullParameter(application, "<this>");
        // Same precondition and shutdown call as the other initializers, then loads the module
        // from BackbaseModuleDefinition.
        if (Backbase.getInstance() != null) {
            SdkInitializer.shutdown(application);
            GlobalContextExtKt.loadKoinModules(CollectionsKt.listOf(ModuleKt.module(false, false, new BackbaseModuleDefinition())));
            return;
        }
        throw new IllegalStateException("Backbase must be initialized before initializeBackbaseModule is called".toString());
    }

    /**
     * pushNotificationConfiguration may be null. It goes, with the application (passed twice) and
     * the Backbase instance, into IdentityModuleConfig.
     */
    public static final void initializePushNotificationModule(@NotNull Application application, @Nullable PushNotificationConfiguration pushNotificationConfiguration) {
        Intrinsics.checkNotNullParameter(application, "<this>");
        Backbase backbase = Backbase.getInstance();
        if (backbase != null) {
            Intrinsics.checkNotNullExpressionValue(backbase, "checkNotNull(Backbase.ge\u2026onModule is called\"\n    }");
            SdkInitializer.shutdown(application);
            GlobalContextExtKt.loadKoinModules(CollectionsKt.listOf(ModuleKt.module(false, false, new IdentityModuleConfig(pushNotificationConfiguration, application, backbase, application))));
            return;
        }
        throw new IllegalStateException("Backbase must be initialized before initializePushNotificationModule is called".toString());
    }

    /**
     * Starts global Koin with KoinStartupConfigurer only when no context exists, so calls after
     * the first do nothing.
     */
    public static final void initializeOnce(@NotNull Application application) {
        Intrinsics.checkNotNullParameter(application, "<this>");
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            GlobalContextExtKt.startKoin(GlobalContext.INSTANCE, new KoinStartupConfigurer(application));
        }
    }

    /**
     * authClient is checked for null, but the returned listener does not read it.
     */
    @NotNull
    public static final SessionListener pushAuthSessionListener(@NotNull Application application, @NotNull AuthClient authClient) {
        Intrinsics.checkNotNullParameter(application, "<this>");
        Intrinsics.checkNotNullParameter(authClient, "authClient");
        // Each session change is forwarded to initSession, which updates the push state.
        return sessionState -> initSession(application, sessionState);
    }

    /**
     * Resolves NotificationsAppStateProvider from the root scope on every call. It enables it for
     * SessionState.VALID and disables it for every other state.
     */
    private static final void updateSessionState(Application application, SessionState sessionState) {
        Intrinsics.checkNotNullParameter(application, "$this_pushAuthSessionListener");
        Intrinsics.checkNotNullParameter(sessionState, "it");
        boolean validSession = true;
        if (sessionState != SessionState.VALID) {
            validSession = false;
        }
        ((NotificationsAppStateProvider) ComponentCallbackExtKt.getKoin(application).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(NotificationsAppStateProvider.class), null, null)).setEnabled(validSession);
    }

    /**
     * Public entry point used by the listener lambda; it delegates to updateSessionState.
     */
    public static void initSession(Application application, SessionState sessionState) {
        updateSessionState(application, sessionState);
    }

    /**
     * Default-argument bridge. When bit 0 of mask is set, the configuration was left out and null
     * is used. For example, mask 1 passes null to setErrorHandler, while mask 0 passes the given
     * value.
     */
    public static /* synthetic */ void initPushDefaults$default(Application application, PushNotificationConfiguration pushNotificationConfiguration, int mask, Object obj) {
        if ((mask & 1) != 0) {
            pushNotificationConfiguration = null;
        }
        SdkInitializer.setErrorHandler(application, pushNotificationConfiguration);
    }

    /**
     * Default-argument bridge. When bit 1 of mask (value 2) is set, the list was left out and an
     * empty list is used. For example, mask 2 calls createErrorResponseResolvers with emptyList().
     */
    public static /* synthetic */ List buildErrorResolversDefaults$default(Application application, AuthClient authClient, List list, int mask, Object obj) {
        if ((mask & 2) != 0) {
            list = CollectionsKt.emptyList();
        }
        return SdkInitializer.createErrorResponseResolvers(application, authClient, list);
    }

    /**
     * Builds a new mutable list of resolvers. An OAuth2ErrorResponseResolver with a
     * SessionExpiredHandler comes first when the client is a BBOAuth2AuthClient; the given
     * resolvers follow in their order. For example, an OAuth2 client with two extras yields three
     * entries, while any other client yields just the two.
     */
    @NotNull
    public static final List<ErrorResponseResolver> buildErrorResolvers(@NotNull Application application, @NotNull AuthClient authClient, @NotNull List<? extends ErrorResponseResolver> errorResponseResolvers) {
        Intrinsics.checkNotNullParameter(application, "<this>");
        Intrinsics.checkNotNullParameter(authClient, "authClient");
        Intrinsics.checkNotNullParameter(errorResponseResolvers, "errorResponseResolvers");
        List arrayList = new ArrayList();
        if (authClient instanceof BBOAuth2AuthClient) {
            arrayList.add(new OAuth2ErrorResponseResolver((BBOAuth2AuthClient) authClient, new SessionExpiredHandler(application)));
        }
        arrayList.addAll(errorResponseResolvers);
        return arrayList;
    }
}
