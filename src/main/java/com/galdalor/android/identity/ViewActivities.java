package com.galdalor.android.identity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Finds the Activity a view belongs to by unwrapping its context.
 */
public final class ViewActivities {
    private ViewActivities() {
    }

    /**
     * The first Activity in the view's chain of context wrappers, or null when there is none.
     */
    @Nullable
    public static Activity findActivity(@NotNull View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
