/*
 * View binding for the out_of_band_passcode_screen layout, whose root is a FrameLayout. inflate
 * builds the view and optionally adds it to a parent, then bind wraps the root; root and
 * layoutRoot always refer to the same FrameLayout.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class OutOfBandPasscodeScreenBinding implements ViewBinding {
    @NonNull
    public final FrameLayout layoutRoot;

    @NonNull
    private final FrameLayout root;

    private OutOfBandPasscodeScreenBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2) {
        this.root = frameLayout;
        this.layoutRoot = frameLayout2;
    }

    @NonNull
    public static OutOfBandPasscodeScreenBinding bind(@NonNull View view2) {
        // A null view throws NullPointerException with the message "rootView", and a view that is
        // not a FrameLayout throws ClassCastException at the cast.
        if (view2 != null) {
            FrameLayout frameLayout = (FrameLayout) view2;
            return new OutOfBandPasscodeScreenBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static OutOfBandPasscodeScreenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so no parent's layout params are applied
        // to the root.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static OutOfBandPasscodeScreenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated without attaching. When attachToParent is true, viewGroup must be non-null,
        // because addView is called on it.
        View inflate = layoutInflater.inflate(com.zaldedor.mobile.ooba.R.layout.out_of_band_passcode_screen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout that layoutRoot holds.
        return this.root;
    }
}
