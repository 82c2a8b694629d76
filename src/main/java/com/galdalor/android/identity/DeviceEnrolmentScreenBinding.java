/*
 * View binding for the device enrolment layout, whose root is a ConstraintLayout. Both inflate
 * overloads end in bind, which casts the root view and stores it. The same root object fills both
 * rootView and constraintLayout.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DeviceEnrolmentScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout constraintLayout;

    private DeviceEnrolmentScreenBinding(@NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3) {
        rootView = constraintLayout2;
        constraintLayout = constraintLayout3;
    }

    @NonNull
    public static DeviceEnrolmentScreenBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView. A view that is not a
        // ConstraintLayout fails the cast with ClassCastException.
        if (view != null) {
            ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
            // Both fields receive the same cast root view.
            return new DeviceEnrolmentScreenBinding(constraintLayout2, constraintLayout2);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static DeviceEnrolmentScreenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching. With no parent, the inflated root gets no
        // layout params from one.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DeviceEnrolmentScreenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params. Attaching
        // happens through addView when attachToParent is true, and that needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(com.zaldedor.mobile.card_registration.R.layout.device_enrolment_screen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view given to bind, which is the same object as constraintLayout.
        return rootView;
    }
}
