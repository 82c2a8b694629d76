/*
 * Sets the height of the biometric screen's top space to a fraction of a view's height once that
 * view has been laid out. The listener removes itself on its first callback, so the sizing runs
 * only once. The fraction comes from the TypedValue given at construction, and the space is looked
 * up inside the root view.
 */
package com.galdalor.android.identity;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sizes the biometric screen's top space as a fraction of the laid-out view's height.
 */
public final class BiometricTopSpaceListener implements View.OnLayoutChangeListener {
    final View rootView;
    final TypedValue heightFraction;

    public BiometricTopSpaceListener(View view, TypedValue typedValue) {
        this.rootView = view;
        this.heightFraction = typedValue;
    }

    @Override
    public void onLayoutChange(@NotNull View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removed first so that later layout passes, including the one setLayoutParams requests
        // below, do not resize the space again.
        view.removeOnLayoutChangeListener(this);
        View topSpace = (Space) this.rootView.findViewById(com.galdalor.android.identity.journey.authentication.R.id.authenticationJourney_biometricScreen_topSpace);
        ViewGroup.LayoutParams layoutParams = topSpace.getLayoutParams();
        float height = view.getHeight();
        // The height comes from the laid-out view, not the root. A fraction of 0.25 and a 1600px
        // view give a 400px space, and the int cast truncates any remainder.
        layoutParams.height = (int) (this.heightFraction.getFloat() * height);
        topSpace.setLayoutParams(layoutParams);
    }
}
