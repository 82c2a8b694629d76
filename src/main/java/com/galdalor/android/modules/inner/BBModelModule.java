/*
 * Loads the Model through a FallbackModelLoader and keeps the last loaded one in a static field
 * shared by all instances. getModel saves the caller's listener and passes this object to the
 * loader. The loader's onModelReady or onError then reaches that saved listener. On success,
 * navigation mappings are registered unless flow navigation is on, a LeanPage is injected for each
 * preloaded HSDK template, preloading is prepared, the portal id is set, the listener is notified
 * and only then preloading starts. invalidateModel drops the shared model and the renderer cache.
 */
package com.galdalor.android.modules.inner;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.configurations.HSDKTemplate;
import com.galdalor.android.configurations.inner.BBConfigurationManager;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.AcceptedLanguageProvider;
import com.galdalor.android.identity.ContentLoader;
import com.galdalor.android.identity.NavigationMappingRegistry;
import com.galdalor.android.identity.PerformanceTrackingProvider;
import com.galdalor.android.identity.PreloadManager;
import com.galdalor.android.identity.TargetingManager;
import com.galdalor.android.listeners.ModelListener;
import com.galdalor.android.listeners.StatusCheckerListener;
import com.galdalor.android.model.Model;
import com.galdalor.android.model.ModelSource;
import com.galdalor.android.model.inner.BBModel;
import com.galdalor.android.model.inner.CacheType;
import com.galdalor.android.model.inner.FallbackModelLoader;
import com.galdalor.android.model.inner.ModelProxy;
import com.galdalor.android.model.inner.leanitems.LeanApp;
import com.galdalor.android.model.inner.leanitems.LeanPage;
import com.galdalor.android.model.status.AppStatusChecker;
import com.galdalor.android.rendering.inner.BBRendererCache;
import com.galdalor.android.utils.net.response.Response;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

@DoNotObfuscate
public class BBModelModule implements ModelListener<Model> {

    private static final String LOGTAG = "BBModelModule";
    private final Context appContext;
    private final PerformanceTrackingProvider performanceTrackingModule;
    private final PreloadManager preloadModule;
    /**
     * Static, so the ETag per CacheType is shared by every instance; 2 is only the initial
     * capacity.
     */
    protected static Map<CacheType, String> eTags = new HashMap<>(2);
    /**
     * Static: one current model for all instances, set in onModelReady and cleared by
     * invalidateModel.
     */
    protected static Model bbModel;
    private ModelProxy modelProxy;
    private NavigationMappingRegistry navigationMappingPreferences;
    private TargetingManager targetingModule;
    private AcceptedLanguageProvider localizationModule;
    private ContentLoader contentModule;
    /**
     * Only the latest listener passed to getModel is kept. A second getModel call before the first
     * finishes sends both results to the newer listener.
     */
    private ModelListener<Model> developerModelListener;

    public BBModelModule(@NonNull Context context,
            @NonNull NavigationMappingRegistry navigationMappingPreferences,
            @NonNull PerformanceTrackingProvider performanceTrackingModule,
            @NonNull PreloadManager preloadModule,
            @NonNull TargetingManager targetingManager,
            @NonNull AcceptedLanguageProvider localizationModuleProvider,
            @NonNull ContentLoader contentModuleProvider) {
        this.appContext = context;
        this.navigationMappingPreferences = navigationMappingPreferences;
        this.performanceTrackingModule = performanceTrackingModule;
        this.preloadModule = preloadModule;
        this.targetingModule = targetingManager;
        this.localizationModule = localizationModuleProvider;
        this.contentModule = contentModuleProvider;
    }

    public static Map<CacheType, String> getETags() {
        return eTags;
    }

    public static void setETags(Map<CacheType, String> eTags) {
        // Replaces the shared map reference for all instances rather than copying entries.
        BBModelModule.eTags = eTags;
    }

    public void checkAppStatus(@NonNull final StatusCheckerListener statusCheckerListener) {
        // A new checker is made per call; its result goes straight to the given listener, not
        // through this module.
        new AppStatusChecker(statusCheckerListener, appContext).checkStatus();
    }

    /**
     * Returns the current Model associated with the application.
     *
     * @return the current Model instance or null.
     */
    @Nullable
    public Model getCurrentModel() {
        return bbModel;
    }

    /**
     * Creates a proxy instance for loading the Model.
     *
     * @param modelListener A Model request listener for getting callbacks notifications.
     */
    public void getModel(@NonNull ModelListener<Model> modelListener,
            @NonNull CacheType cacheType, @NonNull ModelSource... sources) {
        // The event is closed in onModelReady.
        performanceTrackingModule.startPerformanceEvent("Model");
        this.developerModelListener = modelListener;
        // The loader is created once and reused by later calls.
        if (modelProxy == null) {
            modelProxy = new FallbackModelLoader(appContext, targetingModule,
                    localizationModule);
        }
        ((FallbackModelLoader) (modelProxy)).load(this, cacheType, sources);
    }

    /**
     * Clears the Model and the renderer cache.
     */
    public void invalidateModel() {
        BBRendererCache.getInstance().clear();
        // Afterwards getCurrentModel returns null, and isLean and isFlowEnabled return false until
        // the next onModelReady.
        bbModel = null;
    }

    /**
     * Checks whether the model is lean and flow navigation is enabled in the configuration.
     *
     * @return true if enabled, false if disabled.
     */
    public boolean isFlowEnabled() {
        // Short-circuits when the model is not lean, so the configuration is only read for lean
        // models.
        return isLean() && BBConfigurationManager.getConfiguration().getExperienceConfiguration()
                .isFlowNavigationEnabled();
    }

    public boolean isLean() {
        Model model = getCurrentModel();
        if (model == null) {
            BBLogger.error(LOGTAG, "isModelLean() model is null!");
            return false;
        } else {
            // Decided by the experience's class, not by its reported type.
            return model.getExperience() instanceof LeanApp;
        }
    }

    @Override
    public void onError(@NonNull Response errorResponse) {
        // Errors are dropped when no listener is registered, e.g. after unregisterModelListener.
        if (developerModelListener != null) {
            developerModelListener.onError(errorResponse);
        }
    }

    public void unregisterModelListener() {
        // Loading is not stopped. A later onModelReady still stores the model and starts
        // preloading, but no caller is notified.
        developerModelListener = null;
    }

    @Override
    public void onModelReady(@NonNull Model model) {
        performanceTrackingModule.endPerformanceEvent("Model");
        // Stored before isFlowEnabled runs, since isLean reads the current model through
        // getCurrentModel.
        bbModel = model;
        if (!isFlowEnabled()) {
            // With flow navigation off, the model's navigation mappings are registered here.
            navigationMappingPreferences.registerNavigationMappings(model);
        }
        Map<String, HSDKTemplate> templates = BBConfigurationManager.getConfiguration()
                .getHsdk().getTemplates();
        if (templates != null) {
            for (Map.Entry<String, HSDKTemplate> entry : templates.entrySet()) {
                //if it is preloaded simulate page
                if (entry.getValue().isPreload()) {
                    // One page per template whose isPreload is true; the template key becomes the
                    // page id.
                    LeanPage preload = new LeanPage();
                    String id = entry.getKey();
                    try {
                        // Reflection writes the key into the "id" field declared two superclasses
                        // above LeanPage. If that fails, the error is only logged and the page is
                        // still added without the id.
                        Field field =
                                LeanPage.class.getSuperclass().getSuperclass().getDeclaredField(
                                        "id");
                        field.setAccessible(true);
                        field.set(preload, id);
                    } catch (NoSuchFieldException | IllegalAccessException | NullPointerException e) {
                        BBLogger.debug(LOGTAG, e.getMessage());
                    }
                    // These values make hasPreload and hasRetain return true for this page.
                    preload.setPreference("preload", "true");
                    preload.setPreference("retain", "true");
                    preload.setPreference("title", "SPA");
                    preload.setPreference("preloadedSPA", "true");
                    preload.setItemParent(preload);
                    preload.setPreference("native", "BBWebAppRenderer");
                    ((BBModel) bbModel).addHSDKPreloadedItem(preload);
                }
            }
        }
        // Preloading is prepared before the listener is told and started only after it, so the
        // listener receives the model with the injected pages before any preload begins.
        preloadModule.prepareModel(bbModel);
        // The portal id comes from the experience of the model just stored.
        contentModule.setPortalId(bbModel.getExperience().getId());
        if (developerModelListener != null) {
            developerModelListener.onModelReady(bbModel);
        }
        preloadModule.startPreload(bbModel);
    }

}
