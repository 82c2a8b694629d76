package com.galdalor.android.retail.journey.app.common

import android.app.Application
import com.galdalor.android.Backbase
import com.galdalor.android.clients.auth.AuthClient
import com.galdalor.android.clients.auth.oauth2.BBOAuth2AuthClient
import com.galdalor.android.core.networking.error.BBChainErrorResponseResolver
import com.galdalor.android.core.networking.error.ErrorResponseResolver
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.resolver.BBIdentityChallengesResolver
import com.galdalor.android.identity.resolver.BBIdentityPostChallengesActions
import com.galdalor.android.listeners.SessionListener
import com.galdalor.android.modules.SessionState
import com.galdalor.android.plugins.storage.StorageComponent
import com.galdalor.android.plugins.storage.persistent.EncryptedStorage
import com.galdalor.android.retail.journey.NavigationEventEmitter
import com.galdalor.android.retail.journey.SessionEmitter
import com.galdalor.android.retail.journey.app.common.router.SessionEndedRouter
import com.galdalor.android.retail.journey.app.common.session.CompositeSessionListener
import com.galdalor.android.retail.journey.app.common.session.InvalidSessionResolver
import com.galdalor.mobilenotifications.core.NotificationsFramework
import com.galdalor.mobilenotifications.core.component.InAppNotificationPresenter
import com.galdalor.mobilenotifications.core.component.NotificationHandlerProvider
import com.galdalor.mobilenotifications.core.component.SystemNotificationManager
import com.galdalor.mobilenotifications.core.component.TokenSynchronizerClient
import com.galdalor.mobilenotifications.core.component.devicemanagement.DeviceManagementTokenSynchronizer
import com.galdalor.mobilenotifications.core.component.simulate.SimulatePushTokenSynchronizer
import com.galdalor.mobilenotifications.core.model.NotificationSettings
import com.galdalor.utils.logging.loggingTag
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the API root definition apart from other definitions of the same type.
 */
internal val commonApiRootQualifier: Qualifier = StringQualifier("Journey application API root")

private fun createErrorResponseResolvers(
    application: Application,
    client: AuthClient
): List<ErrorResponseResolver> = mutableListOf<ErrorResponseResolver>().apply {
    // If supported, also handle session expiration when it cannot be recovered.
    if (client is BBOAuth2AuthClient) {
        add(
            InvalidSessionResolver(client) {
                // Lookup goes through getOrNull, so an expiry that arrives while no Koin context
                // is running is only logged.
                val router = KoinContextHandler.getOrNull()?.get<SessionEndedRouter>()
                if (router != null) {
                    router.onSessionEnded()
                } else {
                    BBLogger.warning(
                        loggingTag(application),
                        "Session has expired but no SessionEndedRouter is available",
                    )
                }
            },
        )

        // If custom identity is used, also resolve identity challenges
        if (client is BBIdentityAuthClient) {
            // Only reached inside the OAuth2 branch, so the identity resolver is added only for
            // clients that are both types.
            add(
                BBIdentityChallengesResolver(
                    application.applicationContext,
                    client,
                    BBIdentityPostChallengesActions(client),
                )
            )
        }
    }
}

/**
 * Prepares the journey app to work for a specific [AuthClient].
 * It registers the auth client in the SDK, connects the session state to various app functions,
 * and sets up routing.
 *
 * The [AuthClient] is created from the definitions of the given [NetworkingConfiguration].
 *
 * @param application A reference to the current Android Application.
 * @param configuration Configuration for the application.
 */
suspend fun initializeJourneyApplication(
    application: Application,
    configuration: NetworkingConfiguration,
) {
    // Throws IllegalStateException with this message when the SDK has not been set up yet.
    val sdk = checkNotNull(Backbase.getInstance()) {
        "Backbase must be initialized before initializeJourneyApplication is called"
    }

    // Koin must be running before loadKoinModules is called below.
    application.startKoinIfNotStarted()

    val compositeListener = CompositeSessionListener()
    // This Koin module includes things we expect to exist in any application using the SDK.
    val backbaseSdkModule = module {
        factory { Backbase.requireInstance() }
        factory<NavigationEventEmitter> { BackbaseNavigationEventEmitter(get()) }
        // Every SessionEmitter lookup returns the same composite listener that the session
        // observer is started with.
        factory<SessionEmitter> { compositeListener }
        // Resolution throws NullPointerException when no EncryptedStorage plugin is registered
        // with the SDK.
        factory { get<Backbase>().getRegisteredPlugin(EncryptedStorage::class.java)!! }
        factory<StorageComponent> { get<EncryptedStorage>().storageComponent }
    }

    val networkingModule = module {
        // The API root is a factory, so its definition runs on every lookup; the data provider and
        // auth client are created once.
        factory(commonApiRootQualifier, definition = configuration.apiRootDefinition)
        single<DBSDataProvider>(definition = configuration.dataProviderDefinition)
        single(definition = configuration.authClientDefinition)
    }

    // Push notification dependencies.
    val notifications = module {
        pushNotificationsModule(application, sdk)
    }

    loadKoinModules(listOf(backbaseSdkModule, networkingModule, notifications))

    // The auth client is resolved on the main thread.
    val client = withContext(Dispatchers.Main) {
        // The auth client is a single, so this first lookup is what runs the configuration's
        // definition and creates the instance.
        application.get<AuthClient>()
    }

    // The cast below holds because the single definition just produced this same
    // BBIdentityAuthClient; it can only be declared after resolution, once the concrete type is
    // known.
    if (client is BBIdentityAuthClient) {
        loadKoinModules(
            module {
                factory { get<AuthClient>() as BBIdentityAuthClient }
            },
        )
    }

    // The client is registered before the 401 resolvers, which act on this same instance.
    sdk.registerAuthClient(client)

    withContext(Dispatchers.Main) {
        client.startSessionObserver(compositeListener)
    }

    val resolvers = createErrorResponseResolvers(application, client)
    // The list is empty whenever the client is not a BBOAuth2AuthClient, so no 401 handling is
    // registered for it.
    if (resolvers.isEmpty()) {
        BBLogger.warning(
            loggingTag(application),
            "No session expiration handling available for <${client.javaClass.name}>",
        )
    } else {
        // Resolvers are passed in list order: the session-expiry resolver always comes before the
        // identity challenges resolver.
        sdk.registerErrorResponseResolver(
            401,
            BBChainErrorResponseResolver(*resolvers.toTypedArray()),
        )
    }

    compositeListener.addSessionListener(createSessionListener(application, client))
}

/**
 * Initializes the journey application with [initializeJourneyApplication] and afterwards loads the given
 * Koin modules.
 *
 * @param defaultModule Extra Koin dependencies that will become available in the DI graph.
 */
suspend fun startJourneyApplication(
    application: Application,
    configuration: NetworkingConfiguration,
    vararg defaultModule: Module,
) {
    initializeJourneyApplication(application, configuration)

    // Loaded last, so the SDK, networking and notification definitions are already declared when
    // these modules load.
    loadKoinModules(defaultModule.toList())
}

/**
 * Prepares the journey app to work for a specific [AuthClient].
 * It registers the auth client in the SDK, connects the session state to various app functions,
 * and sets up routing.
 *
 * @param configuration Configuration for the application.
 */
@Deprecated("AppConfiguration is deprecated. Use NetworkingConfiguration along with custom modules for additional dependencies.")
fun Application.initializeJourneyApplication(
    configuration: AppConfiguration,
) {
    // Delegates with an empty module so both overloads share one setup path.
    initializeJourneyApplication(configuration, module {})
}

/**
 * Prepares the journey app to work for a specific [AuthClient].
 * It registers the auth client in the SDK, connects the session state to various app functions,
 * and sets up routing.
 *
 * @param configuration Configuration for the application.
 * @param additionalModules Additional Koin modules for more app dependencies.
 */
@Deprecated("AppConfiguration is deprecated. Use NetworkingConfiguration along with custom modules for additional dependencies.")
fun Application.initializeJourneyApplication(
    configuration: AppConfiguration,
    vararg additionalModules: Module,
) {
    val sdk = checkNotNull(Backbase.getInstance()) {
        "Backbase must be initialized before initializeJourneyApplication is called"
    }

    val client = configuration.authClient
    sdk.registerAuthClient(client)

    val compositeListener = CompositeSessionListener()
    // Unlike the suspend variant, the observer starts on whatever thread calls this function.
    client.startSessionObserver(compositeListener)

    val resolvers = createErrorResponseResolvers(this, client)
    if (resolvers.isEmpty()) {
        BBLogger.warning(
            loggingTag(this),
            "No session expiration handling available for <${client.javaClass.name}>",
        )
    } else {
        sdk.registerErrorResponseResolver(
            401,
            BBChainErrorResponseResolver(*resolvers.toTypedArray()),
        )
    }

    val applicationModule = module {
        factory { Backbase.requireInstance() }
        // Resolves the client registered with the SDK above rather than capturing it directly.
        factory { get<Backbase>().authClient }
        // If custom identity is used, expose the client as BBIdentityAuthClient
        if (configuration.authClient is BBIdentityAuthClient) {
            factory { get<AuthClient>() as BBIdentityAuthClient }
        }
        factory<NavigationEventEmitter> { BackbaseNavigationEventEmitter(get()) }
        factory<SessionEmitter> { compositeListener }
        factory { get<Backbase>().getRegisteredPlugin(EncryptedStorage::class.java)!! }
        factory<StorageComponent> { get<EncryptedStorage>().storageComponent }
        // The bottom menu configuration is only declared when one is given.
        configuration.bottomMenuConfiguration?.let { bottomMenuConfiguration ->
            factory { bottomMenuConfiguration }
        }
        pushNotificationsModule(this@initializeJourneyApplication, sdk)
    }

    // Koin is started only after the module is built; building a module does not need a running
    // context.
    startKoinIfNotStarted()
    loadKoinModules(listOf(applicationModule, *additionalModules))

    compositeListener.addSessionListener(createSessionListener(this, configuration.authClient))
}

/**
 * Creates the listener that keeps the notification state in line with the session state.
 */
private fun createSessionListener(application: Application, client: AuthClient): SessionListener {
    // Any state other than VALID turns push notifications off.
    return SessionListener { state ->
        val isAuthenticated = state === SessionState.VALID

        // Enabling push notifications
        application.get<NotificationsAppStateProvider>().enabled = isAuthenticated

        // This is important for Identity apps
        if (isAuthenticated && client is BBIdentityAuthClient) {
            // The device id is only handed to the synchronizer once the session is valid.
            application.get<DeviceManagementTokenSynchronizer>().f(client.deviceAuthenticator?.deviceId)
        }
    }
}

/**
 * Registers the dependencies of the [NotificationsFramework].
 */
private fun Module.pushNotificationsModule(application: Application, sdk: Backbase) {
    // Definitions are added to the receiving module instead of a new one.
    apply {
        single {
            // The SDK configuration is read when this single is first resolved, not when the
            // module is built.
            DeviceManagementTokenSynchronizer(
                application = application,
                endpointUrl = "${sdk.configuration.experienceConfiguration.apiRoot}/device-management-service",
            )
        }

        // The device management synchronizer must be declared; the simulate synchronizer is used
        // only if one is present.
        single<TokenSynchronizerClient> {
            object : TokenSynchronizerClient {
                override fun a(token: String) {
                    get<DeviceManagementTokenSynchronizer>().g(token)
                    getOrNull<SimulatePushTokenSynchronizer>()?.g(token, "")
                }
            }
        }

        single { NotificationsAppStateProvider() }
        single<SystemNotificationManager> { DefaultSystemNotificationManager() }
        // Handler provider, in-app presenter and settings are not declared in this module;
        // resolving the framework fails unless other loaded modules supply them.
        single {
            NotificationsFramework(
                application = application,
                appStateProvider = get<NotificationsAppStateProvider>(),
                notificationHandlerProvider = get<NotificationHandlerProvider>(),
                tokenSynchronizerClient = get<TokenSynchronizerClient>(),
                inAppNotificationPresenter = get<InAppNotificationPresenter>(),
                notificationSettings = get<NotificationSettings>(),
                systemNotificationManager = get<SystemNotificationManager>(),
            )
        }
    }
}

fun Application.startKoinIfNotStarted() {
    // Calling this again leaves an existing context and its Android context unchanged.
    if (KoinContextHandler.getOrNull() == null) {
        startKoin {
            androidContext(applicationContext)
        }
    }
}
