/*
 * Tracks an expanded flag and an expanded component id for a widget that must be a View. Whenever
 * the flag actually changes, it tells an enclosing CoordinatorLayout to re-evaluate the views that
 * depend on this one. Both values persist through a Bundle written by onSaveInstanceState and read
 * back by onRestoreInstanceState under the same two keys.
 */
package com.galdalor.android.identity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ExpandableBehaviorHelper {
    @NonNull
    private final View view;
    private boolean expanded = false;
    @IdRes
    private int expandedComponentId = 0;

    public ExpandableBehaviorHelper(ExpandableWidget expandableWidget) {
        // The cast throws ClassCastException if the widget is not a View.
        this.view = (View) expandableWidget;
    }

    private void dispatchDependentViewsChanged() {
        ViewParent parent = this.view.getParent();
        // With no CoordinatorLayout parent, including when the view is detached and has no parent,
        // nothing is notified.
        if (parent instanceof CoordinatorLayout) {
            ((CoordinatorLayout) parent).dispatchDependentViewsChanged(this.view);
        }
    }

    @IdRes
    public int getExpandedComponentId() {
        return this.expandedComponentId;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public void onRestoreInstanceState(@NonNull Bundle state) {
        this.expanded = state.getBoolean("expanded", false);
        // Missing keys fall back to collapsed and to id 0.
        this.expandedComponentId = state.getInt("expandedComponentIdHint", 0);
        // Only a restored expanded state triggers a dispatch; restoring a collapsed state leaves
        // dependent views untouched.
        if (this.expanded) {
            dispatchDependentViewsChanged();
        }
    }

    @NonNull
    public Bundle onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("expanded", this.expanded);
        bundle.putInt("expandedComponentIdHint", this.expandedComponentId);
        return bundle;
    }

    public boolean setExpanded(boolean z) {
        // Returns true only on an actual change, so repeating the same value neither dispatches
        // again nor reports a change.
        if (this.expanded != z) {
            this.expanded = z;
            dispatchDependentViewsChanged();
            return true;
        }
        return false;
    }

    public void setExpandedComponentId(@IdRes int i) {
        this.expandedComponentId = i;
    }
}
