/*
 * Binds the views of the ppi_status_screen layout: a nested collapsing toolbar binding, a status
 * card, an insurer details block gathered under a ConstraintLayout Group, and a set of further
 * text views. bind performs nineteen id lookups in a fixed order, passes the collapsing bar's view
 * to its own binding's bind, and takes the content field from the root itself. The first lookup
 * that returns null ends the walk with an exception naming that id. When several ids are absent,
 * only the earliest one in this order is reported.
 */
package com.zaldedor.mobile.ppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.ppi.R;
import com.galdalor.android.retail.app.common.databinding.CollapsingToolbarLayoutBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * A {@link ViewBinding} class which represents the <code>ppi_status_screen.xml</code> layout.
 */
public final class PpiStatusScreenBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    /**
     * This field holds a nested binding, and its views are reached through this object rather than
     * through fields on this class.
     */
    @NonNull
    public final CollapsingToolbarLayoutBinding collapsingAppBar;

    @NonNull
    public final MaterialTextView insurerAddress1;

    @NonNull
    public final MaterialTextView insurerAddress2;

    @NonNull
    public final MaterialTextView insurerEmail;

    /**
     * A ConstraintLayout Group applies its visibility and elevation to the views it references in
     * the layout, so setting visibility here changes all of them together.
     */
    @NonNull
    public final Group insurerGroup;

    @NonNull
    public final MaterialTextView insurerName;

    @NonNull
    public final MaterialTextView insurerPhone;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View insurerSeparator;

    @NonNull
    public final MaterialTextView insurerTitle;

    @NonNull
    public final MaterialTextView moreTitle;

    @NonNull
    public final MaterialTextView moreUrl1;

    @NonNull
    public final MaterialTextView moreUrl2;

    @NonNull
    public final MaterialTextView moreUrl3;

    /**
     * This is the same object as root, because bind assigns the cast root view to both fields.
     */
    @NonNull
    public final CoordinatorLayout ppiStatusContent;

    @NonNull
    public final MaterialCardView statusCard;

    /**
     * Found by its own id, so it is a descendant of the root, not the root itself.
     */
    @NonNull
    public final ConstraintLayout statusContainer;

    @NonNull
    public final MaterialTextView statusDate;

    @NonNull
    public final AppCompatImageView statusImage;

    @NonNull
    public final MaterialTextView statusStatus;

    @NonNull
    public final MaterialTextView statusTitle;

    /**
     * The constructor takes twenty-one references. Two of them, rootView and ppiStatusContent,
     * arrive from bind as the same object, and the constructor stores them without any checks.
     */
    public PpiStatusScreenBinding(
        @NonNull CoordinatorLayout rootView,
        @NonNull CollapsingToolbarLayoutBinding collapsingAppBar,
        @NonNull MaterialTextView insurerAddress1,
        @NonNull MaterialTextView insurerAddress2,
        @NonNull MaterialTextView insurerEmail,
        @NonNull Group insurerGroup,
        @NonNull MaterialTextView insurerName,
        @NonNull MaterialTextView insurerPhone,
        @NonNull View insurerSeparator,
        @NonNull MaterialTextView insurerTitle,
        @NonNull MaterialTextView moreTitle,
        @NonNull MaterialTextView moreUrl1,
        @NonNull MaterialTextView moreUrl2,
        @NonNull MaterialTextView moreUrl3,
        @NonNull CoordinatorLayout ppiStatusContent,
        @NonNull MaterialCardView statusCard,
        @NonNull ConstraintLayout statusContainer,
        @NonNull MaterialTextView statusDate,
        @NonNull AppCompatImageView statusImage,
        @NonNull MaterialTextView statusStatus,
        @NonNull MaterialTextView statusTitle
    ) {
        this.root = rootView;
        this.collapsingAppBar = collapsingAppBar;
        this.insurerAddress1 = insurerAddress1;
        this.insurerAddress2 = insurerAddress2;
        this.insurerEmail = insurerEmail;
        this.insurerGroup = insurerGroup;
        this.insurerName = insurerName;
        this.insurerPhone = insurerPhone;
        this.insurerSeparator = insurerSeparator;
        this.insurerTitle = insurerTitle;
        this.moreTitle = moreTitle;
        this.moreUrl1 = moreUrl1;
        this.moreUrl2 = moreUrl2;
        this.moreUrl3 = moreUrl3;
        this.ppiStatusContent = ppiStatusContent;
        this.statusCard = statusCard;
        this.statusContainer = statusContainer;
        this.statusDate = statusDate;
        this.statusImage = statusImage;
        this.statusStatus = statusStatus;
        this.statusTitle = statusTitle;
    }

    /**
     * The return type is narrowed to CoordinatorLayout, so callers can use coordinator methods on
     * the root without a cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static PpiStatusScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpiStatusScreenBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent only provides layout params for the root element, and attachment is handled
        // below. When attachToParent is true, parent must be non-null because addView is called on
        // it.
        View root = inflater.inflate(R.layout.ppi_status_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PpiStatusScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The collapsing bar is fetched as a plain View, and
            // CollapsingToolbarLayoutBinding.bind is called only after the null check, so it is
            // never handed null from here.
            id = R.id.collapsingAppBar;
            View collapsingAppBar = rootView.findViewById(id);
            if (collapsingAppBar == null) {
                break missingId;
            }
            CollapsingToolbarLayoutBinding binding_collapsingAppBar = CollapsingToolbarLayoutBinding.bind(collapsingAppBar);

            id = R.id.insurerAddress1;
            MaterialTextView insurerAddress1 = rootView.findViewById(id);
            if (insurerAddress1 == null) {
                break missingId;
            }

            id = R.id.insurerAddress2;
            MaterialTextView insurerAddress2 = rootView.findViewById(id);
            if (insurerAddress2 == null) {
                break missingId;
            }

            id = R.id.insurerEmail;
            MaterialTextView insurerEmail = rootView.findViewById(id);
            if (insurerEmail == null) {
                break missingId;
            }

            // A Group is a View subclass, so findViewById can return it like any other child.
            id = R.id.insurerGroup;
            Group insurerGroup = rootView.findViewById(id);
            if (insurerGroup == null) {
                break missingId;
            }

            id = R.id.insurerName;
            MaterialTextView insurerName = rootView.findViewById(id);
            if (insurerName == null) {
                break missingId;
            }

            id = R.id.insurerPhone;
            MaterialTextView insurerPhone = rootView.findViewById(id);
            if (insurerPhone == null) {
                break missingId;
            }

            id = R.id.insurerSeparator;
            View insurerSeparator = rootView.findViewById(id);
            if (insurerSeparator == null) {
                break missingId;
            }

            id = R.id.insurerTitle;
            MaterialTextView insurerTitle = rootView.findViewById(id);
            if (insurerTitle == null) {
                break missingId;
            }

            id = R.id.moreTitle;
            MaterialTextView moreTitle = rootView.findViewById(id);
            if (moreTitle == null) {
                break missingId;
            }

            id = R.id.moreUrl1;
            MaterialTextView moreUrl1 = rootView.findViewById(id);
            if (moreUrl1 == null) {
                break missingId;
            }

            id = R.id.moreUrl2;
            MaterialTextView moreUrl2 = rootView.findViewById(id);
            if (moreUrl2 == null) {
                break missingId;
            }

            id = R.id.moreUrl3;
            MaterialTextView moreUrl3 = rootView.findViewById(id);
            if (moreUrl3 == null) {
                break missingId;
            }

            // Taken from the root without a lookup, this step cannot break out. The cast throws
            // ClassCastException if the root is not a CoordinatorLayout.
            CoordinatorLayout ppiStatusContent = (CoordinatorLayout) rootView;

            id = R.id.statusCard;
            MaterialCardView statusCard = rootView.findViewById(id);
            if (statusCard == null) {
                break missingId;
            }

            id = R.id.statusContainer;
            ConstraintLayout statusContainer = rootView.findViewById(id);
            if (statusContainer == null) {
                break missingId;
            }

            id = R.id.statusDate;
            MaterialTextView statusDate = rootView.findViewById(id);
            if (statusDate == null) {
                break missingId;
            }

            id = R.id.statusImage;
            AppCompatImageView statusImage = rootView.findViewById(id);
            if (statusImage == null) {
                break missingId;
            }

            id = R.id.statusStatus;
            MaterialTextView statusStatus = rootView.findViewById(id);
            if (statusStatus == null) {
                break missingId;
            }

            id = R.id.statusTitle;
            MaterialTextView statusTitle = rootView.findViewById(id);
            if (statusTitle == null) {
                break missingId;
            }

            // The argument order must follow the constructor's parameter list. Most parameters are
            // MaterialTextView, so swapping two of them would still compile but bind, for example,
            // a status text view to a field named for an insurer.
            return new PpiStatusScreenBinding((CoordinatorLayout) rootView, binding_collapsingAppBar,
                insurerAddress1, insurerAddress2, insurerEmail, insurerGroup, insurerName,
                insurerPhone, insurerSeparator, insurerTitle, moreTitle, moreUrl1, moreUrl2,
                moreUrl3, ppiStatusContent, statusCard, statusContainer, statusDate, statusImage,
                statusStatus, statusTitle);
        }
        // id still holds the lookup that returned null. For example, if moreUrl2 is missing, the
        // checks through moreUrl1 pass, id becomes R.id.moreUrl2, the break fires, and statusCard
        // and the later lookups never run. getResourceName then turns that id into a name of the
        // form package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
