/*
 * View binding for the out-of-band biometrics layout, whose root is a single FrameLayout. bind
 * wraps a given root without any child lookup, and inflate and inflateInto inflate the layout and
 * then bind it.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class OutOfBandBiometricsScreenBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    private final FrameLayout rootLayout;

    private OutOfBandBiometricsScreenBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2) {
        this.rootLayout = frameLayout;
        this.container = frameLayout2;
    }

    @NonNull
    public static OutOfBandBiometricsScreenBinding bind(@NonNull View view) {
        // A null root throws NullPointerException("rootView"); a root that is not a FrameLayout
        // fails the cast with a ClassCastException.
        if (view != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            return new OutOfBandBiometricsScreenBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static OutOfBandBiometricsScreenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Null parent and no attach, so the returned root is in no hierarchy.
        return inflateInto(layoutInflater, null, false);
    }

    @NonNull
    public static OutOfBandBiometricsScreenBinding inflateInto(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root. When attachToParent is true, viewGroup must be
        // non-null for addView.
        View inflate = layoutInflater.inflate(com.zaldedor.mobile.ooba.R.layout.out_of_band_biometrics_screen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootLayout;
    }
}
