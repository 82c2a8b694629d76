/*
 * Builds and hands out the components of a Usercentrics-based consent setup configured by
 * UsercentricsOptions. The constructor derives a settings id and a network mode from the options.
 * It then wraps each component in a LazyValue from LazyFactory.create, whose initializer mostly
 * receives this host (a few receive the Android Context), so a component can reach other
 * components through the host when it is read via getValue. The ColorScheme accessors, despite
 * their color and style names, either return these holders or cast their values, and most setters
 * replace a holder that a differently named getter returns. resetAppearance and setEnabled drive
 * several of the held objects in a fixed order.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.usercentrics.sdk.UsercentricsOptions;
import com.usercentrics.sdk.models.common.NetworkMode;
import com.usercentrics.sdk.models.common.UsercentricsLoggerLevel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ComponentHost implements ColorScheme {

    @NotNull
    private final UsercentricsOptions options;

    /**
     * Taken from options.i() passed through emptyToNull, falling back to options.j() when that
     * gives null; resetAppearance uses it as the key it deletes from the CacheStore held in
     * dividerColor.
     */
    @NotNull
    private final String settingsId;

    @NotNull
    private final NetworkMode networkMode;

    /**
     * Holds a MutableBooleanFlag at first; it is not final because setSelectionColor can swap the
     * whole holder, and getShadowColor returns whichever holder is current.
     */
    @NotNull
    private LazyValue settingsCache;

    @NotNull
    private final LazyValue httpClient;

    /**
     * Its value must be a Number, since getTimeoutMillis unboxes it to long.
     */
    @NotNull
    private final LazyValue timeoutMillis;

    @NotNull
    private final LazyValue storage;

    /**
     * Non-final holders like this one are handed out as LazyValue objects and can be replaced
     * through setters; this one is read by getScreenState and replaced by setDisabledColor.
     */
    @NotNull
    private LazyValue screenState;

    /**
     * Read by getPressedColor and replaced by setPressedColor.
     */
    @NotNull
    private LazyValue bannerState;

    @NotNull
    private final LazyValue eventTracker;

    /**
     * Its value is the GridStyle that getGridStyle returns and that validateTimeoutMillis logs
     * through; buildLogger makes separate instances instead.
     */
    @NotNull
    private final LazyValue logger;

    @NotNull
    private final LazyValue consentEngine;

    @NotNull
    private final LazyValue consentService;

    @NotNull
    private final LazyValue settingsRepository;

    @NotNull
    private final LazyValue sessionManager;

    @NotNull
    private final LazyValue cookieStore;

    @NotNull
    private final LazyValue tcfService;

    /**
     * Read by getErrorColor and replaced by setShadowColor; resetAppearance clears its value as a
     * ClearableState.
     */
    @NotNull
    private LazyValue uiState;

    /**
     * Read by getSurfaceColor and replaced by setErrorColor.
     */
    @NotNull
    private LazyValue buttonState;

    @NotNull
    private final LazyValue storageEngine;

    /**
     * Read by getLinkColor and replaced by setCaretColor; its value is the ActionListener that
     * resetAppearance cancels and setEnabled confirms.
     */
    @NotNull
    private LazyValue loadState;

    @NotNull
    private final LazyValue urlBuilder;

    /**
     * Read by getCaretColor and replaced by setTextColor.
     */
    @NotNull
    private LazyValue overlayState;

    /**
     * Read by getOutlineColor and replaced by setHoverColor.
     */
    @NotNull
    private LazyValue settingsState;

    /**
     * Read by getRippleColor and replaced by setLinkColor; setEnabled(true) clears its value as a
     * ConsentStorage.
     */
    @NotNull
    private LazyValue tabState;

    /**
     * Read by getHoverColor and replaced by setFocusColor; resetAppearance resets its value as a
     * ResettableState.
     */
    @NotNull
    private LazyValue listState;

    /**
     * Read by getTextColor and replaced by setSubtleTextColor.
     */
    @NotNull
    private LazyValue footerState;

    /**
     * Read by getInfoColor and replaced by setRippleColor.
     */
    @NotNull
    private LazyValue layerState;

    @NotNull
    private final LazyValue customizationService;

    @NotNull
    private final LazyValue ruleProvider;

    /**
     * Read by getBadgeColor and replaced by setOutlineColor.
     */
    @NotNull
    private LazyValue viewState;

    @NotNull
    private final LazyValue localeProvider;

    /**
     * Read by getFocusColor and replaced by setAccentColor.
     */
    @NotNull
    private LazyValue historyState;

    @NotNull
    private final LazyValue vendorList;

    /**
     * Read by getTintColor and replaced by setHighlightColor.
     */
    @NotNull
    private LazyValue previewState;

    @NotNull
    private final LazyValue ccpaProvider;

    @NotNull
    private final LazyValue vendorRepository;

    @NotNull
    private final LazyValue userRepository;

    @NotNull
    private final LazyValue configProvider;

    /**
     * Built from the Context; read by getHighlightColor and replaced by setTintColor.
     */
    @NotNull
    private LazyValue translationState;

    /**
     * Final and without a setter; getDisabledColor returns this holder itself rather than its
     * value.
     */
    @NotNull
    private final LazyValue consentDialogState;

    /**
     * Read by getSelectionColor and replaced by setPlaceholderColor.
     */
    @NotNull
    private LazyValue languageState;

    @NotNull
    private final LazyValue deviceInfo;

    /**
     * Read by getDividerColor and replaced by setBorderColor; its value is the CacheStore that
     * resetAppearance deletes settingsId from.
     */
    @NotNull
    private LazyValue dividerColor;

    /**
     * Read by getWarningColor and replaced by setBadgeColor.
     */
    @NotNull
    private LazyValue shareState;

    /**
     * Read by getSuccessColor and replaced by setIconColor.
     */
    @NotNull
    private LazyValue pageState;

    /**
     * Built with the Context; read by getPlaceholderColor and replaced by setDividerColor.
     */
    @NotNull
    private LazyValue errorState;

    /**
     * context may be null; it is handed only to the httpClient, storage, translationState and
     * errorState initializers, so a null reaches those four alone.
     */
    public ComponentHost(@NotNull UsercentricsOptions options, @Nullable Context context) {
        String settingsIdOrNull;
        qa9.p(options, "options");
        this.options = options;
        settingsIdOrNull = CollectionUtilsKt.emptyToNull(options.i());
        this.settingsId = settingsIdOrNull == null ? options.j() : settingsIdOrNull;
        this.networkMode = options.g();
        this.settingsCache = LazyFactory.create(MutableBooleanFlagFactory.INSTANCE);
        this.httpClient = LazyFactory.create(new HttpClientInitializer(this, context));
        this.timeoutMillis = LazyFactory.create(new TimeoutMillisInitializer(this));
        this.storage = LazyFactory.create(new StorageInitializer(context));
        this.screenState = LazyFactory.create(new ScreenStateInitializer(this));
        this.bannerState = LazyFactory.create(new BannerStateInitializer(this));
        this.eventTracker = LazyFactory.create(new EventTrackerInitializer(this));
        this.logger = LazyFactory.create(new LoggerInitializer(this));
        this.consentEngine = LazyFactory.create(new ConsentEngineInitializer(this));
        this.consentService = LazyFactory.create(new ConsentServiceInitializer(this));
        this.settingsRepository = LazyFactory.create(new SettingsRepositoryInitializer(this));
        this.sessionManager = LazyFactory.create(new SessionManagerInitializer(this));
        this.cookieStore = LazyFactory.create(new CookieStoreInitializer(this));
        this.tcfService = LazyFactory.create(new TcfServiceInitializer(this));
        this.uiState = LazyFactory.create(new UiStateInitializer(this));
        this.buttonState = LazyFactory.create(new ButtonStateInitializer(this));
        this.storageEngine = LazyFactory.create(new StorageEngineInitializer(this));
        this.loadState = LazyFactory.create(new LoadStateInitializer(this));
        this.urlBuilder = LazyFactory.create(new UrlBuilderInitializer(this));
        this.overlayState = LazyFactory.create(new OverlayStateInitializer(this));
        this.settingsState = LazyFactory.create(new SettingsStateInitializer(this));
        this.tabState = LazyFactory.create(new TabStateInitializer(this));
        this.listState = LazyFactory.create(new ListStateInitializer(this));
        this.footerState = LazyFactory.create(new FooterStateInitializer(this));
        this.layerState = LazyFactory.create(new LayerStateInitializer(this));
        this.customizationService = LazyFactory.create(new CustomizationServiceInitializer(this));
        this.ruleProvider = LazyFactory.create(new RuleProviderInitializer(this));
        this.viewState = LazyFactory.create(new ViewStateInitializer(this));
        this.localeProvider = LazyFactory.create(new LocaleProviderInitializer(this));
        this.historyState = LazyFactory.create(new HistoryStateInitializer(this));
        this.vendorList = LazyFactory.create(new VendorListInitializer(this));
        this.previewState = LazyFactory.create(new PreviewStateInitializer(this));
        // These three use shared singleton factories that ignore the host: ccpaProvider ends up
        // with a new Typography, vendorRepository with GlobalCoroutines.getDispatcher() and
        // userRepository with GlobalCoroutines.getDefaultScope(), whatever the field names say.
        this.ccpaProvider = LazyFactory.create(TypographyFactory.INSTANCE);
        this.vendorRepository = LazyFactory.create(ScopeDispatcherFactory.INSTANCE);
        this.userRepository = LazyFactory.create(DefaultScopeFactory.INSTANCE);
        this.configProvider = LazyFactory.create(new ConfigProviderInitializer(this));
        this.translationState = LazyFactory.create(new TranslationStateInitializer(context));
        this.consentDialogState = LazyFactory.create(new ConsentDialogStateInitializer(this));
        this.languageState = LazyFactory.create(LanguageStateHolderFactory.INSTANCE);
        this.deviceInfo = LazyFactory.create(new DeviceInfoInitializer(this));
        this.dividerColor = LazyFactory.create(new DividerColorInitializer(this));
        this.shareState = LazyFactory.create(new ShareStateInitializer(this));
        this.pageState = LazyFactory.create(new PageStateInitializer(this));
        this.errorState = LazyFactory.create(new ErrorStateInitializer(this, context));
    }

    /**
     * This and the following static methods forward to a private method or field of the given
     * host, so code outside the class can use them.
     */
    public static final GridStyle createLogger(ComponentHost componentHost, UsercentricsLoggerLevel loggerLevel) {
        return componentHost.buildLogger(loggerLevel);
    }

    public static final LocationCacheStorage resolveCustomizationService(ComponentHost componentHost) {
        return componentHost.getCustomizationService();
    }

    public static final UsercentricsLocationStore resolveRuleProvider(ComponentHost componentHost) {
        return componentHost.getRuleProvider();
    }

    public static final NetworkMode getNetworkMode(ComponentHost componentHost) {
        return componentHost.networkMode;
    }

    public static final UsercentricsOptions getOptions(ComponentHost componentHost) {
        return componentHost.options;
    }

    public static final SharedPreferencesProvider resolveStorage(ComponentHost componentHost) {
        return componentHost.getStorage();
    }

    public static final VendorListCache resolveVendorList(ComponentHost componentHost) {
        return componentHost.getVendorList();
    }

    public static final long resolveTimeoutMillis(ComponentHost componentHost) {
        return componentHost.getTimeoutMillis();
    }

    public static final long coerceTimeoutMillis(ComponentHost componentHost, long requestedTimeoutMillis) {
        return componentHost.validateTimeoutMillis(requestedTimeoutMillis);
    }

    /**
     * Makes a new LevelGridStyle with a ConsolePrinter on each call, separate from the logger held
     * in the logger field that getGridStyle returns.
     */
    private final GridStyle buildLogger(UsercentricsLoggerLevel loggerLevel) {
        return new LevelGridStyle(loggerLevel, new ConsolePrinter());
    }

    private final LocationCacheStorage getCustomizationService() {
        return (LocationCacheStorage) this.customizationService.getValue();
    }

    private final UsercentricsLocationStore getRuleProvider() {
        return (UsercentricsLocationStore) this.ruleProvider.getValue();
    }

    private final SharedPreferencesProvider getStorage() {
        return (SharedPreferencesProvider) this.storage.getValue();
    }

    private final VendorListCache getVendorList() {
        return (VendorListCache) this.vendorList.getValue();
    }

    private final long getTimeoutMillis() {
        return ((Number) this.timeoutMillis.getValue()).longValue();
    }

    /**
     * Zero and negative values are logged as a warning through getGridStyle and replaced by 10000;
     * for example -5 returns 10000, while 1 and 30000 come back unchanged.
     */
    private final long validateTimeoutMillis(long requestedTimeoutMillis) {
        if (requestedTimeoutMillis <= 0) {
            LogHelper.logDefault(getGridStyle(), StringFormatting.trimIndent("\n                    Invalid timeoutMillis=" + requestedTimeoutMillis + ", using the default one \n                    10000 milliseconds. Only positive timeout \n                    values are allowed (>0).\n                    "), null, 2, null);
            // Keep this equal to the 10000 quoted in the message above.
            requestedTimeoutMillis = 10000;
        }
        return requestedTimeoutMillis;
    }

    @Override
    public void setAccentColor(@NotNull LazyValue lazyValue) {
        qa9.p(lazyValue, "<set-?>");
        this.historyState = lazyValue;
    }

    /**
     * Casts the ccpaProvider value, which TypographyFactory fills with a Typography.
     */
    @Override
    @NotNull
    public Typography getTypography() {
        return (Typography) this.ccpaProvider.getValue();
    }

    @Override
    @NotNull
    public LegalBasisRepository getShapeStyle() {
        return (LegalBasisRepository) this.tcfService.getValue();
    }

    @Override
    @NotNull
    public LazyValue getSurfaceColor() {
        return this.buttonState;
    }

    @Override
    @NotNull
    public LazyValue getOutlineColor() {
        return this.settingsState;
    }

    @Override
    public void setOutlineColor(@NotNull LazyValue lazyValue) {
        qa9.p(lazyValue, "<set-?>");
        this.viewState = lazyValue;
    }

    @Override
    public void setHoverColor(@NotNull LazyValue lazyValue) {
        qa9.p(lazyValue, "<set-?>");
        this.settingsState = lazyValue;
    }

    @Override
    public void setPressedColor(@NotNull LazyValue lazyValue) {
        qa9.p(lazyValue, "<set-?>");
        this.bannerState = lazyValue;
    }

    @Override
    @NotNull
    public LazyValue getDisabledColor() {
        return this.consentDialogState;
    }

    /**
     * Runs four steps in this order: delete the settingsId entry from the CacheStore in
     * dividerColor, call onCancel on the ActionListener in loadState, reset the state in
     * listState, then clear the state in uiState. Each step reads the holder the matching setter
     * last installed, and a cast fails if that holder yields another type.
     */
    @Override
    public void resetAppearance() {
        ((CacheStore) getDividerColor().getValue()).delete(this.settingsId);
        ((ActionListener) getLinkColor().getValue()).onCancel();
        ((ResettableState) getHoverColor().getValue()).reset();
        ((ClearableState) getErrorColor().getValue()).clear();
    }

    @Override
    public void setFocusColor(@NotNull LazyValue lazyValue) {
        qa9.p(lazyValue, "<set-?>");
        this.listState = lazyValue;
    }

    /**
     * Returns the default scope that DefaultScopeFactory put in userRepository.
     */
    @Override
    @NotNull
    public vs4 getElevationTokens() {
        return (vs4) this.userRepository.getValue();
    }

    @Override
    public void setErrorColor(@NotNull LazyValue lazyValue) {
        qa9.p(lazyValue, "<set-?>");
        this.buttonState = lazyValue;
    }

    @Override
    @NotNull
    public LazyValue getErrorColor() {
        return this.uiState;
    }

    @Override
    @NotNull
    public LazyValue getWarningColor() {
        return this.shareState;
    }

    @Override
    @NotNull
    public LazyValue getSuccessColor() {
        return this.pageState;
    }

    @Override
    @NotNull
    public LazyValue getInfoColor() {
        return this.layerState;
    }

    @Override
    @NotNull
    public LazyValue getScreenState() {
        LazyValue lazyValue = this.screenState;
        return lazyValue;
    }

    @Override
    @NotNull
    public LazyValue getDividerColor() {
        return this.dividerColor;
    }

    @Override
    @NotNull
    public CornerStyle getIconStyle() {
        return (CornerStyle) this.storageEngine.getValue();
    }

    @Override
    @NotNull
    public UsercentricsLocationProvider getImageStyle() {
        return (UsercentricsLocationProvider) this.consentService.getValue();
    }

    @Override
    @NotNull
    public StringCallback getMotionStyle() {
        return (StringCallback) this.consentEngine.getValue();
    }

    @Override
    public void setShadowColor(@NotNull LazyValue lazyValue) {
        qa9.p(lazyValue, "<set-?>");
        this.uiState = lazyValue;
    }

    @Override
    @NotNull
    public CornerTokens getCornerStyle() {
        return (CornerTokens) this.cookieStore.getValue();
    }

    @Override
    public void setRippleColor(@NotNull LazyValue lazyValue) {
        qa9.p(lazyValue, "<set-?>");
        this.layerState = lazyValue;
    }

    @Override
    public void setLinkColor(@NotNull LazyValue lazyValue) {
        qa9.p(lazyValue, "<set-?>");
        this.tabState = lazyValue;
    }

    /**
     * Returns the GlobalCoroutines dispatcher held in vendorRepository, cast to vs4.
     */
    @Override
    @NotNull
    public vs4 getSpacingTokens() {
        return (vs4) this.vendorRepository.getValue();
    }

    @Override
    @NotNull
    public LazyValue getLinkColor() {
        return this.loadState;
    }

    @Override
    @NotNull
    public LazyValue getHighlightColor() {
        return this.translationState;
    }

    @Override
    public void setHighlightColor(@NotNull LazyValue lazyValue) {
        qa9.p(lazyValue, "<set-?>");
        this.previewState = lazyValue;
    }

    @Override
    public void setTextColor(@NotNull LazyValue lazyValue) {
        qa9.p(lazyValue, "<set-?>");
        this.overlayState = lazyValue;
    }

    @Override
    public void setSubtleTextColor(@NotNull LazyValue lazyValue) {
        qa9.p(lazyValue, "<set-?>");
        this.footerState = lazyValue;
    }

    @Override
    @NotNull
    public UiVariantConfig getMetrics() {
        return (UiVariantConfig) this.deviceInfo.getValue();
    }

    @Override
    @NotNull
    public LazyValue getTextColor() {
        return this.footerState;
    }

    @Override
    public void setCaretColor(@NotNull LazyValue lazyValue) {
        qa9.p(lazyValue, "<set-?>");
        this.loadState = lazyValue;
    }

    @Override
    @NotNull
    public CoroutineLauncher2 getSizeTokens() {
        return (CoroutineLauncher2) this.configProvider.getValue();
    }

    @Override
    public void setSelectionColor(@NotNull LazyValue lazyValue) {
        qa9.p(lazyValue, "<set-?>");
        this.settingsCache = lazyValue;
    }

    @Override
    public void setPlaceholderColor(@NotNull LazyValue lazyValue) {
        qa9.p(lazyValue, "<set-?>");
        this.languageState = lazyValue;
    }

    /**
     * onConfirm on the loadState listener runs for both true and false; only true then launches an
     * ActionDispatchLambda through the configProvider launcher and afterwards clears the
     * ConsentStorage in tabState.
     */
    @Override
    public void setEnabled(boolean enabled) {
        ((ActionListener) getLinkColor().getValue()).onConfirm();
        if (enabled) {
            getSizeTokens().launch(new ActionDispatchLambda(this, null));
            ((ConsentStorage) getRippleColor().getValue()).clear();
        }
    }

    @Override
    public void setBadgeColor(@NotNull LazyValue lazyValue) {
        qa9.p(lazyValue, "<set-?>");
        this.shareState = lazyValue;
    }

    @Override
    public void setTintColor(@NotNull LazyValue lazyValue) {
        qa9.p(lazyValue, "<set-?>");
        this.translationState = lazyValue;
    }

    @Override
    @NotNull
    public LazyValue getTintColor() {
        return this.previewState;
    }

    /**
     * Value of httpClient, whose initializer was given this host and the Context.
     */
    @Override
    @NotNull
    public PredefinedUiState getBreakpoints() {
        return (PredefinedUiState) this.httpClient.getValue();
    }

    @Override
    @NotNull
    public LazyValue getPlaceholderColor() {
        return this.errorState;
    }

    @Override
    @NotNull
    public ConsentRestorer getStrokeStyle() {
        return (ConsentRestorer) this.localeProvider.getValue();
    }

    @Override
    @NotNull
    public LazyValue getShadowColor() {
        return this.settingsCache;
    }

    @Override
    @NotNull
    public GridStyle getGridStyle() {
        return (GridStyle) this.logger.getValue();
    }

    @Override
    @NotNull
    public LazyValue getBadgeColor() {
        return this.viewState;
    }

    @Override
    @NotNull
    public SessionStore getTransitionStyle() {
        return (SessionStore) this.settingsRepository.getValue();
    }

    @Override
    public void setIconColor(@NotNull LazyValue lazyValue) {
        qa9.p(lazyValue, "<set-?>");
        this.pageState = lazyValue;
    }

    @Override
    @NotNull
    public BillingSettingsAction getLayoutStyle() {
        return (BillingSettingsAction) this.urlBuilder.getValue();
    }

    @Override
    @NotNull
    public HttpClient getFontScale() {
        return (HttpClient) this.eventTracker.getValue();
    }

    @Override
    public void setBorderColor(@NotNull LazyValue lazyValue) {
        qa9.p(lazyValue, "<set-?>");
        this.dividerColor = lazyValue;
    }

    @Override
    @NotNull
    public LazyValue getSelectionColor() {
        return this.languageState;
    }

    @Override
    @NotNull
    public LazyValue getCaretColor() {
        return this.overlayState;
    }

    @Override
    @NotNull
    public LazyValue getRippleColor() {
        return this.tabState;
    }

    @Override
    @NotNull
    public LazyValue getFocusColor() {
        return this.historyState;
    }

    @Override
    public void setDividerColor(@NotNull LazyValue lazyValue) {
        qa9.p(lazyValue, "<set-?>");
        this.errorState = lazyValue;
    }

    @Override
    @NotNull
    public LazyValue getPressedColor() {
        return this.bannerState;
    }

    @Override
    @NotNull
    public LazyValue getHoverColor() {
        return this.listState;
    }

    @Override
    public void setDisabledColor(@NotNull LazyValue lazyValue) {
        qa9.p(lazyValue, "<set-?>");
        this.screenState = lazyValue;
    }

    @Override
    @NotNull
    public ZIndexTokens getZIndexTokens() {
        return (ZIndexTokens) this.sessionManager.getValue();
    }
}
