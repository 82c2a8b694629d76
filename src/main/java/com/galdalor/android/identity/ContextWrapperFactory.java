package com.galdalor.android.identity;

import android.app.Activity;
import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * Produces the Context to use for an activity from the context it is given.
 */
public interface ContextWrapperFactory {
    @NotNull
    Context wrapContext(@NotNull Activity activity, @NotNull Context context);
}
