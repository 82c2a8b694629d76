/*
 * Wraps the inflated confirmation layout so its views can be reached through typed fields. inflate
 * builds the view tree from the layout resource and passes its root to bind. bind finds each named
 * child by ID and stores them all in a new instance, and callers then use the fields and getRoot.
 * Binding needs the root to be a FrameLayout that holds every listed ID, and the first absent ID
 * ends binding with an exception that names it.
 */
package com.zaldedor.mobile.sdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.sdd.R;
import com.galdalor.android.design.button.BackbaseButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one reference per child view of a single inflated tree. The fields are set once in the
 * constructor and never reassigned, so an instance stays tied to the tree it was bound from.
 */
public final class SddConfirmationScreenBinding implements ViewBinding {
    /**
     * Top of the tree and the value getRoot returns; bind fills it by casting the view it was
     * given to FrameLayout.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final MaterialTextView amountTypeValue;

    @NonNull
    public final FrameLayout circle;

    @NonNull
    public final AppCompatImageView circleTick;

    @NonNull
    public final View divider;

    @NonNull
    public final BackbaseButton doneButton;

    @NonNull
    public final MaterialTextView fromAccountTitle;

    @NonNull
    public final MaterialTextView fromAccountValue;

    @NonNull
    public final MaterialTextView ibanValue;

    @NonNull
    public final MaterialTextView message;

    @NonNull
    public final MaterialTextView monthlyDebitTitle;

    @NonNull
    public final MaterialTextView title;

    /**
     * Stores the given views as they are, without checking them; bind is the path that confirms
     * each view is present before calling this.
     */
    public SddConfirmationScreenBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialTextView amountTypeValue, @NonNull FrameLayout circle,
            @NonNull AppCompatImageView circleTick, @NonNull View divider,
            @NonNull BackbaseButton doneButton, @NonNull MaterialTextView fromAccountTitle,
            @NonNull MaterialTextView fromAccountValue, @NonNull MaterialTextView ibanValue,
            @NonNull MaterialTextView message, @NonNull MaterialTextView monthlyDebitTitle,
            @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.amountTypeValue = amountTypeValue;
        this.circle = circle;
        this.circleTick = circleTick;
        this.divider = divider;
        this.doneButton = doneButton;
        this.fromAccountTitle = fromAccountTitle;
        this.fromAccountValue = fromAccountValue;
        this.ibanValue = ibanValue;
        this.message = message;
        this.monthlyDebitTitle = monthlyDebitTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SddConfirmationScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout parameters from a container and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SddConfirmationScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters that suit it.
        // Attaching is always switched off here and done by addView below, so the returned view is
        // the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.sdd_confirmation_screen, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SddConfirmationScreenBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its ID.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below; on
        // success the block returns and the throw is never reached. id always holds the ID of the
        // last lookup tried, so after a break it names the missing view. For example, if both the
        // circle and the title are absent, the break at the circle check leaves id at
        // sddConfirmationCircle, and only that name is reported.
        missingId: {
            id = R.id.sddConfirmationAmountTypeValue;
            MaterialTextView amountTypeValue = rootView.findViewById(id);
            if (amountTypeValue == null) {
                break missingId;
            }

            id = R.id.sddConfirmationCircle;
            FrameLayout circle = rootView.findViewById(id);
            if (circle == null) {
                break missingId;
            }

            id = R.id.sddConfirmationCircleTick;
            AppCompatImageView circleTick = rootView.findViewById(id);
            if (circleTick == null) {
                break missingId;
            }

            id = R.id.sddConfirmationDivider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.sddConfirmationDoneButton;
            BackbaseButton doneButton = rootView.findViewById(id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.sddConfirmationFromAccountTitle;
            MaterialTextView fromAccountTitle = rootView.findViewById(id);
            if (fromAccountTitle == null) {
                break missingId;
            }

            id = R.id.sddConfirmationFromAccountValue;
            MaterialTextView fromAccountValue = rootView.findViewById(id);
            if (fromAccountValue == null) {
                break missingId;
            }

            id = R.id.sddConfirmationIBANValue;
            MaterialTextView ibanValue = rootView.findViewById(id);
            if (ibanValue == null) {
                break missingId;
            }

            id = R.id.sddConfirmationMessage;
            MaterialTextView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.sddConfirmationMonthlyDebitTitle;
            MaterialTextView monthlyDebitTitle = rootView.findViewById(id);
            if (monthlyDebitTitle == null) {
                break missingId;
            }

            id = R.id.sddConfirmationTitle;
            MaterialTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast runs only after all eleven lookups succeed, so a root that is not a
            // FrameLayout fails here with a ClassCastException rather than with the missing-view
            // message.
            return new SddConfirmationScreenBinding((FrameLayout) rootView, amountTypeValue,
                    circle, circleTick, divider, doneButton, fromAccountTitle, fromAccountValue,
                    ibanValue, message, monthlyDebitTitle, title);
        }
        // Turns the numeric ID into its resource name so the message shows a readable name and not
        // a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
