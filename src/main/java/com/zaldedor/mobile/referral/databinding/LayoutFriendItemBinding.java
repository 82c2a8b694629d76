/*
 * Wraps an inflated friend-row layout, exposing its ConstraintLayout root and three required child
 * views as final fields. Callers either use inflate, which builds the view and hands it to bind,
 * or call bind on a view they already have. bind returns a binding only when every child is found,
 * and otherwise throws, naming the first id it could not find.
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

public final class LayoutFriendItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Bound from the id friendEmail, and friendNameText below from friendName, so these field
     * names differ from their ids.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView friendEmailText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView friendNameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView removeIcon;

    public LayoutFriendItemBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull com.google.android.material.textview.MaterialTextView friendEmailText,
                                   @NonNull com.google.android.material.textview.MaterialTextView friendNameText,
                                   @NonNull androidx.appcompat.widget.AppCompatImageView removeIcon) {
        this.rootView = rootView;
        this.friendEmailText = friendEmailText;
        this.friendNameText = friendNameText;
        this.removeIcon = removeIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach, so the inflater builds no parent layout params for
     * the root.
     */
    @NonNull
    public static LayoutFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The inflater is always told not to attach, and parent only supplies layout params for
        // the root. Attaching is done here instead, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_friend_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFriendItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches, so a break leaves id on the view that failed.
        // For example, with friendEmail present and friendName absent, the message names
        // friendName and removeIcon is never looked up.
        missingId: {
            id = R.id.friendEmail;
            com.google.android.material.textview.MaterialTextView friendEmailText = rootView.findViewById(id);
            if (friendEmailText == null) {
                break missingId;
            }

            id = R.id.friendName;
            com.google.android.material.textview.MaterialTextView friendNameText = rootView.findViewById(id);
            if (friendNameText == null) {
                break missingId;
            }

            id = R.id.removeIcon;
            androidx.appcompat.widget.AppCompatImageView removeIcon = rootView.findViewById(id);
            if (removeIcon == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the root is not a ConstraintLayout, and
            // it runs only after all three lookups succeed.
            return new LayoutFriendItemBinding((ConstraintLayout) rootView, friendEmailText, friendNameText, removeIcon);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
