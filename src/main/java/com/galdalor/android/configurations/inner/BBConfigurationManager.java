package com.galdalor.android.configurations.inner;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import com.galdalor.android.configurations.BBConfiguration;
import com.galdalor.android.core.errorhandling.InvalidConfigException;
import com.galdalor.android.core.errorhandling.MissingConfigurationException;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.CipherUtils;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.core.utils.StringUtils;
import com.galdalor.android.identity.JsonMapper;
import com.galdalor.android.identity.NetworkUtils;
import kotlin.jvm.internal.Intrinsics;
import com.galdalor.android.listeners.ConfigurationListener;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.ServerRequestWorker;
import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.request.RequestMethods;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

@DoNotObfuscate
public class BBConfigurationManager {

    private static final String LOGTAG = BBConfigurationManager.class.getSimpleName();

    private static final String FORCE_DECRYPTION_ERROR = "Configuration file could not be decrypted. Disable forceDecryption to load an unencrypted configuration file";

    /**
     * Process-wide configuration shared by every instance. It is set by setConfiguration or a
     * successful getConfigurationFromFile, never by getConfigurationFromURL.
     */
    private static BBConfiguration bbConfiguration;

    /**
     * Static, so it affects every later file load. A URL load captures the value when the request
     * starts.
     */
    private static boolean forceDecryption = false;

    private Context context;

    public BBConfigurationManager(@NonNull final Context context) {
        this.context = context;
    }

    /**
     * Tries to decrypt the asset first. On any failure it falls back to reading the asset as plain
     * text, unless forceDecryption is set, which turns the failure into InvalidConfigException.
     * The fallback opens the asset afresh rather than reusing the first stream.
     */
    private String readConfigText(String configurationFilePath, AssetManager assetManager) throws IOException {
        String text;
        try {
            text = new CipherUtils().decrypt(NetworkUtils.readBytes(assetManager.open(configurationFilePath)));
        } catch (Exception exception) {
            if (forceDecryption) {
                BBLogger.error(LOGTAG, exception, FORCE_DECRYPTION_ERROR);
                throw new InvalidConfigException(FORCE_DECRYPTION_ERROR);
            } else {
                text = StringUtils.getString(assetManager.open(configurationFilePath));
            }
        }

        return text;
    }

    public static void enforceConfigurationDecryption(boolean enable) {
        forceDecryption = enable;
    }

    /**
     * Read a Configuration {@code DTO} object as a JSON string from an Asset file, and map it into a {@link BBConfiguration} object.
     *
     * @param filePath The path to the JSON file that contains the Configuration.
     * @return The populated {@link BBConfiguration} object.
     */
    @NonNull
    public BBConfiguration getConfigurationFromFile(@NonNull final String filePath) {
        BBLogger.info(LOGTAG, "Reading configuration from " + filePath);
        AssetManager assetManager = context.getAssets();
        try {
            String text = readConfigText(filePath, assetManager);

            BBConfiguration configuration = new JsonMapper().fromJson(text, BBConfiguration.class);

            // Stored before the steps below, which read the static field. registerServerDomains
            // then mutates this shared object's security settings in place.
            BBConfigurationManager.setConfiguration(configuration);

        } catch (IOException exception) {
            // Only the plain-text fallback read can raise IOException here; errors on the
            // decryption path are absorbed inside readConfigText.
            BBLogger.error(LOGTAG, exception, "Configuration is missing from " + filePath);
            throw new InvalidConfigException(
                    Intrinsics.stringPlus("Configuration is missing from ", filePath));
        } catch (JsonSyntaxException exception) {
            BBLogger.error(LOGTAG, exception, "Unable to parse Configuration file " + filePath);
            throw new InvalidConfigException(
                    Intrinsics.stringPlus("Unable to parse Configuration file ", filePath));
        }

        ServerDomains.registerServerDomains(bbConfiguration);

        BBLogger.info(LOGTAG, "Configuration successfully read");

        if (bbConfiguration.getExperienceConfiguration().isFlowNavigationEnabled()) {
            BBLogger.warning(LOGTAG, "Flow is enabled");
        }

        return bbConfiguration;
    }

    /**
     * Read a Configuration {@code DTO} object as a JSON string from an URL, and map it into a {@link BBConfiguration} object via a callback.
     *
     * @param url The url that provides the Configuration.
     * @param developerListener The ConfigurationListener callback.
     */
    public void getConfigurationFromURL(@NonNull final String url, @NonNull final ConfigurationListener developerListener) {
        BBLogger.info(LOGTAG, "Reading configuration from " + url);

        NetworkConnectorBuilder networkConnectorBuilder = new NetworkConnectorBuilder(url);
        networkConnectorBuilder.addRequestMethod(RequestMethods.GET);

        // forceDecryption is copied now; changing it later does not affect this request.
        RequestListener listenerWrapper = new ConfigurationResponseListener(developerListener, forceDecryption);

        // Runs asynchronously. The parsed configuration goes only to the listener; the caller must
        // pass it to setConfiguration if it should become the shared one.
        new ServerRequestWorker(networkConnectorBuilder.buildConnection(), listenerWrapper).start();
    }

    /**
     * Get the mapped {@link BBConfiguration} object.
     *
     * @return The populated {@link BBConfiguration} object.
     * @throws MissingConfigurationException if the configuration is not set using {@link #getConfigurationFromFile} or {@link #setConfiguration}.
     */
    @NonNull
    public static BBConfiguration getConfiguration() {
        // Any read before a configuration is loaded or set fails here rather than returning null.
        if (null == bbConfiguration) {
            throw new MissingConfigurationException("Configuration has not been read from file");
        }
        return bbConfiguration;
    }

    /**
     * Set a new {@link BBConfiguration} object.
     *
     * @param configuration The configuration object to be set.
     */
    public static void setConfiguration(@NonNull final BBConfiguration configuration) {
        bbConfiguration = configuration;
    }

    /**
     * Set the Client Id on the identity configuration of the {@link BBConfiguration} object.
     * @param clientId The client id to be set.
     */
    public static void setIdentityClientID(@NonNull String clientId) {
        // Requires a loaded configuration and mutates the shared instance, so every holder of it
        // sees the new client id.
        getConfiguration().getExperienceConfiguration().getIdentityConfig().setClientId(clientId);
    }

}
