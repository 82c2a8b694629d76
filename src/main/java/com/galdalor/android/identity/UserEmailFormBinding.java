/*
 * View binding for the user email form layout: it takes an inflated root ConstraintLayout, looks
 * up each required child by id and exposes the children as final fields. bind() is where views are
 * resolved, and both inflate() overloads go through it. The constructor is private, so these
 * factories are the only way to build a binding. A missing child fails at once with the resource
 * name of the first id not found.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedor.mobile.userprofile.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class UserEmailFormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextInputLayout userProfileContent;

    @NonNull
    public final AppCompatTextView userProfileContentTitle;

    @NonNull
    public final AppCompatTextView userProfileEmailTitle;

    @NonNull
    public final FrameLayout userProfileProgress;

    /**
     * The same object as rootView, because bind() casts the root itself instead of looking up a
     * child.
     */
    @NonNull
    public final ConstraintLayout userProfileRoot;

    @NonNull
    public final TextInputEditText userProfileValue;

    @NonNull
    public final ViewFlipper userProfileViewFlipper;

    private UserEmailFormBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextInputLayout userProfileContent, @NonNull AppCompatTextView userProfileContentTitle, @NonNull AppCompatTextView userProfileEmailTitle, @NonNull FrameLayout userProfileProgress, @NonNull ConstraintLayout userProfileRoot, @NonNull TextInputEditText userProfileValue, @NonNull ViewFlipper userProfileViewFlipper) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.userProfileContent = userProfileContent;
        this.userProfileContentTitle = userProfileContentTitle;
        this.userProfileEmailTitle = userProfileEmailTitle;
        this.userProfileProgress = userProfileProgress;
        this.userProfileRoot = userProfileRoot;
        this.userProfileValue = userProfileValue;
        this.userProfileViewFlipper = userProfileViewFlipper;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserEmailFormBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by resource name.
        int id;
        // The labeled block lets each failed lookup jump to the error path with id still holding
        // the id that failed. Only a complete set of views reaches the return inside the block.
        missingId: {
            // Lookups run in a fixed order, so when several views are missing the error names the
            // first in this sequence, starting with the toolbar.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.userProfileContent;
            TextInputLayout userProfileContent = ViewBindings.findChildViewById(rootView, id);
            if (userProfileContent == null) {
                break missingId;
            }

            id = R.id.userProfileContentTitle;
            AppCompatTextView userProfileContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (userProfileContentTitle == null) {
                break missingId;
            }

            id = R.id.userProfileEmailTitle;
            AppCompatTextView userProfileEmailTitle = ViewBindings.findChildViewById(rootView, id);
            if (userProfileEmailTitle == null) {
                break missingId;
            }

            id = R.id.userProfileProgress;
            FrameLayout userProfileProgress = ViewBindings.findChildViewById(rootView, id);
            if (userProfileProgress == null) {
                break missingId;
            }

            // The root is cast with no lookup or null check, so a root that is not a
            // ConstraintLayout throws ClassCastException here instead of the missing-view error.
            ConstraintLayout userProfileRoot = (ConstraintLayout) rootView;

            id = R.id.userProfileValue;
            TextInputEditText userProfileValue = ViewBindings.findChildViewById(rootView, id);
            if (userProfileValue == null) {
                break missingId;
            }

            id = R.id.userProfileViewFlipper;
            ViewFlipper userProfileViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (userProfileViewFlipper == null) {
                break missingId;
            }

            return new UserEmailFormBinding((ConstraintLayout) rootView, toolbar, userProfileContent,
                    userProfileContentTitle, userProfileEmailTitle, userProfileProgress, userProfileRoot,
                    userProfileValue, userProfileViewFlipper);
        }
        // getResourceName turns the failing id into a package:type/name string for the message.
        // This line is reached only after a break, so id is always the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserEmailFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters from the XML are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserEmailFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false and attaches by hand afterwards, so bind() gets the
        // layout's own root. Passing true would make inflate() return the parent instead.
        View root = inflater.inflate(R.layout.user_email_form_screen, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true; the root is added as its
            // last child.
            parent.addView(root);
        }
        return bind(root);
    }
}
