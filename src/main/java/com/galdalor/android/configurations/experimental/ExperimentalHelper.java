/*
 * Answers whether experimental features are switched on by reading flags from the shared
 * configuration held by BBConfigurationManager. A flag counts only when the development section
 * also has debug enabled. The singleton keeps no state of its own, so each call reads whatever
 * configuration is current. isBBXHR and isRenderingEnabled return false on any exception.
 */
package com.galdalor.android.configurations.experimental;

import androidx.annotation.NonNull;

import com.galdalor.android.configurations.Development;
import com.galdalor.android.configurations.inner.BBConfigurationManager;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;

@DoNotObfuscate
@com.galdalor.android.configurations.experimental.annotation.Experimental
public class ExperimentalHelper {
    private static final ExperimentalHelper instance = new ExperimentalHelper();
    private static final String TAG = ExperimentalHelper.class.getSimpleName();
    public static final String EXPERIMENTAL_LOG = "be aware you are using Experimental feature";
    private ExperimentalHelper() {
        //Helper class
    }

    /**
     * True only when a configuration is set and it has both a development section and an
     * experimental section. Any exception, such as the one thrown for a missing configuration,
     * gives false.
     */
    private boolean isExperimentalConfigured() {
        try {
            return BBConfigurationManager.getConfiguration().getDevelopment() != null &&
                    BBConfigurationManager.getConfiguration().getDevelopment().getExperimental() != null;
        } catch (Exception ignored) {
            //Ignore
            return false;
        }
    }

    public static ExperimentalHelper getInstance() {
        return instance;
    }

    /**
     * Unlike the other checks this has no try block. A missing configuration, development section
     * or experimental section, or a null custom map, throws to the caller. A key that maps to
     * false, or is not present, gives false.
     */
    public boolean getCustom(@NonNull final String value){
        final Development development = BBConfigurationManager.getConfiguration().getDevelopment();
        Boolean val = development.getExperimental().getCustom().get(value);
        return development.isDebugEnabled() && val != null && val;
    }

    public boolean isBBXHR() {
        try {
            final Development development = BBConfigurationManager.getConfiguration().getDevelopment();
            return development.isDebugEnabled() && development.getExperimental().isBBXHR();
        } catch (final Exception exception) {
            // Logging is skipped when the experimental section is simply absent. Only exceptions
            // raised while that section exists are reported.
            if (isExperimentalConfigured()) {
                BBLogger.error(TAG, exception, exception.getMessage());
            }
            return false;
        }
    }

    public boolean isRenderingEnabled() {
        try {
            final Development development = BBConfigurationManager.getConfiguration().getDevelopment();
            return development.isDebugEnabled() && development.getExperimental().isRenderingEnabled();
        } catch (final Exception exception) {
            if (isExperimentalConfigured()) {
                BBLogger.error(TAG, exception, exception.getMessage());
            }
            return false;
        }
    }
}
