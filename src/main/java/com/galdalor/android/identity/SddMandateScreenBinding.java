/*
 * Holds typed references to the views of the sdd_mandate_screen layout so callers can reach them
 * without repeated lookups. inflate builds the layout from a LayoutInflater and passes the result
 * to bind. bind finds each required child by ID in a fixed order and builds the binding only once
 * every lookup has returned a view. A missing view stops the chain with a NullPointerException
 * that names its resource. The root must be a LinearLayout, and it serves as both rootView and
 * contentLayout.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedor.mobile.common.ui.view.FullScreenErrorView;
import com.zaldedor.mobile.common.ui.view.pdf.PDFViewer;
import com.galdalor.android.design.button.BackbaseButton;
import com.google.android.material.textview.MaterialTextView;

public final class SddMandateScreenBinding implements ViewBinding {
    /**
     * First lookup in bind, by ID sddMandateAgreeAndContinueButton.
     */
    @NonNull
    public final BackbaseButton agreeAndContinueButton;
    /**
     * Bound from sddMandateCheckboxText, the second lookup.
     */
    @NonNull
    public final MaterialTextView checkboxText;
    /**
     * Bound from sddMandateCheckboxValue; it is paired with checkboxText, as the taC fields are
     * paired below.
     */
    @NonNull
    public final AppCompatCheckBox checkboxValue;
    /**
     * The same object as rootView, because bind passes the root view for both.
     */
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Bound from sddMandateError.
     */
    @NonNull
    public final FullScreenErrorView errorView;
    /**
     * Bound from sddMandateFullScreenProgress.
     */
    @NonNull
    public final FrameLayout fullScreenProgress;
    /**
     * Bound from sddMandatePDFViewer.
     */
    @NonNull
    public final PDFViewer pdfViewer;
    /**
     * Bound from sddMandatePdfPlaceholder.
     */
    @NonNull
    public final AppCompatImageView pdfPlaceholder;
    /**
     * Bound from sddMandateProgress, the last lookup made before the root is cast.
     */
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Bound from sddMandateViewFlipper.
     */
    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * Bound from sddTaCCheckboxText.
     */
    @NonNull
    public final MaterialTextView taCCheckboxText;
    /**
     * Bound from sddTaCCheckboxValue.
     */
    @NonNull
    public final AppCompatCheckBox taCCheckboxValue;
    /**
     * Bound from sddTaCContainer; in bind it is held in the local named linearLayout, not
     * linearLayout2.
     */
    @NonNull
    public final LinearLayout taCContainer;
    /**
     * Bound from sddToolbar, the final lookup.
     */
    @NonNull
    public final Toolbar toolbar;

    private SddMandateScreenBinding(@NonNull LinearLayout linearLayout, @NonNull BackbaseButton backbaseButton,
                                    @NonNull MaterialTextView materialTextView, @NonNull AppCompatCheckBox appCompatCheckBox,
                                    @NonNull FullScreenErrorView fullScreenErrorView, @NonNull FrameLayout frameLayout,
                                    @NonNull PDFViewer pDFViewer, @NonNull AppCompatImageView appCompatImageView,
                                    @NonNull ProgressBar progressBar, @NonNull LinearLayout linearLayout2,
                                    @NonNull ViewFlipper viewFlipper, @NonNull MaterialTextView materialTextView2,
                                    @NonNull AppCompatCheckBox appCompatCheckBox2, @NonNull LinearLayout linearLayout3,
                                    @NonNull Toolbar toolbar) {
        this.rootView = linearLayout;
        this.agreeAndContinueButton = backbaseButton;
        this.checkboxText = materialTextView;
        this.checkboxValue = appCompatCheckBox;
        this.errorView = fullScreenErrorView;
        this.fullScreenProgress = frameLayout;
        this.pdfViewer = pDFViewer;
        this.pdfPlaceholder = appCompatImageView;
        this.progressBar = progressBar;
        this.contentLayout = linearLayout2;
        this.viewFlipper = viewFlipper;
        this.taCCheckboxText = materialTextView2;
        this.taCCheckboxValue = appCompatCheckBox2;
        this.taCContainer = linearLayout3;
        this.toolbar = toolbar;
    }

    /**
     * Lookups run in the order written and stop at the first null. A child that is found but has
     * the wrong class fails its cast with ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static SddMandateScreenBinding bind(@NonNull View view) {
        View child;
        // id always holds the ID currently being looked up, so the exception after the chain names
        // exactly the view that was missing.
        int id = com.zaldedor.mobile.sdd.R.id.sddMandateAgreeAndContinueButton;
        child = ViewBindings.findChildViewById(view, id);
        BackbaseButton materialButton = (BackbaseButton)child;
        if (materialButton != null) {
            id = com.zaldedor.mobile.sdd.R.id.sddMandateCheckboxText;
            child = ViewBindings.findChildViewById(view, id);
            MaterialTextView materialTextView = (MaterialTextView)child;
            if (materialTextView != null) {
                id = com.zaldedor.mobile.sdd.R.id.sddMandateCheckboxValue;
                child = ViewBindings.findChildViewById(view, id);
                AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox)child;
                if (appCompatCheckBox != null) {
                    id = com.zaldedor.mobile.sdd.R.id.sddMandateError;
                    child = ViewBindings.findChildViewById(view, id);
                    FullScreenErrorView fullScreenErrorView = (FullScreenErrorView)child;
                    if (fullScreenErrorView != null) {
                        id = com.zaldedor.mobile.sdd.R.id.sddMandateFullScreenProgress;
                        child = ViewBindings.findChildViewById(view, id);
                        FrameLayout frameLayout = (FrameLayout)child;
                        if (frameLayout != null) {
                            id = com.zaldedor.mobile.sdd.R.id.sddMandatePDFViewer;
                            child = ViewBindings.findChildViewById(view, id);
                            PDFViewer pDFViewer = (PDFViewer)child;
                            if (pDFViewer != null) {
                                id = com.zaldedor.mobile.sdd.R.id.sddMandatePdfPlaceholder;
                                child = ViewBindings.findChildViewById(view, id);
                                AppCompatImageView appCompatImageView = (AppCompatImageView)child;
                                if (appCompatImageView != null) {
                                    id = com.zaldedor.mobile.sdd.R.id.sddMandateProgress;
                                    child = ViewBindings.findChildViewById(view, id);
                                    ProgressBar progressBar = (ProgressBar)child;
                                    if (progressBar != null) {
                                        // The root is cast only after eight lookups succeed. A
                                        // root that is not a LinearLayout throws
                                        // ClassCastException, not the missing-view exception.
                                        LinearLayout linearLayout2 = (LinearLayout)view;
                                        id = com.zaldedor.mobile.sdd.R.id.sddMandateViewFlipper;
                                        child = ViewBindings.findChildViewById(view, id);
                                        ViewFlipper viewFlipper = (ViewFlipper)child;
                                        if (viewFlipper != null) {
                                            id = com.zaldedor.mobile.sdd.R.id.sddTaCCheckboxText;
                                            child = ViewBindings.findChildViewById(view, id);
                                            MaterialTextView materialTextView2 = (MaterialTextView)child;
                                            if (materialTextView2 != null) {
                                                id = com.zaldedor.mobile.sdd.R.id.sddTaCCheckboxValue;
                                                child = ViewBindings.findChildViewById(view, id);
                                                AppCompatCheckBox appCompatCheckBox2 = (AppCompatCheckBox)child;
                                                if (appCompatCheckBox2 != null) {
                                                    id = com.zaldedor.mobile.sdd.R.id.sddTaCContainer;
                                                    child = ViewBindings.findChildViewById(view, id);
                                                    LinearLayout linearLayout = (LinearLayout)child;
                                                    if (linearLayout != null) {
                                                        id = com.zaldedor.mobile.sdd.R.id.sddToolbar;
                                                        child = ViewBindings.findChildViewById(view, id);
                                                        Toolbar toolbar = (Toolbar)child;
                                                        if (toolbar != null) {
                                                            // The argument order differs from the field order.
                                                            // The root goes first as rootView and again tenth as
                                                            // contentLayout, and the local linearLayout goes to
                                                            // taCContainer.
                                                            return new SddMandateScreenBinding(linearLayout2, materialButton, materialTextView, appCompatCheckBox, fullScreenErrorView, frameLayout, pDFViewer, appCompatImageView, progressBar, linearLayout2, viewFlipper, materialTextView2, appCompatCheckBox2, linearLayout, toolbar);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // full resource name, for example one ending in id/sddToolbar when only the toolbar is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SddMandateScreenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SddMandateScreenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches. When attachToParent is true the view is added here, which
        // requires a non-null viewGroup or addView fails with NullPointerException.
        View inflated = layoutInflater.inflate(com.zaldedor.mobile.sdd.R.layout.sdd_mandate_screen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflated);
        }

        // Binding happens after any attach, so a missing child still throws even though the view
        // may already be in the parent.
        return bind(inflated);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the object the binding was built from, which is also contentLayout.
        return this.rootView;
    }
}
