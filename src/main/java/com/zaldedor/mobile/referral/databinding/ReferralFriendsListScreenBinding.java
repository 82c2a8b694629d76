/*
 * Binds the friends list screen: a toolbar, a continue button, a ViewFlipper, a RecyclerView and a
 * full-screen error view, with the root also exposed as contentLayout. inflate creates the view
 * and passes it to bind. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first absent id. A root of the wrong type throws
 * ClassCastException instead, but only after the first three lookups have passed.
 */
package com.zaldedor.mobile.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.referral.R;

public final class ReferralFriendsListScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final com.galdalor.android.design.button.BackbaseButton continueButton;
    /**
     * Bound from the id friendsError, and friendsListView below from friendsList, so these two
     * field names differ from their ids.
     */
    @NonNull
    public final com.zaldedor.mobile.common.ui.view.FullScreenErrorView friendsErrorView;
    @NonNull
    public final RecyclerView friendsListView;
    /**
     * The root itself, cast in bind, so the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ViewFlipper friendsListViewFlipper;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    public ReferralFriendsListScreenBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull com.galdalor.android.design.button.BackbaseButton continueButton,
                                            @NonNull com.zaldedor.mobile.common.ui.view.FullScreenErrorView friendsErrorView,
                                            @NonNull RecyclerView friendsListView,
                                            @NonNull ConstraintLayout contentLayout,
                                            @NonNull ViewFlipper friendsListViewFlipper,
                                            @NonNull com.google.android.material.appbar.MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.friendsErrorView = friendsErrorView;
        this.friendsListView = friendsListView;
        this.contentLayout = contentLayout;
        this.friendsListViewFlipper = friendsListViewFlipper;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReferralFriendsListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReferralFriendsListScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The inflater is always told not to attach, and parent only supplies layout params.
        // Attaching is done by addView, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.referral_friends_list_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReferralFriendsListScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this order and stop at the first null, with id left on the failing
            // lookup. For example, a missing friendsList leaves id at R.id.friendsList, and the
            // flipper and toolbar are never looked up.
            id = R.id.continueButton;
            // The generic findViewById result is checked against the declared type at this
            // assignment, so a view with this id but another class throws ClassCastException
            // instead of breaking out.
            com.galdalor.android.design.button.BackbaseButton continueButton = rootView.findViewById(id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.friendsError;
            com.zaldedor.mobile.common.ui.view.FullScreenErrorView friendsErrorView = rootView.findViewById(id);
            if (friendsErrorView == null) {
                break missingId;
            }

            id = R.id.friendsList;
            RecyclerView friendsListView = rootView.findViewById(id);
            if (friendsListView == null) {
                break missingId;
            }

            // This cast comes after three lookups. If continueButton is absent, the missing-id
            // message wins even when the root is not a ConstraintLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.friendsListViewFlipper;
            ViewFlipper friendsListViewFlipper = rootView.findViewById(id);
            if (friendsListViewFlipper == null) {
                break missingId;
            }

            id = R.id.toolbar;
            com.google.android.material.appbar.MaterialToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new ReferralFriendsListScreenBinding((ConstraintLayout) rootView, continueButton,
                    friendsErrorView, friendsListView, contentLayout, friendsListViewFlipper, toolbar);
        }
        // Reached only through a break; getResourceName turns id into its package:type/entry name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
