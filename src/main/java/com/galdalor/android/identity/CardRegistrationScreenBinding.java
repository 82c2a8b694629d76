/*
 * A view binding for the card registration layout that inflates it and looks up ten required child
 * views by id. Both inflate overloads end in bind. bind checks each view in a fixed order and
 * returns a binding holding them, with the ScrollView as root. If any view is missing, it throws.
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

/**
 * Holds the inflated root plus one field per required view. Every field is set once in the private
 * constructor and is never null, because bind builds an instance only after all lookups succeed.
 */
public final class CardRegistrationScreenBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final BackbaseButton button;
    @NonNull
    public final AppCompatTextView formCCNumbersLabel;
    @NonNull
    public final AppCompatEditText formCCNumbersEditText;
    @NonNull
    public final AppCompatEditText formDobEditText;
    @NonNull
    public final AppCompatTextView formDobLabel;
    @NonNull
    public final AppCompatEditText formExpiryDateEditText;
    @NonNull
    public final AppCompatTextView formExpiryDateLabel;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView title;

    private CardRegistrationScreenBinding(@NonNull ScrollView rootView, @NonNull BackbaseButton button, @NonNull AppCompatTextView formCCNumbersLabel, @NonNull AppCompatEditText formCCNumbersEditText, @NonNull AppCompatEditText formDobEditText, @NonNull AppCompatTextView formDobLabel, @NonNull AppCompatEditText formExpiryDateEditText, @NonNull AppCompatTextView formExpiryDateLabel, @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.button = button;
        this.formCCNumbersLabel = formCCNumbersLabel;
        this.formCCNumbersEditText = formCCNumbersEditText;
        this.formDobEditText = formDobEditText;
        this.formDobLabel = formDobLabel;
        this.formExpiryDateEditText = formExpiryDateEditText;
        this.formExpiryDateLabel = formExpiryDateLabel;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CardRegistrationScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CardRegistrationScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent, and bind receives the view it expects. Attaching, when asked for, is done
        // separately just below.
        View root = inflater.inflate(com.zaldedor.mobile.card_registration.R.layout.card_registration_screen, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardRegistrationScreenBinding bind(@NonNull View rootView1) {
        // id always holds the id being looked up, so the exception names exactly the missing view.
        int id = com.zaldedor.mobile.card_registration.R.id.button;
        // Each lookup runs only if the one before it succeeded, so views are resolved in this
        // order: button, numbers label, numbers field, date-of-birth field and label, expiry field
        // and label, subtitle, title.
        BackbaseButton button = (BackbaseButton) ViewBindings.findChildViewById(rootView1, id);
        if (button != null) {
            id = com.zaldedor.mobile.card_registration.R.id.formCCNumbers;
            // The formCCNumbersLabel field is bound from the id formCCNumbers, not from an id with
            // a Label suffix.
            AppCompatTextView formCCNumbersLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView1, id);
            if (formCCNumbersLabel != null) {
                id = com.zaldedor.mobile.card_registration.R.id.formCCNumbersEditText;
                AppCompatEditText formCCNumbersEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView1, id);
                if (formCCNumbersEditText != null) {
                    id = com.zaldedor.mobile.card_registration.R.id.formDobEditText;
                    AppCompatEditText formDobEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView1, id);
                    if (formDobEditText != null) {
                        id = com.zaldedor.mobile.card_registration.R.id.formDobLabel;
                        AppCompatTextView formDobLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView1, id);
                        if (formDobLabel != null) {
                            id = com.zaldedor.mobile.card_registration.R.id.formExpiryDateEditText;
                            AppCompatEditText formExpiryDateEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView1, id);
                            if (formExpiryDateEditText != null) {
                                id = com.zaldedor.mobile.card_registration.R.id.formExpiryDateLabel;
                                AppCompatTextView formExpiryDateLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView1, id);
                                if (formExpiryDateLabel != null) {
                                    id = com.zaldedor.mobile.card_registration.R.id.subtitle;
                                    AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView1, id);
                                    if (subtitle != null) {
                                        id = com.zaldedor.mobile.card_registration.R.id.title;
                                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView1, id);
                                        if (title != null) {
                                            // rootView1 is cast to ScrollView, so bind needs a
                                            // view whose root really is a ScrollView, or the cast
                                            // throws ClassCastException.
                                            return new CardRegistrationScreenBinding((ScrollView) rootView1, button, formCCNumbersLabel, formCCNumbersEditText, formDobEditText, formDobLabel, formExpiryDateEditText, formExpiryDateLabel, subtitle, title);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and no later views were looked up. For
        // example, if formDobEditText is absent, id still holds that id, and the message ends with
        // its full resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView1.getResources().getResourceName(id)));
    }
}
