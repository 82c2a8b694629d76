/*
 * Binds the form screen layout: the root, a toolbar, a title and a subtitle, one text input with
 * its TextInputLayout, and a continue button. inflate builds the view and passes it to bind. bind
 * casts the root, looks up six children by id in a fixed order, and either constructs the binding
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.zaldedor.mobile.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.referral.R;

public final class ReferralFormScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Not a child lookup: bind assigns the root itself here, so contentLayout and rootView are the
     * same object.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final com.galdalor.android.design.button.BackbaseButton continueButton;
    /**
     * Bound from the id formContent, not from an id that matches this field name.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout formContentLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView formFieldTitle;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText formValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView friendFormSubtitle;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    public ReferralFormScreenBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout contentLayout,
                                     @NonNull com.galdalor.android.design.button.BackbaseButton continueButton,
                                     @NonNull com.google.android.material.textfield.TextInputLayout formContentLayout,
                                     @NonNull androidx.appcompat.widget.AppCompatTextView formFieldTitle,
                                     @NonNull com.google.android.material.textfield.TextInputEditText formValue,
                                     @NonNull androidx.appcompat.widget.AppCompatTextView friendFormSubtitle,
                                     @NonNull com.google.android.material.appbar.MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.continueButton = continueButton;
        this.formContentLayout = formContentLayout;
        this.formFieldTitle = formFieldTitle;
        this.formValue = formValue;
        this.friendFormSubtitle = friendFormSubtitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach, so the inflater creates no parent layout params for
     * the root.
     */
    @NonNull
    public static ReferralFormScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReferralFormScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Attaching is left to addView below, so parent must be non-null when attachToParent is
        // true, or that call throws.
        View root = inflater.inflate(R.layout.referral_form_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReferralFormScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast comes before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException before any missing id can be reported.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // Lookups run in this order and stop at the first null. For example, if formValue is
            // absent, id holds R.id.formValue at the break, friendFormSubtitle and toolbar are
            // never checked, and the message names formValue.
            id = R.id.continueButton;
            // The generic findViewById result is checked against the declared type at this
            // assignment, so a view with the right id but another class throws ClassCastException
            // instead of breaking out.
            com.galdalor.android.design.button.BackbaseButton continueButton = rootView.findViewById(id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.formContent;
            com.google.android.material.textfield.TextInputLayout formContentLayout = rootView.findViewById(id);
            if (formContentLayout == null) {
                break missingId;
            }

            id = R.id.formFieldTitle;
            androidx.appcompat.widget.AppCompatTextView formFieldTitle = rootView.findViewById(id);
            if (formFieldTitle == null) {
                break missingId;
            }

            id = R.id.formValue;
            com.google.android.material.textfield.TextInputEditText formValue = rootView.findViewById(id);
            if (formValue == null) {
                break missingId;
            }

            id = R.id.friendFormSubtitle;
            androidx.appcompat.widget.AppCompatTextView friendFormSubtitle = rootView.findViewById(id);
            if (friendFormSubtitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            com.google.android.material.appbar.MaterialToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new ReferralFormScreenBinding((ConstraintLayout) rootView, contentLayout, continueButton,
                    formContentLayout, formFieldTitle, formValue, friendFormSubtitle, toolbar);
        }
        // Reachable only through a break; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
