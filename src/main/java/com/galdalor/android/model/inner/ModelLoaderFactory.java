/*
 * Chooses the loader for a model source. The first ModelSource ordinal gets a server loader whose
 * connector carries the targeting parameters, the stored server cookie and the accepted language.
 * That connector is built by the request factory registered for the configured experience version.
 * Other sources use the configured local model path: a path starting with "http" is fetched with a
 * plain GET through ServerModelLoader, and any other path is read from assets by LocalModelLoader.
 * create returns null when no request factory exists for the configured version.
 */
package com.galdalor.android.model.inner;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.Backbase;
import com.galdalor.android.configurations.inner.BBConfigurationManager;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.identity.AcceptedLanguageProvider;
import com.galdalor.android.identity.ExperienceVersionRegistry;
import com.galdalor.android.identity.NetworkRequestFactory;
import com.galdalor.android.identity.TargetingManager;
import com.galdalor.android.model.ModelSource;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.request.RequestMethods;

import java.util.Map;

@Deprecated
public class ModelLoaderFactory {

    private static final String logTag = "f";

    /**
     * Get the ModelLoader instance based upon the ModelSource.
     *
     * @param source - define what type of ModelLoader will be instantiated.
     * @param context - Android Context.
     * @return - ModelLoader.
     */
    @Nullable
    public static ModelLoader create(@NonNull ModelSource source, @NonNull Context context,
        @NonNull TargetingManager targetingModule, @NonNull AcceptedLanguageProvider localizationModule) {
        // Only the first model source loads from the server; every other one uses the configured local model path
        if (source.ordinal() != 0) {
            return getCustomModelLoader(context);
        }
        return getServerModelLoader(context, targetingModule, localizationModule);
    }

    @Nullable
    private static ModelLoader getCustomModelLoader(@NonNull Context context) {
        String path = BBConfigurationManager.getConfiguration().getExperienceConfiguration().getLocalModelPath();
        // The "http" prefix also covers https URLs. This connector carries no cookie, language or
        // targeting data, unlike the one built in getServerModelLoader.
        if (path.startsWith("http")) {
            NetworkConnectorBuilder networkConnectorBuilder = new NetworkConnectorBuilder(path);
            networkConnectorBuilder.addRequestMethod(RequestMethods.GET);
            NetworkConnector networkConnector = networkConnectorBuilder.buildConnection();
            return new ServerModelLoader(networkConnector, context);
        } else {
            return new LocalModelLoader(context);
        }
    }

    @Nullable
    private static ModelLoader getServerModelLoader(@NonNull Context context,
        @NonNull TargetingManager targetingModule, @NonNull AcceptedLanguageProvider localizationModule) {

        Map<String, String> parameters = targetingModule.getParameters();
        // Unlike getItemById in BBModel, this call does not check Backbase.getInstance() for null.
        String cookie = Backbase.getInstance().getBBCookieStorageManager().getCookieForServerURL();
        String acceptedLanguage = localizationModule.getAcceptedLanguage();
        NetworkRequestFactory networkRequestFactory =
            ExperienceVersionRegistry.resolveNetworkRequestFactory(BBConfigurationManager.getConfiguration());
        // A null factory means the configured version has no registered strategy; the version is
        // logged and no loader is built.
        if (networkRequestFactory == null) {
            BBLogger.error(logTag, "No Model Strategy for bbVersion "
                + BBConfigurationManager.getConfiguration().getExperienceConfiguration().getVersion());
            return null;
        }
        NetworkConnector connection =
            networkRequestFactory.createConnector(cookie, acceptedLanguage, parameters);
        return new ServerModelLoader(connection, context);
    }
}
