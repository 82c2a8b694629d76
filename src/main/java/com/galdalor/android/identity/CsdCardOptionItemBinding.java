/*
 * Looks up the six child views of the card option item layout by id and keeps them, together with
 * the ConstraintLayout root, in public final fields, so callers can reach each view without
 * looking it up again. inflate inflates the layout, adds it to the parent if asked, and then calls
 * bind. bind checks the ids in a fixed order and throws NullPointerException naming the first one
 * it cannot find. The root is cast to ConstraintLayout, so a root of any other type throws
 * ClassCastException.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for the card option item layout: a start image, a title and a subtitle.
 */
public final class CsdCardOptionItemBinding implements ViewBinding {
    /**
     * The root view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The barrier of the option image.
     */
    @NonNull
    public final Barrier barrier;

    /**
     * The image view at the start.
     */
    @NonNull
    public final AppCompatImageView startImageView;

    /**
     * The bottom space.
     */
    @NonNull
    public final Space bottomSpace;

    /**
     * The top space.
     */
    @NonNull
    public final Space topSpace;

    /**
     * The text view showing the subtitle.
     */
    @NonNull
    public final MaterialTextView subtitleTextView;

    /**
     * The text view displaying the title.
     */
    @NonNull
    public final MaterialTextView titleTextView;

    /**
     * The constructor is private, so bind is the only way to create an instance, and every field
     * it receives has already been checked for null.
     */
    private CsdCardOptionItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier,
            @NonNull AppCompatImageView startImageView,
            @NonNull Space bottomSpace,
            @NonNull Space topSpace,
            @NonNull MaterialTextView subtitleTextView,
            @NonNull MaterialTextView titleTextView
    ) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.startImageView = startImageView;
        this.bottomSpace = bottomSpace;
        this.topSpace = topSpace;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CsdCardOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the inflated root gets no layout params from a
        // parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CsdCardOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the item root instead of the
        // parent. bind then searches the item's own subtree, and attaching happens separately
        // below.
        View root = inflater.inflate(com.galdalor.android.card_management_extension_idemia.R.layout.csd_card_option_item,
                parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CsdCardOptionItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below names the first missing view.
        int id;
        // Any failed lookup breaks out of this labeled block with id still holding the id that
        // failed. The success path returns inside the block, so the code after it runs only when a
        // view is missing.
        missingId: {
            id = com.galdalor.android.card_management_extension_idemia.R.id.csdOptionImageBarrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = com.galdalor.android.card_management_extension_idemia.R.id.csdOptionImageViewStart;
            AppCompatImageView startImageView = ViewBindings.findChildViewById(rootView, id);
            if (startImageView == null) {
                break missingId;
            }

            id = com.galdalor.android.card_management_extension_idemia.R.id.csdOptionSpaceBottom;
            Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = com.galdalor.android.card_management_extension_idemia.R.id.csdOptionSpaceTop;
            Space topSpace = ViewBindings.findChildViewById(rootView, id);
            if (topSpace == null) {
                break missingId;
            }

            id = com.galdalor.android.card_management_extension_idemia.R.id.csdOptionSubtitleTextView;
            MaterialTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = com.galdalor.android.card_management_extension_idemia.R.id.csdOptionTitleTextView;
            MaterialTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // This cast assumes the layout's root element is a ConstraintLayout.
            return new CsdCardOptionItemBinding((ConstraintLayout) rootView, barrier, startImageView, bottomSpace,
                    topSpace, subtitleTextView, titleTextView);
        }
        // The int id is turned into its resource name for the message. If the id has no resource
        // entry, getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
