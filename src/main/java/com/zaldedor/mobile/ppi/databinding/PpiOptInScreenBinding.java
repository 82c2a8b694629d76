/*
 * Binds the views of the ppi_opt_in_screen layout: a CoordinatorLayout root with a nested
 * collapsing toolbar, a button, several text views, and a checkbox with a separate text view
 * beside it. bind walks the ids in a fixed order and hands the collapsing bar's view to
 * CollapsingToolbarLayoutBinding.bind, so that layout's own views come back as a nested binding
 * object. It also reuses the root as the content field. A null lookup ends the walk with an
 * exception naming that id; otherwise the constructor stores every reference in a final field.
 */
package com.zaldedor.mobile.ppi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.ppi.R;
import com.galdalor.android.design.button.BackbaseButton;
import com.galdalor.android.retail.app.common.databinding.CollapsingToolbarLayoutBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * A {@link ViewBinding} class which represents the <code>ppi_opt_in_screen.xml</code> layout.
 */
public final class PpiOptInScreenBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    /**
     * This field holds a nested binding rather than a view; its view is the one found under
     * R.id.collapsingAppBar.
     */
    @NonNull
    public final CollapsingToolbarLayoutBinding collapsingAppBar;

    @NonNull
    public final BackbaseButton ppiAgreementsButton;

    @NonNull
    public final MaterialTextView ppiContactCustomerBtn;

    @NonNull
    public final MaterialTextView ppiFactsheetBtn;

    /**
     * This is the same object as root, set from the cast root view in bind.
     */
    @NonNull
    public final CoordinatorLayout ppiOptInContent;

    @NonNull
    public final LinearLayout ppiTCContainer;

    /**
     * The label and the checkbox are separate views with separate ids, so both lookups must
     * succeed for the binding to be built.
     */
    @NonNull
    public final MaterialTextView ppiTaCCheckboxText;

    @NonNull
    public final AppCompatCheckBox ppiTaCCheckboxValue;

    @NonNull
    public final MaterialTextView ppiTermsConditionsBtn;

    public PpiOptInScreenBinding(
        @NonNull CoordinatorLayout rootView,
        @NonNull CollapsingToolbarLayoutBinding collapsingAppBar,
        @NonNull BackbaseButton ppiAgreementsButton,
        @NonNull MaterialTextView ppiContactCustomerBtn,
        @NonNull MaterialTextView ppiFactsheetBtn,
        @NonNull CoordinatorLayout ppiOptInContent,
        @NonNull LinearLayout ppiTCContainer,
        @NonNull MaterialTextView ppiTaCCheckboxText,
        @NonNull AppCompatCheckBox ppiTaCCheckboxValue,
        @NonNull MaterialTextView ppiTermsConditionsBtn
    ) {
        this.root = rootView;
        this.collapsingAppBar = collapsingAppBar;
        this.ppiAgreementsButton = ppiAgreementsButton;
        this.ppiContactCustomerBtn = ppiContactCustomerBtn;
        this.ppiFactsheetBtn = ppiFactsheetBtn;
        this.ppiOptInContent = ppiOptInContent;
        this.ppiTCContainer = ppiTCContainer;
        this.ppiTaCCheckboxText = ppiTaCCheckboxText;
        this.ppiTaCCheckboxValue = ppiTaCCheckboxValue;
        this.ppiTermsConditionsBtn = ppiTermsConditionsBtn;
    }

    /**
     * The return type is narrowed to CoordinatorLayout, so callers get coordinator methods on the
     * root without a cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static PpiOptInScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpiOptInScreenBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent supplies layout params for the root element, and attachment is done by the
        // addView below. That addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ppi_opt_in_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PpiOptInScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The collapsing bar is looked up as a plain View, and the nested bind below is
            // reached only after this null check passes, so it never receives null from here.
            id = R.id.collapsingAppBar;
            View collapsingAppBar = rootView.findViewById(id);
            if (collapsingAppBar == null) {
                break missingId;
            }
            CollapsingToolbarLayoutBinding binding_collapsingAppBar = CollapsingToolbarLayoutBinding.bind(collapsingAppBar);

            id = R.id.ppiAgreementsButton;
            BackbaseButton ppiAgreementsButton = rootView.findViewById(id);
            if (ppiAgreementsButton == null) {
                break missingId;
            }

            id = R.id.ppiContactCustomerBtn;
            MaterialTextView ppiContactCustomerBtn = rootView.findViewById(id);
            if (ppiContactCustomerBtn == null) {
                break missingId;
            }

            id = R.id.ppiFactsheetBtn;
            MaterialTextView ppiFactsheetBtn = rootView.findViewById(id);
            if (ppiFactsheetBtn == null) {
                break missingId;
            }

            // Taken from the root without a lookup, this needs no null check. The cast throws
            // ClassCastException if the root is not a CoordinatorLayout.
            CoordinatorLayout ppiOptInContent = (CoordinatorLayout) rootView;

            id = R.id.ppiTCContainer;
            LinearLayout ppiTCContainer = rootView.findViewById(id);
            if (ppiTCContainer == null) {
                break missingId;
            }

            id = R.id.ppiTaCCheckboxText;
            MaterialTextView ppiTaCCheckboxText = rootView.findViewById(id);
            if (ppiTaCCheckboxText == null) {
                break missingId;
            }

            id = R.id.ppiTaCCheckboxValue;
            AppCompatCheckBox ppiTaCCheckboxValue = rootView.findViewById(id);
            if (ppiTaCCheckboxValue == null) {
                break missingId;
            }

            id = R.id.ppiTermsConditionsBtn;
            MaterialTextView ppiTermsConditionsBtn = rootView.findViewById(id);
            if (ppiTermsConditionsBtn == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order. Several parameters
            // share the MaterialTextView type, so swapping two of them would still compile but
            // bind the wrong views to the fields.
            return new PpiOptInScreenBinding((CoordinatorLayout) rootView, binding_collapsingAppBar,
                ppiAgreementsButton, ppiContactCustomerBtn, ppiFactsheetBtn, ppiOptInContent,
                ppiTCContainer, ppiTaCCheckboxText, ppiTaCCheckboxValue, ppiTermsConditionsBtn);
        }
        // Reached only through a break. For example, if ppiFactsheetBtn is absent, the collapsing
        // bar, button and ppiContactCustomerBtn checks pass, id becomes R.id.ppiFactsheetBtn, and
        // the remaining lookups never run before this message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
