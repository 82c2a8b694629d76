package com.galdalor.android.identity;

import android.app.Activity;
import android.content.Context;

import com.galdalor.android.retail.journey.app.universal.ActivityContextDefinition;

import org.jetbrains.annotations.NotNull;

/**
 * The universal app's default ContextWrapperFactory: wraps the base context with the locale
 * resolved from it.
 */
public final class DefaultContextWrapperFactory implements ContextWrapperFactory {
    @Override
    @NotNull
    public Context wrapContext(@NotNull Activity activity, @NotNull Context context) {
        return ActivityContextDefinition.wrapContext(activity, context);
    }
}
