/*
 * View binding for the benefits list item layout: inflate builds the layout and hands its root to
 * bind, which looks up five required child views by id and wraps them with the root in one
 * immutable object. A binding is produced only when every child is found; otherwise bind throws,
 * naming the first missing id. Callers then reach the button, texts, icon and barrier through the
 * public final fields, and the root through getRoot.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalor.android.benefits.R;
import com.galdalor.android.design.button.BackbaseButton;
import com.google.android.material.textview.MaterialTextView;

public final class BenefitsListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final BackbaseButton benefitActionButton;
    @NonNull
    public final MaterialTextView benefitDescription;
    @NonNull
    public final AppCompatImageView benefitIcon;
    @NonNull
    public final Barrier benefitItemHeader;
    @NonNull
    public final MaterialTextView benefitTitle;

    private BenefitsListItemBinding(@NonNull ConstraintLayout rootView, @NonNull BackbaseButton benefitActionButton,
            @NonNull MaterialTextView benefitDescription, @NonNull AppCompatImageView benefitIcon,
            @NonNull Barrier benefitItemHeader, @NonNull MaterialTextView benefitTitle) {
        this.rootView = rootView;
        this.benefitActionButton = benefitActionButton;
        this.benefitDescription = benefitDescription;
        this.benefitIcon = benefitIcon;
        this.benefitItemHeader = benefitItemHeader;
        this.benefitTitle = benefitTitle;
    }

    /**
     * Expects the root of the benefits list item layout, which must be a ConstraintLayout; the
     * cast at construction throws ClassCastException for any other root type.
     */
    @NonNull
    public static BenefitsListItemBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // Children are checked in a fixed order, and the first null breaks out of this block, so
        // id still holds that child's id when the message is built; e.g. a layout lacking both the
        // icon and the title fails naming the icon, because the icon is checked first.
        missingId: {
            id = R.id.benefitActionButton;
            BackbaseButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.benefitDescription;
            MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.benefitIcon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.benefitItemHeader;
            Barrier itemHeader = ViewBindings.findChildViewById(rootView, id);
            if (itemHeader == null) {
                break missingId;
            }

            id = R.id.benefitTitle;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new BenefitsListItemBinding((ConstraintLayout) rootView, actionButton, description,
                    icon, itemHeader, title);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BenefitsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BenefitsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false so bind always runs on the layout's own root; the
        // parent still supplies layout params, and attaching is done by the explicit addView
        // below.
        View root = inflater.inflate(R.layout.benefits_list_item, parent, false);
        // Attaching requires a non-null parent; the one-argument overload passes false and never
        // attaches.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
