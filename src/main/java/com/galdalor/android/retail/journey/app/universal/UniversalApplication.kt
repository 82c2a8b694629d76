package com.galdalor.android.retail.journey.app.universal

import android.app.Application
import androidx.annotation.CallSuper
import com.galdalor.android.Backbase
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.DefaultModules
import com.galdalor.android.identity.BlockBuilders
import com.galdalor.android.identity.ClassNames
import com.galdalor.android.identity.IdentityKt
import com.galdalor.android.identity.IdentityKoinModule5
import com.galdalor.android.identity.IdentityModule
import com.galdalor.android.identity.SdkInitializer
import com.galdalor.android.identity.JourneyDependencies
import com.galdalor.android.identity.ScreenLifecycle
import com.galdalor.android.identity.ScreenLifecycleImpl
import com.galdalor.android.identity.SdkLifecycle
import com.galdalor.android.identity.SplashScreenConfiguration
import com.galdalor.android.identity.WorkspacesJourneyConfiguration
import com.galdalor.android.identity.WorkspacesJourneyFactory
import com.galdalor.android.identity.WorkspacesScope
import com.galdalor.android.identity.fido.FidoUafFacetUtils
import org.koin.android.ext.android.getKoin
import com.galdalor.android.identity.SplashConfigInstaller
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * A base [Application] class that initializes the [Backbase] SDK and its modules with the configuration
 * returned by [createConfiguration] and the settings returned by [createAppSettings], and installs the
 * splash screen.
 */
abstract class UniversalApplication : Application() {

    /**
     * The default module is empty; subclasses supply definitions by overriding getAppModule.
     */
    private val appModule: Module = module { }

    /**
     * Creates the configuration that will be used to initialize the SDK.
     */
    open fun createConfiguration(): UniversalApplicationConfiguration = UniversalApplicationConfiguration { }

    /**
     * Required. Its result is passed to createAuthModule during SDK setup.
     */
    abstract fun createAppSettings(): JourneyDependencies

    /**
     * Method called to create a Splash Screen Configuration
     */
    open fun createSplashConfiguration(): SplashScreenConfiguration = SplashScreenConfiguration { }

    /**
     * The returned module is passed last to configureSdkWithInterceptors, after the default
     * modules.
     */
    open fun getAppModule(): Module {
        return appModule
    }

    /**
     * Initialize service modules
     */
    @CallSuper
    open fun initializeServices() {
        loadKoinModules(
            WorkspacesJourneyFactory.INSTANCE.createWorkspacesJourney(getKoin().getOrCreateScope<WorkspacesScope>(WorkspacesScope::class.java.name).get<WorkspacesJourneyConfiguration>(), null, false)
        )
    }

    /**
     * Additional application initialization. Does nothing by default.
     */
    open suspend fun runInitialization() {
    }

    /**
     * createConfiguration and createAppSettings are called here, so overrides must not rely on
     * state set later. The SDK is set up before start and the splash.
     */
    override fun onCreate() {
        super.onCreate()
        initializeSdk(this, createConfiguration(), createAppSettings())
        SdkLifecycle.start()
        val initialization: suspend Application.() -> Unit = { runInitialization() }
        @Suppress("UNCHECKED_CAST")
        SplashConfigInstaller.installSplash(this, createSplashConfiguration(), initialization as Function2<Any?, Any?, Any?>)
    }

    private fun initializeSdk(application: Application, backbaseConfig: UniversalApplicationConfiguration, appSettings: JourneyDependencies) {
        val koinContext = GlobalContext.getOrNull()
        // Attaching is skipped when a Backbase instance is already registered. Interceptor
        // configuration and service initialisation still run in both branches.
        if (koinContext?.getOrNull<Backbase>() == null) {
            SdkInitializer.attachHandler(
                application,
                backbaseConfig.backbaseSdkConfiguration
            )
            BBLogger.debug(ClassNames.describeType(this), "Backbase has been initialized")
        } else {
            BBLogger.warning(ClassNames.describeType(application), "Trying to initialize Backbase after already initialized")
        }
        BBLogger.debug(ClassNames.describeType(this), "Facet ID: <${FidoUafFacetUtils.getFacetID(application)}>")
        // ScreenLifecycle gets a default implementation here.
        SdkInitializer.configureSdkWithInterceptors(
            application,
            backbaseConfig.networkingConfiguration,
            backbaseConfig.pushNotificationConfiguration,
            BlockBuilders.createDefault(backbaseConfig.remoteConfigConfiguration),
            IdentityKt.createAppModule(application),
            IdentityKt.createUniversalModule(backbaseConfig),
            IdentityKt.createAuthModule(appSettings),
            // The sign-in journey's view models, navigator and session observer
            module(moduleDeclaration = IdentityModule.INSTANCE),
            // The card management module: the card options' router's use case and replacement check, the card's
            // postal address
            module(moduleDeclaration = IdentityKoinModule5.INSTANCE),
            // Default ScreenLifecycle module implementation
            module {
                single<ScreenLifecycle> { ScreenLifecycleImpl() }
            },
            DefaultModules.instance,
            getAppModule()
        )

        // This must follow module configuration, because initializeServices resolves
        // WorkspacesJourneyConfiguration through the workspaces scope.
        initializeServices()
    }

    /**
     * Android calls onTerminate only in emulated processes, so on real devices SdkLifecycle.stop
     * is not reached from here.
     */
    override fun onTerminate() {
        SdkLifecycle.stop()
        super.onTerminate()
    }
}
