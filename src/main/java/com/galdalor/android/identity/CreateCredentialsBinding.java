/*
 * Binds the create-credentials layout to typed references for its fixed set of views. You can
 * either inflate the layout through one of the inflate overloads or wrap an existing view with
 * bind. Both paths end in bind, which looks up every child by ID and builds the binding only when
 * all of them are present. Callers then read the public fields and use getRoot as the view to
 * display.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalor.android.design.button.BackbaseButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each public field is a view found in the layout root. None of them can be null once bind
 * succeeds.
 */
public final class CreateCredentialsBinding implements ViewBinding {
    @NonNull
    public final BackbaseButton button;
    @NonNull
    public final AppCompatEditText confirmPasswordEditText;
    /**
     * Text input wrapper looked up under the formConfirmPasswordFieldLayoutTextInput ID.
     */
    @NonNull
    public final TextInputLayout confirmPasswordLayout;
    @NonNull
    public final AppCompatTextView confirmPasswordLabel;
    @NonNull
    public final AppCompatEditText passwordEditText;
    /**
     * Text input wrapper looked up under the formPasswordFieldLayoutTextInput ID.
     */
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final AppCompatTextView passwordDescription;
    @NonNull
    public final AppCompatTextView passwordLabel;
    /**
     * The layout root. It is private and exposed only through getRoot.
     */
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatEditText usernameEditText;
    @NonNull
    public final AppCompatTextView usernameDescription;
    @NonNull
    public final AppCompatTextView usernameLabel;

    /**
     * The parameter order differs from the field declaration order. bind passes arguments in this
     * constructor's order, so any new view has to go in the same position in both places.
     */
    private CreateCredentialsBinding(@NonNull ScrollView rootView2, @NonNull BackbaseButton button2, @NonNull AppCompatEditText confirmPasswordEditText2, @NonNull TextInputLayout confirmPasswordLayout2, @NonNull AppCompatTextView confirmPasswordLabel2, @NonNull AppCompatEditText passwordEditText2, @NonNull TextInputLayout passwordLayout2, @NonNull AppCompatTextView passwordLabel2, @NonNull AppCompatEditText usernameEditText2, @NonNull AppCompatTextView usernameLabel2, @NonNull AppCompatTextView passwordDescription2, @NonNull AppCompatTextView subtitle2, @NonNull AppCompatTextView title2, @NonNull AppCompatTextView usernameDescription2) {
        this.rootView = rootView2;
        this.button = button2;
        this.confirmPasswordEditText = confirmPasswordEditText2;
        this.confirmPasswordLayout = confirmPasswordLayout2;
        this.confirmPasswordLabel = confirmPasswordLabel2;
        this.passwordEditText = passwordEditText2;
        this.passwordLayout = passwordLayout2;
        this.passwordLabel = passwordLabel2;
        this.usernameEditText = usernameEditText2;
        this.usernameLabel = usernameLabel2;
        this.passwordDescription = passwordDescription2;
        this.subtitle = subtitle2;
        this.title = title2;
        this.usernameDescription = usernameDescription2;
    }

    @NonNull
    public static CreateCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. The caller is responsible for adding getRoot
        // to a view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateCredentialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. That way it returns the layout root rather
        // than the parent, and bind needs that root. Attaching is then done by hand.
        View root = inflater.inflate(com.zaldedor.mobile.card_registration.R.layout.create_credentials, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view in a fixed order and stops at the first one that is missing.
     * rootView2 must be the layout's ScrollView root, or the final cast throws ClassCastException.
     */
    @NonNull
    public static CreateCredentialsBinding bind(@NonNull View rootView2) {
        // i always holds the ID of the most recent lookup. If a lookup fails, the exception below
        // names exactly that view. For example, if the password label is missing, the error
        // reports formPasswordLabel even though the earlier views were found.
        int i = com.zaldedor.mobile.card_registration.R.id.button;
        BackbaseButton button2 = (BackbaseButton) ViewBindings.findChildViewById(rootView2, i);
        if (button2 != null) {
            i = com.zaldedor.mobile.card_registration.R.id.formConfirmPasswordEditText;
            AppCompatEditText confirmPasswordEditText2 = (AppCompatEditText) ViewBindings.findChildViewById(rootView2, i);
            if (confirmPasswordEditText2 != null) {
                i = com.zaldedor.mobile.card_registration.R.id.formConfirmPasswordFieldLayoutTextInput;
                TextInputLayout confirmPasswordLayout2 = (TextInputLayout) ViewBindings.findChildViewById(rootView2, i);
                if (confirmPasswordLayout2 != null) {
                    i = com.zaldedor.mobile.card_registration.R.id.formConfirmPasswordLabel;
                    AppCompatTextView confirmPasswordLabel2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, i);
                    if (confirmPasswordLabel2 != null) {
                        i = com.zaldedor.mobile.card_registration.R.id.formPasswordEditText;
                        AppCompatEditText passwordEditText2 = (AppCompatEditText) ViewBindings.findChildViewById(rootView2, i);
                        if (passwordEditText2 != null) {
                            i = com.zaldedor.mobile.card_registration.R.id.formPasswordFieldLayoutTextInput;
                            TextInputLayout passwordLayout2 = (TextInputLayout) ViewBindings.findChildViewById(rootView2, i);
                            if (passwordLayout2 != null) {
                                i = com.zaldedor.mobile.card_registration.R.id.formPasswordLabel;
                                AppCompatTextView passwordLabel2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, i);
                                if (passwordLabel2 != null) {
                                    i = com.zaldedor.mobile.card_registration.R.id.formUsernameEditText;
                                    AppCompatEditText usernameEditText2 = (AppCompatEditText) ViewBindings.findChildViewById(rootView2, i);
                                    if (usernameEditText2 != null) {
                                        i = com.zaldedor.mobile.card_registration.R.id.formUsernameLabel;
                                        AppCompatTextView usernameLabel2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, i);
                                        if (usernameLabel2 != null) {
                                            i = com.zaldedor.mobile.card_registration.R.id.passwordDescription;
                                            AppCompatTextView passwordDescription2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, i);
                                            if (passwordDescription2 != null) {
                                                i = com.zaldedor.mobile.card_registration.R.id.subtitle;
                                                AppCompatTextView subtitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, i);
                                                if (subtitle2 != null) {
                                                    i = com.zaldedor.mobile.card_registration.R.id.title;
                                                    AppCompatTextView title2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, i);
                                                    if (title2 != null) {
                                                        i = com.zaldedor.mobile.card_registration.R.id.usernameDescription;
                                                        AppCompatTextView usernameDescription2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, i);
                                                        if (usernameDescription2 != null) {
                                                            // Reached only when all thirteen child views were
                                                            // found.
                                                            return new CreateCredentialsBinding((ScrollView) rootView2, button2, confirmPasswordEditText2, confirmPasswordLayout2, confirmPasswordLabel2, passwordEditText2, passwordLayout2, passwordLabel2, usernameEditText2, usernameLabel2, passwordDescription2, subtitle2, title2, usernameDescription2);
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
        // Every failed lookup falls through to this point. getResourceName turns the saved ID into
        // a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }
}
