/*
 * Read-only property delegate that, on each read, looks up a view by a fixed id in the fragment or
 * view that owns the property.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class ViewIdDelegate implements ReadOnlyProperty<Object, View> {
    /**
     * Resource id searched for; it is fixed at construction and reused on every read.
     */
    final int viewId;

    public ViewIdDelegate(int viewId) {
        this.viewId = viewId;
    }

    @Override
    public View getValue(@NotNull Object thisRef, @NotNull KProperty<?> property) {
        View findViewById;
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        if (thisRef instanceof Fragment) {
            // requireView throws if the fragment has no view, such as before its view is created
            // or after it is destroyed.
            findViewById = ((Fragment) thisRef).requireView().findViewById(this.viewId);
        } else if (thisRef instanceof View) {
            findViewById = ((View) thisRef).findViewById(this.viewId);
        } else {
            // Any other kind of owner is rejected at read time, not when the delegate is created.
            throw new IllegalStateException(thisRef + " must be used in fragment or view.");
        }
        // findViewById gives null when no view has the id, and that null is returned unchecked.
        return findViewById;
    }
}
