/*
 * Binds the mandate screen layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind, which looks up each child by ID in a fixed order and
 * builds the instance. The root must be a LinearLayout, and it fills both rootView and
 * mainContainer, so those two fields refer to the same object. Binding stops at the first absent
 * ID with an exception that names it.
 */
package com.zaldedor.mobile.sdd.databinding;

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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.common.ui.view.FullScreenErrorView;
import com.zaldedor.mobile.common.ui.view.pdf.PDFViewer;
import com.zaldedor.mobile.sdd.R;
import com.galdalor.android.design.button.BackbaseButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Each instance keeps final references into one inflated tree, so it stays valid only as long as
 * that tree is the one on screen.
 */
public final class SddMandateScreenBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as mainContainer.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BackbaseButton agreeAndContinueButton;

    @NonNull
    public final MaterialTextView checkboxText;

    @NonNull
    public final AppCompatCheckBox checkboxValue;

    @NonNull
    public final FullScreenErrorView errorView;

    @NonNull
    public final FrameLayout fullScreenProgress;

    @NonNull
    public final PDFViewer pdfViewer;

    @NonNull
    public final ProgressBar progress;

    /**
     * Not looked up by ID: bind fills it with the root view itself, so it always equals rootView.
     */
    @NonNull
    public final LinearLayout mainContainer;

    @NonNull
    public final ViewFlipper viewFlipper;

    @NonNull
    public final MaterialTextView tacCheckboxText;

    @NonNull
    public final AppCompatCheckBox tacCheckboxValue;

    @NonNull
    public final LinearLayout tacContainer;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Takes the views as given with no checks; bind confirms every lookup succeeded before calling
     * this and passes the root twice, for rootView and for mainContainer.
     */
    public SddMandateScreenBinding(@NonNull LinearLayout rootView,
            @NonNull BackbaseButton agreeAndContinueButton, @NonNull MaterialTextView checkboxText,
            @NonNull AppCompatCheckBox checkboxValue, @NonNull FullScreenErrorView errorView,
            @NonNull FrameLayout fullScreenProgress, @NonNull PDFViewer pdfViewer,
            @NonNull ProgressBar progress, @NonNull LinearLayout mainContainer,
            @NonNull ViewFlipper viewFlipper, @NonNull MaterialTextView tacCheckboxText,
            @NonNull AppCompatCheckBox tacCheckboxValue, @NonNull LinearLayout tacContainer,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.agreeAndContinueButton = agreeAndContinueButton;
        this.checkboxText = checkboxText;
        this.checkboxValue = checkboxValue;
        this.errorView = errorView;
        this.fullScreenProgress = fullScreenProgress;
        this.pdfViewer = pdfViewer;
        this.progress = progress;
        this.mainContainer = mainContainer;
        this.viewFlipper = viewFlipper;
        this.tacCheckboxText = tacCheckboxText;
        this.tacCheckboxValue = tacCheckboxValue;
        this.tacContainer = tacContainer;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SddMandateScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SddMandateScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout parameters; attaching is done separately below, so the
        // result is always the layout's own root.
        View root = inflater.inflate(R.layout.sdd_mandate_screen, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SddMandateScreenBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its ID.
        int id;
        // Any failed lookup breaks out to the throw below; id keeps the last ID tried, so the
        // message names the first missing view in lookup order. For example, if the PDF viewer and
        // the toolbar are both missing, the PDF viewer check breaks first, id stays at
        // sddMandatePDFViewer, and the toolbar is never checked.
        missingId: {
            id = R.id.sddMandateAgreeAndContinueButton;
            BackbaseButton agreeAndContinueButton = rootView.findViewById(id);
            if (agreeAndContinueButton == null) {
                break missingId;
            }

            id = R.id.sddMandateCheckboxText;
            MaterialTextView checkboxText = rootView.findViewById(id);
            if (checkboxText == null) {
                break missingId;
            }

            id = R.id.sddMandateCheckboxValue;
            AppCompatCheckBox checkboxValue = rootView.findViewById(id);
            if (checkboxValue == null) {
                break missingId;
            }

            id = R.id.sddMandateError;
            FullScreenErrorView errorView = rootView.findViewById(id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.sddMandateFullScreenProgress;
            FrameLayout fullScreenProgress = rootView.findViewById(id);
            if (fullScreenProgress == null) {
                break missingId;
            }

            id = R.id.sddMandatePDFViewer;
            PDFViewer pdfViewer = rootView.findViewById(id);
            if (pdfViewer == null) {
                break missingId;
            }

            id = R.id.sddMandateProgress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            // The root is cast here, midway through the lookups, so a root that is not a
            // LinearLayout fails with a ClassCastException before the flipper, terms and toolbar
            // lookups run, even when those views are missing.
            LinearLayout mainContainer = (LinearLayout) rootView;

            id = R.id.sddMandateViewFlipper;
            ViewFlipper viewFlipper = rootView.findViewById(id);
            if (viewFlipper == null) {
                break missingId;
            }

            id = R.id.sddTaCCheckboxText;
            MaterialTextView tacCheckboxText = rootView.findViewById(id);
            if (tacCheckboxText == null) {
                break missingId;
            }

            id = R.id.sddTaCCheckboxValue;
            AppCompatCheckBox tacCheckboxValue = rootView.findViewById(id);
            if (tacCheckboxValue == null) {
                break missingId;
            }

            id = R.id.sddTaCContainer;
            LinearLayout tacContainer = rootView.findViewById(id);
            if (tacContainer == null) {
                break missingId;
            }

            id = R.id.sddToolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast again for rootView; it is the same object already stored as
            // mainContainer.
            return new SddMandateScreenBinding((LinearLayout) rootView, agreeAndContinueButton,
                    checkboxText, checkboxValue, errorView, fullScreenProgress, pdfViewer, progress,
                    mainContainer, viewFlipper, tacCheckboxText, tacCheckboxValue, tacContainer,
                    toolbar);
        }
        // Converts the numeric ID to its resource name so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
