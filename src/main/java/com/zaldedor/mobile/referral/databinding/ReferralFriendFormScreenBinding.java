/*
 * Binds the friend form screen: a toolbar, a subtitle, and three input groups for email, name and
 * surname, each made of a TextInputLayout, a title text view and a TextInputEditText. inflate
 * creates the view and passes it to bind. bind casts the root, looks up eleven children by id, and
 * only then constructs the binding; otherwise it throws a NullPointerException naming the first id
 * it could not find. The constructor checks nothing itself, so bind is where non-null views are
 * guaranteed.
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

public final class ReferralFriendFormScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Assigned the root view itself in bind rather than looked up, so it is the same object as
     * rootView.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Apart from rootView and contentLayout, every field is bound from an id spelled exactly like
     * the field name.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout friendFormEmailContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView friendFormEmailTitle;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText friendFormEmailValue;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout friendFormNameContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView friendFormNameTitle;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText friendFormNameValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView friendFormSubtitle;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout friendFormSurnameContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView friendFormSurnameTitle;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText friendFormSurnameValue;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * Three TextInputLayout, four AppCompatTextView and three TextInputEditText parameters sit
     * side by side. Swapping two of the same type here or in bind's call still compiles and
     * silently binds the wrong views.
     */
    public ReferralFriendFormScreenBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ConstraintLayout contentLayout,
                                           @NonNull com.google.android.material.textfield.TextInputLayout friendFormEmailContent,
                                           @NonNull androidx.appcompat.widget.AppCompatTextView friendFormEmailTitle,
                                           @NonNull com.google.android.material.textfield.TextInputEditText friendFormEmailValue,
                                           @NonNull com.google.android.material.textfield.TextInputLayout friendFormNameContent,
                                           @NonNull androidx.appcompat.widget.AppCompatTextView friendFormNameTitle,
                                           @NonNull com.google.android.material.textfield.TextInputEditText friendFormNameValue,
                                           @NonNull androidx.appcompat.widget.AppCompatTextView friendFormSubtitle,
                                           @NonNull com.google.android.material.textfield.TextInputLayout friendFormSurnameContent,
                                           @NonNull androidx.appcompat.widget.AppCompatTextView friendFormSurnameTitle,
                                           @NonNull com.google.android.material.textfield.TextInputEditText friendFormSurnameValue,
                                           @NonNull com.google.android.material.appbar.MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.friendFormEmailContent = friendFormEmailContent;
        this.friendFormEmailTitle = friendFormEmailTitle;
        this.friendFormEmailValue = friendFormEmailValue;
        this.friendFormNameContent = friendFormNameContent;
        this.friendFormNameTitle = friendFormNameTitle;
        this.friendFormNameValue = friendFormNameValue;
        this.friendFormSubtitle = friendFormSubtitle;
        this.friendFormSurnameContent = friendFormSurnameContent;
        this.friendFormSurnameTitle = friendFormSurnameTitle;
        this.friendFormSurnameValue = friendFormSurnameValue;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root, which is also the object held in contentLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReferralFriendFormScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReferralFriendFormScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The inflater is always told not to attach, and parent only lets it build layout params.
        // Attaching happens through addView, which needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.referral_friend_form_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReferralFriendFormScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, so a root of another type throws ClassCastException before
            // any id is checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // Lookups follow this order: the email group, the name group, the subtitle, the
            // surname group, then the toolbar. The first null breaks out with id still set for
            // that lookup.
            id = R.id.friendFormEmailContent;
            // The generic findViewById result is checked against the declared type at this
            // assignment, so a view with this id but a different class throws ClassCastException
            // rather than breaking out.
            com.google.android.material.textfield.TextInputLayout friendFormEmailContent = rootView.findViewById(id);
            if (friendFormEmailContent == null) {
                break missingId;
            }

            id = R.id.friendFormEmailTitle;
            androidx.appcompat.widget.AppCompatTextView friendFormEmailTitle = rootView.findViewById(id);
            if (friendFormEmailTitle == null) {
                break missingId;
            }

            id = R.id.friendFormEmailValue;
            com.google.android.material.textfield.TextInputEditText friendFormEmailValue = rootView.findViewById(id);
            if (friendFormEmailValue == null) {
                break missingId;
            }

            id = R.id.friendFormNameContent;
            com.google.android.material.textfield.TextInputLayout friendFormNameContent = rootView.findViewById(id);
            if (friendFormNameContent == null) {
                break missingId;
            }

            id = R.id.friendFormNameTitle;
            androidx.appcompat.widget.AppCompatTextView friendFormNameTitle = rootView.findViewById(id);
            if (friendFormNameTitle == null) {
                break missingId;
            }

            // For example, if both friendFormNameValue and toolbar are absent, the break happens
            // here with id set to R.id.friendFormNameValue. Only that id appears in the message,
            // and the remaining lookups never run.
            id = R.id.friendFormNameValue;
            com.google.android.material.textfield.TextInputEditText friendFormNameValue = rootView.findViewById(id);
            if (friendFormNameValue == null) {
                break missingId;
            }

            id = R.id.friendFormSubtitle;
            androidx.appcompat.widget.AppCompatTextView friendFormSubtitle = rootView.findViewById(id);
            if (friendFormSubtitle == null) {
                break missingId;
            }

            id = R.id.friendFormSurnameContent;
            com.google.android.material.textfield.TextInputLayout friendFormSurnameContent = rootView.findViewById(id);
            if (friendFormSurnameContent == null) {
                break missingId;
            }

            id = R.id.friendFormSurnameTitle;
            androidx.appcompat.widget.AppCompatTextView friendFormSurnameTitle = rootView.findViewById(id);
            if (friendFormSurnameTitle == null) {
                break missingId;
            }

            id = R.id.friendFormSurnameValue;
            com.google.android.material.textfield.TextInputEditText friendFormSurnameValue = rootView.findViewById(id);
            if (friendFormSurnameValue == null) {
                break missingId;
            }

            id = R.id.toolbar;
            com.google.android.material.appbar.MaterialToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // All eleven children were found, so every argument here is non-null. The root is
            // passed twice, as rootView and as contentLayout.
            return new ReferralFriendFormScreenBinding((ConstraintLayout) rootView, contentLayout, friendFormEmailContent,
                    friendFormEmailTitle, friendFormEmailValue, friendFormNameContent, friendFormNameTitle, friendFormNameValue,
                    friendFormSubtitle, friendFormSurnameContent, friendFormSurnameTitle, friendFormSurnameValue, toolbar);
        }
        // Reached only through a break; getResourceName gives the id's package:type/entry name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
