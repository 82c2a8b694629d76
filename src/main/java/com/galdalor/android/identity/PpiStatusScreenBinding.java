/*
 * View binding for the ppi_status_screen layout, holding typed references to the root
 * CoordinatorLayout and nineteen views found by id, one of them wrapped in a nested
 * CollapsingToolbarCompactBinding. Callers either use inflate, which inflates the layout and then
 * calls bind, or pass an already inflated view to bind. bind looks up each id in a fixed order and
 * throws at the first one it cannot find; otherwise it calls the private constructor, the only way
 * to get an instance.
 */
package com.galdalor.android.identity;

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
import androidx.viewbinding.ViewBindings;

import com.zaldedor.mobile.ppi.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * {@link ViewBinding} implementation for the R.layout.ppi_status_screen layout.
 **/
public final class PpiStatusScreenBinding
        implements ViewBinding {

    /**
     * Returned by getRoot. It is the same object as rootLayout, because bind passes rootView for
     * both.
     */
    @NonNull
    private final CoordinatorLayout root;

    /**
     * Holds the nested binding built on the view found under R.id.collapsingAppBar, not that raw
     * view.
     */
    @NonNull
    public final CollapsingToolbarCompactBinding collapsingAppBar;

    @NonNull
    public final MaterialTextView insurerAddress1;

    @NonNull
    public final MaterialTextView insurerAddress2;

    @NonNull
    public final MaterialTextView insurerEmail;

    /**
     * A ConstraintLayout Group, not a container. Changing its visibility changes the views it
     * references in the layout.
     */
    @NonNull
    public final Group insurerGroup;

    @NonNull
    public final MaterialTextView insurerName;

    @NonNull
    public final MaterialTextView insurerPhone;

    /**
     * Typed only as View, so anything beyond View methods needs a cast by the caller.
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
     * The root view again, cast to CoordinatorLayout, so callers can reach the root through a
     * field.
     */
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final MaterialCardView statusCard;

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
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor stores them without further checks.
     */
    private PpiStatusScreenBinding(@NonNull CoordinatorLayout root,
            @NonNull CollapsingToolbarCompactBinding collapsingAppBar,
            @NonNull MaterialTextView insurerAddress1, @NonNull MaterialTextView insurerAddress2,
            @NonNull MaterialTextView insurerEmail, @NonNull Group insurerGroup,
            @NonNull MaterialTextView insurerName, @NonNull MaterialTextView insurerPhone,
            @NonNull View insurerSeparator, @NonNull MaterialTextView insurerTitle,
            @NonNull MaterialTextView moreTitle, @NonNull MaterialTextView moreUrl1,
            @NonNull MaterialTextView moreUrl2, @NonNull MaterialTextView moreUrl3,
            @NonNull CoordinatorLayout rootLayout, @NonNull MaterialCardView statusCard,
            @NonNull ConstraintLayout statusContainer, @NonNull MaterialTextView statusDate,
            @NonNull AppCompatImageView statusImage, @NonNull MaterialTextView statusStatus,
            @NonNull MaterialTextView statusTitle) {
        this.root = root;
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
        this.rootLayout = rootLayout;
        this.statusCard = statusCard;
        this.statusContainer = statusContainer;
        this.statusDate = statusDate;
        this.statusImage = statusImage;
        this.statusStatus = statusStatus;
        this.statusTitle = statusTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the layout_ attributes on the layout's root have no container to
     * resolve against and are dropped.
     */
    @NonNull
    public static PpiStatusScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the view by hand when attachToParent is
     * true. In that case parent must be non-null or addView throws NullPointerException.
     */
    @NonNull
    public static PpiStatusScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here even when not attaching lets the inflater build the root's layout
        // params from that parent.
        View root = inflater.inflate(R.layout.ppi_status_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view is attached, so a missing view throws only after the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Precondition: rootView must be a CoordinatorLayout inflated from this layout or an
     * equivalent one. Any other root type throws ClassCastException at the cast to rootLayout,
     * once the lookups before it have succeeded.
     */
    @NonNull
    public static PpiStatusScreenBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so that after the labelled block the error path knows
        // which view was missing.
        int id;
        // A failed lookup leaves this block for the error path below, and only a complete set of
        // views reaches the return inside it.
        missingId: {
            id = R.id.collapsingAppBar;
            View collapsingAppBar = ViewBindings.findChildViewById(rootView, id);
            // Unlike the later lookups, this one nests the rest of the block inside the if, so a
            // null here falls through to the error path just as a break does.
            if (collapsingAppBar != null) {
                // The found view is wrapped in its own binding, which resolves the ids inside the
                // included toolbar layout.
                CollapsingToolbarCompactBinding binding_collapsingAppBar = CollapsingToolbarCompactBinding.bind(collapsingAppBar);

                id = R.id.insurerAddress1;
                // findChildViewById is generic, so assigning its result here casts it. A view of
                // another type under this id throws ClassCastException instead of returning null.
                MaterialTextView insurerAddress1 = ViewBindings.findChildViewById(rootView, id);
                if (insurerAddress1 == null) {
                    break missingId;
                }

                id = R.id.insurerAddress2;
                MaterialTextView insurerAddress2 = ViewBindings.findChildViewById(rootView, id);
                if (insurerAddress2 == null) {
                    break missingId;
                }

                id = R.id.insurerEmail;
                MaterialTextView insurerEmail = ViewBindings.findChildViewById(rootView, id);
                if (insurerEmail == null) {
                    break missingId;
                }

                id = R.id.insurerGroup;
                Group insurerGroup = ViewBindings.findChildViewById(rootView, id);
                if (insurerGroup == null) {
                    break missingId;
                }

                id = R.id.insurerName;
                MaterialTextView insurerName = ViewBindings.findChildViewById(rootView, id);
                if (insurerName == null) {
                    break missingId;
                }

                id = R.id.insurerPhone;
                MaterialTextView insurerPhone = ViewBindings.findChildViewById(rootView, id);
                if (insurerPhone == null) {
                    break missingId;
                }

                id = R.id.insurerSeparator;
                View insurerSeparator = ViewBindings.findChildViewById(rootView, id);
                if (insurerSeparator == null) {
                    break missingId;
                }

                id = R.id.insurerTitle;
                MaterialTextView insurerTitle = ViewBindings.findChildViewById(rootView, id);
                if (insurerTitle == null) {
                    break missingId;
                }

                id = R.id.moreTitle;
                MaterialTextView moreTitle = ViewBindings.findChildViewById(rootView, id);
                if (moreTitle == null) {
                    break missingId;
                }

                id = R.id.moreUrl1;
                MaterialTextView moreUrl1 = ViewBindings.findChildViewById(rootView, id);
                if (moreUrl1 == null) {
                    break missingId;
                }

                id = R.id.moreUrl2;
                MaterialTextView moreUrl2 = ViewBindings.findChildViewById(rootView, id);
                if (moreUrl2 == null) {
                    break missingId;
                }

                id = R.id.moreUrl3;
                MaterialTextView moreUrl3 = ViewBindings.findChildViewById(rootView, id);
                if (moreUrl3 == null) {
                    break missingId;
                }

                // No lookup happens here: rootLayout is rootView itself, and the cast throws
                // ClassCastException if the layout root is some other type.
                CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

                id = R.id.statusCard;
                MaterialCardView statusCard = ViewBindings.findChildViewById(rootView, id);
                if (statusCard == null) {
                    break missingId;
                }

                id = R.id.statusContainer;
                ConstraintLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
                if (statusContainer == null) {
                    break missingId;
                }

                id = R.id.statusDate;
                MaterialTextView statusDate = ViewBindings.findChildViewById(rootView, id);
                if (statusDate == null) {
                    break missingId;
                }

                id = R.id.statusImage;
                AppCompatImageView statusImage = ViewBindings.findChildViewById(rootView, id);
                if (statusImage == null) {
                    break missingId;
                }

                id = R.id.statusStatus;
                MaterialTextView statusStatus = ViewBindings.findChildViewById(rootView, id);
                if (statusStatus == null) {
                    break missingId;
                }

                id = R.id.statusTitle;
                MaterialTextView statusTitle = ViewBindings.findChildViewById(rootView, id);
                if (statusTitle == null) {
                    break missingId;
                }

                // rootView is passed twice, as root and as rootLayout, so both fields reference
                // the same object.
                return new PpiStatusScreenBinding((CoordinatorLayout) rootView,
                        binding_collapsingAppBar, insurerAddress1, insurerAddress2, insurerEmail,
                        insurerGroup, insurerName, insurerPhone, insurerSeparator, insurerTitle,
                        moreTitle, moreUrl1, moreUrl2, moreUrl3, rootLayout, statusCard,
                        statusContainer, statusDate, statusImage, statusStatus, statusTitle);
            }
        }
        // Example: if statusDate is missing, id still equals R.id.statusDate, so the message names
        // a resource of the form package:id/statusDate, and no later id is checked.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName itself throws Resources.NotFoundException if id is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
