/*
 * Holds typed references to every view of the user address form layout, each found once by ID so
 * callers avoid repeated lookups. inflate creates the layout and hands its root to bind, which
 * looks up each required child and builds the binding, or throws naming the first ID it cannot
 * find. The root must be a ConstraintLayout, and it is exposed both through getRoot and as the
 * container field.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class UserAddressFormBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the same object as container.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Every field is final and set only by the private constructor, so a binding's references
     * never change once bind returns.
     */
    @NonNull
    public final ConstraintLayout linearLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final AppCompatTextView userAddressTitle;
    @NonNull
    public final TextInputLayout userCityContent;
    @NonNull
    public final AppCompatTextView userCityTitle;
    @NonNull
    public final TextInputEditText userCityValue;
    @NonNull
    public final TextInputLayout userCountries;
    @NonNull
    public final AppCompatTextView userCountryTitle;
    /**
     * Unlike the other fields, this is not looked up by ID: bind sets it to the root view itself.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final FrameLayout userProgress;
    @NonNull
    public final TextInputLayout userStreetAddressContent;
    @NonNull
    public final AppCompatTextView userStreetAddressTitle;
    @NonNull
    public final TextInputEditText userValue;
    @NonNull
    public final ViewFlipper userViewFlipper;
    @NonNull
    public final AppCompatTextView userZipCodeTitle;
    @NonNull
    public final TextInputLayout userZipContent;
    @NonNull
    public final TextInputEditText userZipValue;

    /**
     * The constructor is private, so instances come only from bind, and bind passes it only views
     * it has already found.
     */
    private UserAddressFormBinding(
            @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout linearLayout,
            @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView userAddressTitle,
            @NonNull TextInputLayout userCityContent, @NonNull AppCompatTextView userCityTitle,
            @NonNull TextInputEditText userCityValue, @NonNull TextInputLayout userCountries,
            @NonNull AppCompatTextView userCountryTitle, @NonNull ConstraintLayout container,
            @NonNull FrameLayout userProgress, @NonNull TextInputLayout userStreetAddressContent,
            @NonNull AppCompatTextView userStreetAddressTitle, @NonNull TextInputEditText userValue,
            @NonNull ViewFlipper userViewFlipper, @NonNull AppCompatTextView userZipCodeTitle,
            @NonNull TextInputLayout userZipContent, @NonNull TextInputEditText userZipValue) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
        this.userAddressTitle = userAddressTitle;
        this.userCityContent = userCityContent;
        this.userCityTitle = userCityTitle;
        this.userCityValue = userCityValue;
        this.userCountries = userCountries;
        this.userCountryTitle = userCountryTitle;
        this.container = container;
        this.userProgress = userProgress;
        this.userStreetAddressContent = userStreetAddressContent;
        this.userStreetAddressTitle = userStreetAddressTitle;
        this.userValue = userValue;
        this.userViewFlipper = userViewFlipper;
        this.userZipCodeTitle = userZipCodeTitle;
        this.userZipContent = userZipContent;
        this.userZipValue = userZipValue;

    }

    @NonNull
    public static UserAddressFormBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so after a failed lookup it still
        // names the missing view for the error message.
        int id;
        // Each lookup sits inside the previous one's success branch. Any null drops out of this
        // labelled block to the exception below, and only full success returns from inside it.
        missingId:

        {
            id = com.zaldedor.mobile.userprofile.R.id.linearLayout;
            // findChildViewById returns null when no view under rootView has this ID. If the view
            // has a different type, the cast throws ClassCastException instead of the missing-view
            // error.
            ConstraintLayout linearLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout != null) {
                id = com.zaldedor.mobile.userprofile.R.id.toolbar;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = com.zaldedor.mobile.userprofile.R.id.userAddressTitle;
                    AppCompatTextView userAddressTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (userAddressTitle != null) {
                        id = com.zaldedor.mobile.userprofile.R.id.userCityContent;
                        TextInputLayout userCityContent = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                        if (userCityContent != null) {
                            id = com.zaldedor.mobile.userprofile.R.id.userCityTitle;
                            AppCompatTextView userCityTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (userCityTitle != null) {
                                // Like every lookup here, a missing ID leaves id set to that ID
                                // and control skips straight to the exception.
                                id = com.zaldedor.mobile.userprofile.R.id.userCityValue;
                                TextInputEditText userCityValue = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                if (userCityValue != null) {
                                    id = com.zaldedor.mobile.userprofile.R.id.userCountries;
                                    TextInputLayout userCountries = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (userCountries != null) {
                                        id = com.zaldedor.mobile.userprofile.R.id.userCountryTitle;
                                        AppCompatTextView userCountryTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (userCountryTitle != null) {
                                            // The container is the root itself, so it cannot be
                                            // missing; a root that is not a ConstraintLayout
                                            // throws ClassCastException here, before any later
                                            // lookups.
                                            ConstraintLayout container = (ConstraintLayout) rootView;

                                            // Lookups run in a fixed order, so only the first
                                            // missing view is reported: if both toolbar and
                                            // userZipValue are absent, the error names toolbar.
                                            id = com.zaldedor.mobile.userprofile.R.id.userProgress;
                                            FrameLayout userProgress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (userProgress != null) {
                                                id = com.zaldedor.mobile.userprofile.R.id.userStreetAddressContent;
                                                TextInputLayout userStreetAddressContent = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (userStreetAddressContent != null) {
                                                    id = com.zaldedor.mobile.userprofile.R.id.userStreetAddressTitle;
                                                    AppCompatTextView userStreetAddressTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (userStreetAddressTitle != null) {
                                                        id = com.zaldedor.mobile.userprofile.R.id.userValue;
                                                        TextInputEditText userValue = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                        if (userValue != null) {
                                                            id = com.zaldedor.mobile.userprofile.R.id.userViewFlipper;
                                                            ViewFlipper userViewFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
                                                            if (userViewFlipper != null) {
                                                                id = com.zaldedor.mobile.userprofile.R.id.userZipCodeTitle;
                                                                AppCompatTextView userZipCodeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (userZipCodeTitle != null) {
                                                                    id = com.zaldedor.mobile.userprofile.R.id.userZipContent;
                                                                    TextInputLayout userZipContent = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (userZipContent != null) {
                                                                        // This is the last lookup, and its ID is reported
                                                                        // only when all earlier views were found.
                                                                        id = com.zaldedor.mobile.userprofile.R.id.userZipValue;
                                                                        TextInputEditText userZipValue = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                                        if (userZipValue != null) {
                                                                            // Reached only when all sixteen child lookups have
                                                                            // succeeded. The root is passed twice, once as
                                                                            // rootView and once as container.
                                                                            return new UserAddressFormBinding((ConstraintLayout) rootView, linearLayout,
                                                                                    toolbar, userAddressTitle, userCityContent, userCityTitle,
                                                                                    userCityValue, userCountries, userCountryTitle, container,
                                                                                    userProgress, userStreetAddressContent, userStreetAddressTitle,
                                                                                    userValue, userViewFlipper, userZipCodeTitle, userZipContent,
                                                                                    userZipValue);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its resource name, in the form package:type/entry, so the
        // message is readable. An ID with no name makes getResourceName throw
        // Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException here means the layout lacks a required view, and callers of bind
        // or either inflate receive it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserAddressFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserAddressFormBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than the parent, and bind runs on that root.
        View root = inflater.inflate(com.zaldedor.mobile.userprofile.R.layout.user_address_form_screen, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        // Binding happens after any attaching, so the lookups search the inflated root whether or
        // not it was added to the parent.
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This returns the same object as the public container field.
        return rootView;
    }
}
