/*
 * Detaches a view from its parent if that parent is a ViewGroup; a null view or any other kind of
 * parent leaves everything unchanged.
 */
package com.galdalor.android.identity;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import org.jetbrains.annotations.Nullable;

public abstract class ViewUtils2 {
    public static final void removeFromParent(@Nullable View view) {
        ViewParent parent;
        ViewGroup viewGroup = null;
        if (view != null) {
            parent = view.getParent();
        } else {
            parent = null;
        }
        // instanceof is false for a null parent, so a view that is already detached falls through
        // to doing nothing.
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        }
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
    }
}
