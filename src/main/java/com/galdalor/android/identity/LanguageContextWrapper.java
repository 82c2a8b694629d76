/*
 * Wraps an activity's base context with the app locale and arranges for the brand theme to be
 * applied. For a ComponentActivity, wrapContext registers a context-available listener that calls
 * applyBrandTheme, which sets the theme from the current brand. The locale-wrapped context is
 * obtained first, then the default locale is restored, and the wrapped context is returned.
 */
package com.galdalor.android.identity;

import android.app.Activity;
import android.content.Context;

import androidx.activity.ComponentActivity;

import com.zaldedor.mobile.common.utils.BrandStorage;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageContextWrapper implements ContextWrapperFactory {

    @NotNull
    private final AppLocaleManager languageHandler;

    @NotNull
    private final BrandStorage brandHandler;

    public LanguageContextWrapper(@NotNull AppLocaleManager appLocaleManager, @NotNull BrandStorage brandStorage) {
        Intrinsics.checkNotNullParameter(appLocaleManager, "languageHandler");
        Intrinsics.checkNotNullParameter(brandStorage, "brandHandler");
        this.languageHandler = appLocaleManager;
        this.brandHandler = brandStorage;
    }

    /**
     * The wrapper and activity are passed in explicitly, and the context argument is only
     * null-checked. The brand is read when the listener fires, not when it is registered.
     */
    private static final void applyBrandTheme(LanguageContextWrapper languageContextWrapper, Activity activity, Context context) {
        Intrinsics.checkNotNullParameter(languageContextWrapper, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(context, "it");
        activity.setTheme(languageContextWrapper.brandHandler.getBrand().getProperty().themeResId());
    }

    @Override
    @NotNull
    public Context wrapContext(@NotNull Activity activity, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(context, "baseContext");
        // Other Activity types get no theme from this method; only the locale wrapping applies to
        // them.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).addOnContextAvailableListener(availableContext -> applyBrandTheme(this, activity, availableContext));
        }
        // The wrapped context is taken before restoreDefaultLocale runs, and that same object is
        // returned.
        Context contextWrapContext = this.languageHandler.wrapContext(context);
        this.languageHandler.restoreDefaultLocale();
        return contextWrapContext;
    }
}
