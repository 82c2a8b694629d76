/*
 * Holds typed references to the views of the PPI opt-in layout so callers avoid repeated lookups.
 * inflate creates the layout and hands its root to bind. bind finds each required child by id,
 * fails on the first one missing, and builds the binding. The collapsing app bar gets its own
 * nested binding, and the coordinator field is the root view itself.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedor.mobile.ppi.R;
import com.galdalor.android.design.button.BackbaseButton;
import com.google.android.material.textview.MaterialTextView;

public final class PpiOptInScreenBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as ppiOptInCoordinator.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Nested binding for the included app bar, built from the child view found under the
     * collapsingAppBar id.
     */
    @NonNull
    public final CollapsingToolbarCompactBinding collapsingAppBar;

    @NonNull
    public final BackbaseButton ppiAgreementsButton;

    @NonNull
    public final MaterialTextView ppiContactCustomerBtn;

    @NonNull
    public final MaterialTextView ppiFactsheetBtn;

    @NonNull
    public final CoordinatorLayout ppiOptInCoordinator;

    @NonNull
    public final LinearLayout ppiTCContainer;

    @NonNull
    public final MaterialTextView ppiTaCCheckboxText;

    @NonNull
    public final AppCompatCheckBox ppiTaCCheckboxValue;

    @NonNull
    public final MaterialTextView ppiTermsConditionsBtn;

    /**
     * Private so that instances come only from bind, after every view has been found.
     */
    private PpiOptInScreenBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull CollapsingToolbarCompactBinding collapsingAppBar,
            @NonNull BackbaseButton ppiAgreementsButton,
            @NonNull MaterialTextView ppiContactCustomerBtn,
            @NonNull MaterialTextView ppiFactsheetBtn,
            @NonNull CoordinatorLayout ppiOptInCoordinator,
            @NonNull LinearLayout ppiTCContainer,
            @NonNull MaterialTextView ppiTaCCheckboxText,
            @NonNull AppCompatCheckBox ppiTaCCheckboxValue,
            @NonNull MaterialTextView ppiTermsConditionsBtn
    ) {
        this.rootView = rootView;
        this.collapsingAppBar = collapsingAppBar;
        this.ppiAgreementsButton = ppiAgreementsButton;
        this.ppiContactCustomerBtn = ppiContactCustomerBtn;
        this.ppiFactsheetBtn = ppiFactsheetBtn;
        this.ppiOptInCoordinator = ppiOptInCoordinator;
        this.ppiTCContainer = ppiTCContainer;
        this.ppiTaCCheckboxText = ppiTaCCheckboxText;
        this.ppiTaCCheckboxValue = ppiTaCCheckboxValue;
        this.ppiTermsConditionsBtn = ppiTermsConditionsBtn;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PpiOptInScreenBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so a failed check names exactly the
        // view that was missing; for example, if the factsheet button is absent, the nesting stops
        // with id set to R.id.ppiFactsheetBtn.
        int id = R.id.collapsingAppBar;
        // Lookups run in a fixed order and stop at the first null, so only the first missing view
        // is reported even when several are absent.
        View collapsingAppBar = ViewBindings.findChildViewById(rootView, id);
        if (collapsingAppBar != null) {
            CollapsingToolbarCompactBinding collapsingToolbarBinding =
                    CollapsingToolbarCompactBinding.bind(collapsingAppBar);
            id = R.id.ppiAgreementsButton;
            BackbaseButton ppiAgreementsButton = ViewBindings.findChildViewById(rootView, id);
            if (ppiAgreementsButton != null) {
                id = R.id.ppiContactCustomerBtn;
                MaterialTextView ppiContactCustomerBtn = ViewBindings.findChildViewById(rootView, id);
                if (ppiContactCustomerBtn != null) {
                    id = R.id.ppiFactsheetBtn;
                    MaterialTextView ppiFactsheetBtn = ViewBindings.findChildViewById(rootView, id);
                    if (ppiFactsheetBtn != null) {
                        // The coordinator is the root itself, taken without a lookup. A root of
                        // any other type fails here with ClassCastException instead of the
                        // missing-view message.
                        CoordinatorLayout ppiOptInCoordinator = (CoordinatorLayout) rootView;
                        id = R.id.ppiTCContainer;
                        LinearLayout ppiTCContainer = ViewBindings.findChildViewById(rootView, id);
                        if (ppiTCContainer != null) {
                            id = R.id.ppiTaCCheckboxText;
                            MaterialTextView ppiTaCCheckboxText = ViewBindings.findChildViewById(rootView, id);
                            if (ppiTaCCheckboxText != null) {
                                id = R.id.ppiTaCCheckboxValue;
                                AppCompatCheckBox ppiTaCCheckboxValue = ViewBindings.findChildViewById(rootView, id);
                                if (ppiTaCCheckboxValue != null) {
                                    id = R.id.ppiTermsConditionsBtn;
                                    MaterialTextView ppiTermsConditionsBtn = ViewBindings.findChildViewById(rootView,
                                            id);
                                    if (ppiTermsConditionsBtn != null) {
                                        return new PpiOptInScreenBinding(
                                                (CoordinatorLayout) rootView,
                                                collapsingToolbarBinding,
                                                ppiAgreementsButton,
                                                ppiContactCustomerBtn,
                                                ppiFactsheetBtn,
                                                ppiOptInCoordinator,
                                                ppiTCContainer,
                                                ppiTaCCheckboxText,
                                                ppiTaCCheckboxValue,
                                                ppiTermsConditionsBtn
                                        );
                                    }
                                }
                            }

                        }
                    }

                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PpiOptInScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PpiOptInScreenBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation always passes false for attaching, so layout params come from the parent while
        // the view itself is added by hand below, and only when asked.
        View root = inflater.inflate(R.layout.ppi_opt_in_screen, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
