/*
 * Property delegate that looks up a view by a fixed id on every read, searching either a
 * fragment's root view or a view itself. Nothing is cached, and any other owner type throws
 * IllegalStateException.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class ViewIdProperty implements ReadOnlyProperty<Object, View> {
    final int viewId;

    public ViewIdProperty(int viewId) {
        this.viewId = viewId;
    }

    @Override
    @NotNull
    public View getValue(@NotNull Object thisRef, @NotNull KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        if (thisRef instanceof Fragment) {
            // requireView throws when the fragment has no view, so the property can be read only
            // while the fragment's view exists.
            View findViewById = ((Fragment) thisRef).requireView().findViewById(this.viewId);
            // An id that is not found gives null from findViewById, which fails this Kotlin null
            // check instead of being returned.
            Intrinsics.checkNotNullExpressionValue(findViewById, "thisRef.requireView().findViewById(id)");
            return findViewById;
        } else if (thisRef instanceof View) {
            View findViewById2 = ((View) thisRef).findViewById(this.viewId);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "thisRef.findViewById(id)");
            return findViewById2;
        } else {
            throw new IllegalStateException(thisRef + " must be used in fragment or view.");
        }
    }
}
