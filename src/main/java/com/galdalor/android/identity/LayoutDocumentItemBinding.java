/*
 * View binding for the document list item layout, holding its root ConstraintLayout, the info icon
 * and the info title. Both inflate paths inflate the layout and then call bind. bind looks up the
 * two required children and fails fast when either is absent.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalor.android.design.icon.IconView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutDocumentItemBinding implements ViewBinding {
    @NonNull
    public final IconView infoIcon;

    @NonNull
    public final MaterialTextView infoTitle;

    @NonNull
    private final ConstraintLayout rootView;

    private LayoutDocumentItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull IconView iconView, @NonNull MaterialTextView materialTextView) {
        this.rootView = constraintLayout;
        this.infoIcon = iconView;
        this.infoTitle = materialTextView;
    }

    @NonNull
    public static LayoutDocumentItemBinding bind(@NonNull View view) {
        int id;
        // The icon is checked before the title, so when both are missing the error names infoIcon.
        IconView iconView = (IconView) ViewBindings.findChildViewById(view, com.galdalor.android.documents.R.id.infoIcon);
        if (iconView != null) {
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, com.galdalor.android.documents.R.id.infoTitle);
            if (materialTextView != null) {
                // The cast assumes the inflated root is a ConstraintLayout; any other root type
                // throws ClassCastException.
                return new LayoutDocumentItemBinding((ConstraintLayout) view, iconView, materialTextView);
            }
            id = com.galdalor.android.documents.R.id.infoTitle;
        } else {
            id = com.galdalor.android.documents.R.id.infoIcon;
        }
        // The message carries the resource name of the first missing id, read from the view's
        // resources, so the failing layout child can be identified.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutDocumentItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing no parent means the root gets no parent layout params and is not attached
        // anywhere.
        return inflateWithParent(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies layout params. The view is
     * added to the parent only when attachToParent is true.
     */
    @NonNull
    public static LayoutDocumentItemBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(com.galdalor.android.documents.R.layout.layout_document_item, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, since addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
