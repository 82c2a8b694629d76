package com.galdalor.android;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.clients.auth.AuthClient;
import com.galdalor.android.configurations.BBConfiguration;
import com.galdalor.android.configurations.inner.BBConfigurationManager;
import com.galdalor.android.core.networking.error.ErrorResponseResolver;
import com.galdalor.android.core.session.BBCookieStorageManager;
import com.galdalor.android.core.session.CookieStorageManagerGuard;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.dbs.DBSClient;
import com.galdalor.android.identity.ClientProvider;
import com.galdalor.android.identity.NetworkConfigurator;
import com.galdalor.android.identity.PerformanceTracker;
import com.galdalor.android.identity.ContentLoader;
import com.galdalor.android.identity.PerformanceTrackingProvider;
import com.galdalor.android.identity.SslAlgNameConfigurer;
import com.galdalor.android.identity.MemoryTrimListener;
import com.galdalor.android.identity.PluginRegistrarImpl;
import com.galdalor.android.identity.NavigationEventDispatcher;
import com.galdalor.android.identity.ExternalLibraries;
import com.galdalor.android.identity.PluginHost;
import com.galdalor.android.identity.NativeMethodAuditor;
import com.galdalor.android.identity.PreloadManager;
import com.galdalor.android.identity.SecurityFilesLoader;
import com.galdalor.android.identity.EventPublisher;
import com.galdalor.android.identity.TargetingManager;
import com.galdalor.android.identity.DeepLinkRouter;
import com.galdalor.android.identity.ApiErrorHandler;
import com.galdalor.android.identity.ErrorResponseRegistry;
import com.galdalor.android.identity.NavigationMappingRegistry;
import com.galdalor.android.identity.AcceptedLanguageProvider;
import com.galdalor.android.identity.PubSubBridge;
import com.galdalor.android.identity.AcceptedLanguageStore;
import com.galdalor.android.identity.FlowMappingManager;
import com.galdalor.android.identity.ClientRegistry;
import com.galdalor.android.identity.TrustManagerProvider;
import com.galdalor.android.listeners.ConfigurationListener;
import com.galdalor.android.listeners.ContentListener;
import com.galdalor.android.listeners.ModelListener;
import com.galdalor.android.listeners.NavigationEventListener;
import com.galdalor.android.listeners.OnTargetingAlternativeSelected;
import com.galdalor.android.listeners.OnTargetingExecute;
import com.galdalor.android.listeners.PubSubListener;
import com.galdalor.android.listeners.SecurityViolationListener;
import com.galdalor.android.listeners.StatusCheckerListener;
import com.galdalor.android.model.Model;
import com.galdalor.android.model.ModelSource;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.model.inner.CacheType;
import com.galdalor.android.modules.inner.BBModelModule;
import com.galdalor.android.plugins.Plugin;
import com.galdalor.android.rendering.campaign.CreativeRenderer;
import com.galdalor.android.rendering.inner.BBRendererFactory;
import com.galdalor.android.rendering.inner.web.shell.BBWebAppRenderer;
import com.galdalor.android.rendering.page.PageRenderer;
import com.galdalor.android.rendering.page.UniformPageRenderer;
import com.galdalor.android.rendering.targeting.TargetingRenderer;
import com.galdalor.android.utils.net.utils.SslAlgName;

import java.net.CookiePolicy;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Backbase application entry point.
 */
@DoNotObfuscate
public final class Backbase implements PluginHost, EventPublisher, PerformanceTrackingProvider,
        AcceptedLanguageProvider, ClientProvider {

    /**
     * Log level cases.
     */
    public enum LogLevel {
        /**
         * Nothing is logged.
         */
        NONE,
        /**
         * Log only the errors.
         */
        ERROR,
        /**
         * Log the errors and warnings.
         */
        WARN,
        /**
         * Log the errors, warnings and info messages.
         */
        INFO,
        /**
         * Log the errors, warnings, info and debug output.
         */
        DEBUG
    }

    /**
     * Default configuration file path in the assets folder.
     **/
    public static final String CONFIG_FILE_ASSETS_PATH = "backbase/static/conf/config.json";

    /**
     * Debug tag used by {@link BBLogger} to log text messages.
     */
    protected static final String LOGTAG = Backbase.class.getSimpleName();

    /**
     * These defaults stay in place until initialize replaces them with the host app label and
     * versionName.
     */
    private static String appName = "Backbase";
    private static String appVersion = "9.8.1";

    /**
     * Set by initialize and not cleared anywhere in this class. The static accessors and
     * setConfigurationPath all go through it.
     */
    private static Backbase backbase;
    /**
     * Stays null until setSslAlgName is called, and is read only during initialize.
     */
    private static SslAlgName sslAlgName;

    /**
     * Current application context.
     */
    private Context appContext;
    private EventPublisher eventsModule;
    private ClientProvider clientModule;

    /**
     * Set the SSL algorithm name that is applied to the networking module on initialization.
     *
     * @param sslAlgName the SSL algorithm name.
     */
    public static void setSslAlgName(@NonNull final SslAlgName sslAlgName) {
        Backbase.sslAlgName = sslAlgName;
    }

    /**
     * Enables or disables all logcat logging from Backbase.
     *
     * @param level use {@link LogLevel#NONE} to disable logging and the rest of the levels to log text
     *              messages accordingly.
     */
    public static void setLogLevel(@NonNull final LogLevel level) {
        // Maps by position, so BBLogger.LogLevel must declare its constants in the same order as
        // LogLevel. For example, WARN has ordinal 2 and selects values()[2].
        BBLogger.setLogLevel(BBLogger.LogLevel.values()[level.ordinal()]);
    }

    /**
     * Get the user agent that is sent by Backbase for any web requests.
     *
     * @return the user agent.
     */
    public static @NonNull String getAppUserAgent() {
        // Reads the field directly instead of calling getInstance, so asking for the user agent
        // before initialize logs no error. appName is still "Backbase" at that point.
        if (backbase == null) return getAppName();
        final String alias =
                backbase.getConfiguration().getExperienceConfiguration().getUserAgentAppAlias();
        // A missing alias in the experience configuration also falls back to the application name.
        return alias == null ? getAppName() : alias;
    }

    /**
     * Get the application name of the host application.
     *
     * @return the application name of the host application.
     */
    public static @NonNull String getAppName() {
        return appName;
    }

    /**
     * Get the application version of the host application.
     *
     * @return the application version of the host application.
     */
    public static @NonNull String getAppVersion() {
        return appVersion;
    }

    /**
     * Obtain an instance of Backbase application.
     *
     * @return a reference to Backbase instance or null if application has not been initialized.
     */
    public static @Nullable Backbase getInstance() {
        // Logs an error on every call made before initialization. Callers that cannot continue
        // without an instance should use requireInstance, which throws instead.
        if (backbase == null) {
            BBLogger.error(LOGTAG, "Backbase needs to be initialized first!");
            return null;
        }
        return backbase;
    }

    /**
     * Obtain an instance of Backbase application. If Backbase is not initialized, an {@link
     * IllegalStateException} will be thrown.
     *
     * @return a reference to Backbase instance.
     */
    public static @NonNull Backbase requireInstance() {
        final Backbase backbase = getInstance();
        if (backbase == null) {
            throw new IllegalStateException("Backbase has not been initialized.");
        }
        return backbase;
    }

    /**
     * Initialize Backbase with a configuration file path which is located in the assets folder.
     *
     * @param context the activity or application context.
     * @param configFilePath configurations file path in assets folder.
     */
    public static void initialize(@NonNull final Context context, @NonNull final String configFilePath) {
        // This overload always turns configuration decryption on.
        initialize(context, configFilePath, true);
    }

    /**
     * Initialize Backbase.
     *
     * @param context the activity or application context.
     * @param configFilePath configurations file path.
     * @param configDecryption Enable configuration decryption.
     */
    public static void initialize(@NonNull final Context context,
            @NonNull final String configFilePath, boolean configDecryption) {
        // Only the first call creates the instance. Later calls rebuild every module on that same
        // object, so a reference obtained earlier from getInstance is still the one in use.
        if (backbase == null) {
            backbase = new Backbase();
        }

        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            BBLogger.error(LOGTAG, e);
            // If the package lookup fails, the host version falls back to the library version
            // string, the same value appVersion holds before initialize.
            versionName = "9.8.1";
        }
        Backbase.appVersion = versionName;

        final PackageManager packageManager = context.getPackageManager();
        // loadLabel falls back to the package name when the application has no label.
        Backbase.appName = context.getApplicationInfo().loadLabel(packageManager).toString();

        // Store application context
        backbase.appContext = context.getApplicationContext();

        final NavigationMappingRegistry navigationMappingRegistry = new NavigationMappingRegistry(context);

        // Pass a valid application context to initialize the configuration module
        backbase.bbConfigurationManager =  new BBConfigurationManager(backbase.appContext);
        // The decryption flag is static and is set before the file is read, so the read below uses
        // the flag passed to this call.
        BBConfigurationManager.enforceConfigurationDecryption(configDecryption);
        // The configuration is loaded before any module is built, because the log level check and
        // the security checks further down read it through
        // BBConfigurationManager.getConfiguration().
        backbase.bbConfigurationManager.getConfigurationFromFile(configFilePath);

        backbase.securityModule = new NativeMethodAuditor(new SecurityBreachReporter());

        // Set up global modules
        backbase.localizationModule = new AcceptedLanguageStore();
        backbase.eventsModule =
                new PubSubBridge(new SecurityBreachReporter(), backbase.appContext);
        backbase.bbCookieStorageManager =
                new CookieStorageManagerGuard(new SecurityBreachReporter());
        // init runs before the storage manager is handed to the client registry below.
        backbase.bbCookieStorageManager.init();
        backbase.targetingModule = new TargetingManager();
        backbase.preloadModule = new PreloadManager(backbase.appContext, backbase.eventsModule);
        backbase.performanceTrackingModule = new PerformanceTracker(backbase.appContext);
        backbase.pluginsModule = new PluginRegistrarImpl(context);
        backbase.structuredContentModule = new ContentLoader();
        // Construction order matters here. The model module receives the performance, preload,
        // targeting, localization and content modules, so each of those must already exist. The
        // flow and navigation modules in turn take the model module.
        backbase.modelModule = new BBModelModule(backbase.appContext, navigationMappingRegistry,
                backbase.performanceTrackingModule, backbase.preloadModule, backbase.targetingModule,
                backbase.localizationModule, backbase.structuredContentModule);
        backbase.bbFlowModule = new FlowMappingManager(backbase.modelModule, context);
        backbase.httpModule = new SslAlgNameConfigurer(new SecurityBreachReporter());

        // Opens the span that the endPerformanceEvent call below closes; the two calls are paired
        // by the same selector text.
        backbase.performanceTrackingModule.startPerformanceEvent("Initializing library");

        // Setup other modules
        backbase.navigationModule = new NavigationEventDispatcher(backbase.appContext,
                backbase.modelModule, backbase.bbFlowModule);
        if (backbase.memoryManagementModule != null) {
            backbase.appContext.unregisterComponentCallbacks(backbase.memoryManagementModule);
        }
        backbase.memoryManagementModule = new MemoryTrimListener(backbase.eventsModule);
        backbase.deepLinkModule = new DeepLinkRouter();
        backbase.clientModule =
                new ClientRegistry(backbase.appContext, backbase.bbCookieStorageManager);

        // Logging is adjusted only when the level is already DEBUG or above. The configuration's
        // development flag then keeps DEBUG or drops to WARN. A lower level chosen earlier through
        // setLogLevel is left as it is.
        if (BBLogger.getLogLevel().ordinal() >= BBLogger.LogLevel.DEBUG.ordinal()) {
            if (BBConfigurationManager.getConfiguration().getDevelopment().isDebugEnabled()) {
                setLogLevel(LogLevel.DEBUG);
            } else {
                setLogLevel(LogLevel.WARN);
            }
        }
        // The SSL algorithm name is read only at this point, so setSslAlgName has to be called
        // before initialize to have any effect. If it was never called, the static field is still
        // null and null is passed on.
        backbase.httpModule.installResponseCache(context);
        backbase.httpModule.setSslAlgName(sslAlgName);
        backbase.httpModule.installSocketFactory(context);

        // Runs after the configuration is loaded and the networking module is configured, and both
        // calls receive the configuration loaded above.
        backbase.securityModule.loadScripts(backbase.appContext, BBConfigurationManager.getConfiguration());
        backbase.securityModule.loadCertificates(backbase.appContext, BBConfigurationManager.getConfiguration());

        backbase.performanceTrackingModule.endPerformanceEvent("Initializing library");

        // Register all renderers provided by the library
        BBRendererFactory.registerRenderer(PageRenderer.class);
        BBRendererFactory.registerRenderer(UniformPageRenderer.class);
        BBRendererFactory.registerRenderer(CreativeRenderer.class);
        BBRendererFactory.registerRenderer(TargetingRenderer.class);
        BBRendererFactory.registerRenderer(BBWebAppRenderer.class);

        // Registered on the stored application context. Every initialize call registers the newly
        // built module, after the previous one has been unregistered above.
        backbase.appContext.registerComponentCallbacks(backbase.memoryManagementModule);
        // Assigned last, so the error resolver methods below work only once initialize has reached
        // this line.
        backbase.bbRequestErrorManager = ErrorResponseRegistry.getInstance();
    }

    /**
     * Set the configuration path file. This is required to get new configuration from URL.
     *
     * @param configPath is the configuration file url path.
     * @param listener listen to results.
     */
    public static void setConfigurationPath(@NonNull final String configPath,
            @NonNull final ConfigurationListener listener) {
        // This overload turns decryption off, unlike the asset-path initialize overload, which
        // turns it on.
        setConfigurationPath(configPath, listener, false);
    }

    /**
     * Set the configuration path file. This is required to get new configuration from URL.
     *
     * @param configPath is the configuration file url path.
     * @param listener listen to results.
     * @param configDecryption Enable configuration decryption.
     */
    public static void setConfigurationPath(@NonNull final String configPath,
            @NonNull final ConfigurationListener listener, boolean configDecryption) {
        // initialize must have run first, since backbase and its application context are
        // dereferenced here. This replaces the configuration manager built during initialize, and
        // the outcome is reported to the listener.
        backbase.bbConfigurationManager = new BBConfigurationManager(backbase.appContext);
        BBConfigurationManager.enforceConfigurationDecryption(configDecryption);
        backbase.bbConfigurationManager.getConfigurationFromURL(configPath, listener);
    }

    /**
     * Check the status of the app and report the result to the listener.
     *
     * @param listener listen to results.
     */
    public void checkAppStatus(@NonNull final StatusCheckerListener listener) {
        modelModule.checkAppStatus(listener);
    }

    /**
     * Get {@link Model} from decision tree.
     *
     * @param modelListener The {@link ModelListener} to retrieve the requested {@link Model} object.
     * @param cacheType {@link CacheType} defines which caching strategy will be used.
     * @param modelSources A varargs of {@link ModelSource} defining the sources from where the {@link
     *                     Model} object will be assembled.
     */
    public void getModel(@NonNull final ModelListener<Model> modelListener,
            @NonNull CacheType cacheType, @NonNull final ModelSource... modelSources) {
        modelModule.getModel(modelListener, cacheType, modelSources);
    }

    /**
     * Get {@link Model} with no cached data.
     *
     * @param modelListener The {@link ModelListener} to retrieve the requested {@link Model} object.
     * @param modelSources A varargs of {@link ModelSource} defining the sources from where the {@link
     *                     Model} object will be assembled.
     */
    public void getModel(@NonNull final ModelListener<Model> modelListener,
            @NonNull final ModelSource... modelSources) {
        // Delegates with CacheType.NONE, so no cached model is used.
        getModel(modelListener, CacheType.NONE, modelSources);
    }

    /**
     * Get currently loaded {@link Model} in Decision Tree.
     *
     * @return currently loaded {@link Model}.
     */
    public @Nullable Model getCurrentModel() {
        return modelModule.getCurrentModel();
    }

    /**
     * Unregister the currently registered model listener
     */
    public void unregisterModelListener() {
        modelModule.unregisterModelListener();
    }

    /**
     * Invalidate cached model and preloaded items in case of change in decision tree.
     **/
    public void invalidateModel() {
        // The cached model and the preloaded items are cleared together, model first.
        modelModule.invalidateModel();
        preloadModule.invalidate();
    }

    /**
     * Adds a targeting parameter, building the map of key-values used for targeting.
     *
     * @param key parameter name.
     * @param value parameter value.
     * @return the value returned by the targeting module, or null.
     */
    public @Nullable String addTargetingParameter(@NonNull final String key, @NonNull final String value) {
        return targetingModule.putParameter(key, value);
    }

    /**
     * Remove a previously added targeting parameter.
     *
     * @param key parameter name.
     * @return the value returned by the targeting module, or null.
     */
    public @Nullable String removeTargetingParameter(@NonNull final String key) {
        return targetingModule.removeParameter(key);
    }

    /**
     * Clear all added targeting parameters.
     */
    public void clearTargetingParameters() {
        targetingModule.clearParameters();
    }

    /**
     * Get all added targeting parameters as an entries list.
     *
     * @return all targeting parameters as an entries list.
     */
    public @NonNull Map<String, List<String>> entriesFromParameters() {
        return targetingModule.getEntriesAsLists();
    }

    /**
     * Execute targeting for all added targeting parameters.
     *
     * @param onTargetingExecute a {@link OnTargetingExecute} instance holding callback methods for
     * success and error scenarios.
     */
    public void executeTargetingUUP(@NonNull final OnTargetingExecute onTargetingExecute) {
        targetingModule.executeTargeting(onTargetingExecute);
    }

    /**
     * This method will fetch the targeting alternative to be used on the provided {@link Renderable}
     * container.
     *
     * @param targetingContainer a {@link Renderable} targeting container.
     * @param listener a {@link OnTargetingAlternativeSelected} instance that will notify callbacks through its methods.
     */
    public void selectTargetingAlternativeFor(
            @NonNull final Renderable targetingContainer,
            @NonNull final OnTargetingAlternativeSelected listener) {
        // Passes an empty, mutable map rather than null when the caller supplies no entries.
        targetingModule.selectAlternative(targetingContainer, new HashMap<>(), listener);
    }

    /**
     * This method will fetch the targeting alternative to be used on the provided {@link Renderable}
     * container.
     *
     * @param targetingContainer a {@link Renderable} targeting container.
     * @param entries a {@link Map} of <{@link String}, {@link List}> for targeting matching.
     * @param listener a {@link OnTargetingAlternativeSelected} instance that will notify callbacks through its methods.
     */
    public void selectTargetingAlternativeFor(
            @NonNull final Renderable targetingContainer,
            @NonNull final Map<String, List<String>> entries,
            @NonNull final OnTargetingAlternativeSelected listener) {
        targetingModule.selectAlternative(targetingContainer, entries, listener);
    }

    /**
     * Get preferred language tags used in networking and rendering.
     *
     * @return preferred language.
     */
    @Override
    public @NonNull String getAcceptedLanguage() {
        return localizationModule.getAcceptedLanguage();
    }

    /**
     * Set preferred language used for networking and rendering.
     *
     * @param language preferred language or null.
     * @return true if set was successful
     */
    @Override
    public boolean setAcceptedLanguage(@Nullable final String language) {
        return localizationModule.setAcceptedLanguage(language);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void registerClient(@NonNull final DBSClient client) {
        // Goes through the static instance, as do the other client methods below.
        backbase.clientModule.registerClient(client);
    }

    /**
     * Register the auth client used for acquiring authorisation tokens.
     *
     * @param authClient is the AuthClient to be used for REST authentication
     */
    @Override
    public void registerAuthClient(@NonNull final AuthClient authClient) {
        backbase.clientModule.registerAuthClient(authClient);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void unregisterClient(@NonNull final Class clientClass) {
        backbase.clientModule.unregisterClient(clientClass);
    }

    /**
     * Unregister the auth client used for REST authentication.
     */
    @Override
    public void unregisterAuthClient() {
        backbase.clientModule.unregisterAuthClient();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public @NonNull <T extends DBSClient> T getClient(
            @NonNull final Class<T> clientClass) throws URISyntaxException {
        return backbase.clientModule.getClient(clientClass);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public @NonNull AuthClient getAuthClient() {
        return backbase.clientModule.getAuthClient();
    }

    /**
     * Get {@link BBConfiguration} object.
     *
     * @return {@link BBConfiguration} object.
     */
    @DoNotObfuscate
    public @NonNull BBConfiguration getConfiguration() {
        // Read from the static configuration manager, so this reflects whichever configuration was
        // loaded last, by initialize or by setConfigurationPath.
        return BBConfigurationManager.getConfiguration();
    }

    /**
     * Perform performance tracking for the library components.
     *
     * @param application app context.
     */
    @Override
    public void setupPerformanceTracking(@NonNull final Application application) {
        performanceTrackingModule.setupPerformanceTracking(application);
    }

    /**
     * Start a performance tracking event for a specified selector.
     *
     * @param selector the selector identifying the event.
     * @param params optional payload of the event.
     */
    @Override
    public void startPerformanceEvent(@NonNull final String selector, @Nullable final Map<String, String> params) {
        performanceTrackingModule.startPerformanceEvent(selector, params);
    }

    /**
     * Start a performance tracking event for a specified selector.
     *
     * @param selector the selector identifying the event.
     */
    @Override
    public void startPerformanceEvent(@NonNull final String selector) {
        performanceTrackingModule.startPerformanceEvent(selector);
    }

    /**
     * Same as {@link #startPerformanceEvent(String, Map)} but providing a specific id for the event.
     *
     * @param selector the selector identifying the event.
     * @param params optional payload of the event.
     * @param id the id of the event.
     */
    @Override
    public void startPerformanceEvent(@NonNull final String selector, @Nullable final Map<String, String> params,
            @NonNull final String id) {
        performanceTrackingModule.startPerformanceEvent(selector, params, id);
    }

    /**
     * End a performance tracking event for a specified selector.
     *
     * @param selector the selector identifying the event.
     */
    @Override
    public void endPerformanceEvent(@NonNull final String selector) {
        performanceTrackingModule.endPerformanceEvent(selector);
    }

    /**
     * Apply a security certificate validator.
     * @param trustManagerProvider the validator applied to the networking module.
     */
    public void setSecurityCertificateValidator(@NonNull final TrustManagerProvider trustManagerProvider) {
        backbase.httpModule.setCertificateValidator(trustManagerProvider);
    }

    /**
     * Set the listener that is notified about security violations.
     *
     * @param listener the listener, or null.
     */
    public void setSecurityViolationListener(@Nullable final SecurityViolationListener listener) {
        // Stored on the ExternalLibraries singleton, the same one SecurityBreachReporter
        // reports to. The signature allows null.
        ExternalLibraries.getInstance().setSecurityViolationListener(listener);
    }

    /**
     * Set the desired cookie policy to be used within the application networking module.
     *
     * @param cookiePolicy the desired cookie policy to be used.
     */
    public void setCookiePolicy(@NonNull final CookiePolicy cookiePolicy) {
        backbase.httpModule.setCookiePolicy(cookiePolicy);
    }

    /**
     * Get current {@link BBCookieStorageManager} used by the application.
     *
     * @return current {@link BBCookieStorageManager} used by the application.
     */
    public @Nullable BBCookieStorageManager getBBCookieStorageManager() {
        return bbCookieStorageManager;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void registerPlugin(@NonNull final Plugin plugin) {
        this.pluginsModule.registerPlugin(plugin);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void unregisterPlugin(@NonNull final Plugin plugin) {
        this.pluginsModule.unregisterPlugin(plugin);
    }

    /**
     * May return null, as the annotation allows.
     */
    @Override
    public <T> @Nullable T getRegisteredPlugin(@NonNull final Class<T> pluginType) {
        return pluginsModule.getRegisteredPlugin(pluginType);
    }

    /**
     * Retrieve content by its reference.
     *
     * @param reference the reference used to retrieve the content
     * @param listener the listener for the network call
     */
    public void getContentByReference(@Nullable final String reference,
            @NonNull final ContentListener listener) {
        this.structuredContentModule.loadByReference(reference, listener);
    }

    /**
     * Retrieve content by its path.
     *
     * @param path the content path
     * @param repository the repository holding the content
     * @param listener the listener for the network call
     */
    public void getContentByPath(@NonNull final String path,
            @NonNull final String repository,
            @NonNull final ContentListener listener) {
        this.structuredContentModule.loadByPath(path, repository,listener);
    }

    /**
     * Forward the result of a process initiated by a plugin to the registered plugins.
     * @param requestId ID request code of process initiated by a plugin.
     * @param responseCode response code to check if result was successful
     * @param data A {@link Intent} which contains the result data.
     */
    @Override
    public boolean onPluginResult(final int requestId, final int responseCode, @NonNull final Intent data) {
        return pluginsModule.onPluginResult(requestId, responseCode, data);
    }

    /**
     * Register a listener to be notified about global navigation events.
     *
     * @param listener the listener object.
     */
    public void registerNavigationEventListener(@NonNull final NavigationEventListener listener) {
        navigationModule.addListener(listener);
    }

    /**
     * Unregister all {@link NavigationEventListener} objects that may have been registered via {@link
     * #registerNavigationEventListener(NavigationEventListener)}.
     */
    public void unregisterAllNavigationEventListeners() {
        navigationModule.clearListeners();
    }

    /**
     * Unregister a specified {@link NavigationEventListener} object.
     *
     * @param listener a previously registered {@link NavigationEventListener} object.
     */
    public void unregisterNavigationEventListener(@NonNull final NavigationEventListener listener) {
        navigationModule.removeListener(listener);
    }

    /**
     * Returns the {@link ErrorResponseResolver} found for the given code.
     *
     * @param code the code for the resolver to return.
     * @return the resolver mapped to the given code, null if no mapping was found.
     */
    public @Nullable ErrorResponseResolver getResolverByCode(final int code) {
        // Null means no resolver is mapped to the code.
        return bbRequestErrorManager.getResolver(code);
    }

    /**
     * Registers an {@link ErrorResponseResolver} for a particular error code.
     *
     * @param code the code for which the resolver is called.
     * @param resolver the resolver that will handle all errors that come with given code.
     * @return the result reported by the error response registry.
     */
    public boolean registerErrorResponseResolver(final int code, @NonNull final ErrorResponseResolver resolver) {
        return bbRequestErrorManager.register(code, resolver);
    }

    /**
     * Unregisters an {@link ErrorResponseResolver} for a particular error code.
     *
     * @param code the code for which the resolver is called.
     */
    public void unregisterErrorResponseResolver(final int code) {
        bbRequestErrorManager.unregister(code);
    }

    /**
     * Routes a deep link through Backbase Web Flow.
     *
     * @param deeplink a deep link that triggers a navigation action in the Web Flow.
     */
    public void routeDeepLink(@NonNull final Uri deeplink) {
        deepLinkModule.route(deeplink);
    }

    /**
     * Register an observer for package wide messages.
     *
     * @param event Event name.
     * @param broadcastReceiver the BroadcastReceiver to handle the broadcast.
     */
    @Override
    public void registerObserver(@NonNull final String event,
                                 @NonNull final BroadcastReceiver broadcastReceiver) {
        eventsModule.registerObserver(event, broadcastReceiver);
    }

    /**
     * Register an observer for messages in a specific channel.
     *
     * @param event Event name.
     * @param channel channel to observe.
     * @param broadcastReceiver the BroadcastReceiver to handle the broadcast.
     */
    @Override
    public void registerObserverInChannel(@NonNull final String event,
            @NonNull final String channel, @NonNull final BroadcastReceiver broadcastReceiver) {
            eventsModule.registerObserverInChannel(event, channel, broadcastReceiver);
    }

    /**
     * Unregister an observer.
     *
     * @param broadcastReceiver the {@link BroadcastReceiver} broadcast receiver value to
     * unregister.
     */
    @Override
    public void unregisterObserver(@NonNull final BroadcastReceiver broadcastReceiver) {
        eventsModule.unregisterObserver(broadcastReceiver);
    }

    /**
     * Publish a broadcast event.
     *
     * @param event Name of the event.
     * @param extras any extras to pass along the event.
     */
    @Override
    public void publishEvent(@NonNull final String event, @Nullable final Object extras) {
        eventsModule.publishEvent(event, extras);
    }

    /**
     * Publish a broadcast event.
     *
     * @param event Name of the event.
     * @param origin the sender of the event.
     * @param extras any extras to pass along the event.
     */
    @Override
    public void publishEvent(@NonNull final String event, @NonNull final String origin,
            @Nullable final Object extras) {
        eventsModule.publishEvent(event, origin, extras);
    }

    /**
     * Publish a broadcast event in a specific channel.
     *
     * @param event Name of the event.
     * @param channel channel to which the event should be published.
     * @param extras extra parameters to pass along the event.
     */
    @Override
    public void publishEventInChannel(@NonNull final String event, @NonNull final String channel,
            @Nullable final Object extras) {
        eventsModule.publishEventInChannel(event, channel, extras);
    }

    /**
     * Publish a broadcast event in a specific channel.
     *
     * @param event Name of the event.
     * @param origin the sender of the event.
     * @param channel channel to publish into.
     * @param extras any extras to pass along the event.
     */
    @Override
    public void publishEventInChannel(@NonNull final String event,
            @NonNull final String origin, @NonNull final String channel,
            @Nullable final Object extras) {
        eventsModule.publishEventInChannel(event, origin, channel, extras);
    }

    /**
     * Registers a listener that is notified when an event is published.
     *
     * @param pubSubListener  {@link PubSubListener} listener when an event is triggered.
     */
    @Override
    public void registerPubSubListener(@NonNull final PubSubListener pubSubListener) {
        eventsModule.registerPubSubListener(pubSubListener);
    }

    /**
     * Unregisters the previously registered {@link PubSubListener}.
     */
    @Override
    public void unregisterPubSubListener() {
        eventsModule.unregisterPubSubListener();
    }

    /**
     * Adds a listener for global observation of performance preloading.
     *
     * @param observer broadcast receiver to act on callback.
     */
    public void registerPreloadGlobalObserver(@NonNull final BroadcastReceiver observer) {
        preloadModule.registerGlobalObserver(observer);
    }

    /**
     * Removes the listener for global observation of performance preloading.
     *
     * @param observer previously set broadcast receiver that needs to be removed.
     */
    public void unregisterPreloadGlobalObserver(@NonNull final BroadcastReceiver observer) {
        preloadModule.unregisterGlobalObserver(observer);
    }

    /**
     * Adds a listener triggered after each preloaded item is downloaded.
     *
     * @param observer broadcast receiver to act on callback.
     */
    public void registerPreloadItemObserver(@NonNull final BroadcastReceiver observer) {
        preloadModule.registerItemObserver(observer);
    }

    /**
     * Removes the listener for preloading items.
     *
     * @param observer previously set broadcast receiver that needs to be removed.
     */
    public void unregisterPreloadItemObserver(@NonNull final BroadcastReceiver observer) {
        preloadModule.unregisterItemObserver(observer);
    }

    /**
     * Get the version of the Backbase library.
     *
     * @return the library version.
     */
    public static @NonNull String getVersion() {
        // A fixed library version, unlike getAppVersion, which holds the host app's versionName
        // after initialize.
        return "9.8.1";
    }

    /**
     * All modules below stay null until initialize runs, and the instance methods that delegate to
     * them assume it has.
     */
    private BBModelModule modelModule;
    private PerformanceTrackingProvider performanceTrackingModule;
    private TargetingManager targetingModule;
    private AcceptedLanguageProvider localizationModule;
    private PluginHost pluginsModule;
    private SecurityFilesLoader securityModule;
    private NetworkConfigurator httpModule;
    private BBCookieStorageManager bbCookieStorageManager;
    private PreloadManager preloadModule;
    private BBConfigurationManager bbConfigurationManager;
    private ContentLoader structuredContentModule;
    /**
     * This object is built from the events module and passed to registerComponentCallbacks during
     * initialize.
     */
    private MemoryTrimListener memoryManagementModule;
    private FlowMappingManager bbFlowModule;
    private NavigationEventDispatcher navigationModule;
    private DeepLinkRouter deepLinkModule;
    private ErrorResponseRegistry bbRequestErrorManager;
}
