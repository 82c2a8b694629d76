/*
 * Contract for producing the Context an activity should use, with a static helper that derives a
 * locale-specific context.
 */
package com.galdalor.android.identity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ContextWrapperFactory {
    @NotNull
    Context wrapContext(@NotNull Activity activity, @NotNull Context context);

    /**
     * Returns context for activity shown in locale; a null locale keeps context as it is.
     */
    @NotNull
    static Context wrap(@NotNull Activity activity, @NotNull Context context, @Nullable Locale locale) {
        if (locale == null) {
            return context;
        }
        // Copying the current configuration leaves the source context's resources unchanged; only
        // the new context returned below sees the locale, and every other setting carries over.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
