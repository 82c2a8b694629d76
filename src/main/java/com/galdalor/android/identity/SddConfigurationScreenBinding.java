/*
 * Binds the sdd_configuration_screen layout to typed fields. inflate creates the view tree and
 * hands its root to bind, which looks up every required child by resource id and builds the
 * binding only when all of them are found. Lookups run in a fixed order and stop at the first
 * miss, which is reported by resource name in a NullPointerException. The screen holds three
 * amount options, custom, full and minimum, each made of a card, a radio button, a title and a
 * subtitle; the custom option also owns an amount input and a recurrence checkbox. The binding
 * also holds a view flipper, a continue button and a nested binding for the app bar.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedor.mobile.sdd.R;
import com.galdalor.android.design.amount.input.InputAmountView;
import com.galdalor.android.design.button.BackbaseButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public final class SddConfigurationScreenBinding implements ViewBinding {
    /**
     * Nested binding built from the view with id collapsingAppBar; that view's own children are
     * reached through this binding, not through fields here.
     */
    @NonNull
    public final CollapsingToolbarCompactBinding collapsingAppBar;
    @NonNull
    public final BackbaseButton continueButton;
    /**
     * Same object as rootView: bind passes the root FrameLayout for both, so container is the
     * whole inflated layout, not a child of it.
     */
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final MaterialTextView customAmountSubtitle;
    @NonNull
    public final MaterialTextView customAmountTitle;
    @NonNull
    public final InputAmountView customAmountValue;
    /**
     * Private, and exposed only through getRoot, as the ViewBinding contract expects.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final MaterialTextView fullAmountSubtitle;
    @NonNull
    public final MaterialTextView fullAmountTitle;
    @NonNull
    public final MaterialTextView minimumAmountSubtitle;
    @NonNull
    public final MaterialTextView minimumAmountTitle;
    /**
     * Belongs to the custom option only; the full and minimum options have no recurrence control.
     */
    @NonNull
    public final MaterialCheckBox customAmountRecurrenceCheckbox;
    @NonNull
    public final RadioButton customAmountButton;
    @NonNull
    public final MaterialCardView customAmountRoot;
    @NonNull
    public final RadioButton fullAmountButton;
    @NonNull
    public final MaterialCardView fullAmountRoot;
    @NonNull
    public final RadioButton minimumAmountButton;
    @NonNull
    public final MaterialCardView minimumAmountRoot;
    /**
     * Found by id under the root; the binding does not choose which of its children is displayed.
     */
    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. Parameters arrive in lookup order, not field order, and each is assigned to its field
     * by name below; frameLayout and frameLayout2 are the same view.
     */
    private SddConfigurationScreenBinding(@NonNull FrameLayout frameLayout, @NonNull CollapsingToolbarCompactBinding collapsingToolbarCompactBinding, @NonNull BackbaseButton backbaseButton, @NonNull FrameLayout frameLayout2, @NonNull ViewFlipper viewFlipper, @NonNull RadioButton radioButton, @NonNull MaterialCardView materialCardView, @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2, @NonNull InputAmountView inputAmountView, @NonNull MaterialCheckBox materialCheckBox, @NonNull RadioButton radioButton2, @NonNull MaterialCardView materialCardView2, @NonNull MaterialTextView materialTextView3, @NonNull MaterialTextView materialTextView4, @NonNull RadioButton radioButton3, @NonNull MaterialCardView materialCardView3, @NonNull MaterialTextView materialTextView5, @NonNull MaterialTextView materialTextView6) {
        this.rootView = frameLayout;
        this.collapsingAppBar = collapsingToolbarCompactBinding;
        this.continueButton = backbaseButton;
        this.container = frameLayout2;
        this.viewFlipper = viewFlipper;
        this.customAmountButton = radioButton;
        this.customAmountRoot = materialCardView;
        this.customAmountSubtitle = materialTextView;
        this.customAmountTitle = materialTextView2;
        this.customAmountValue = inputAmountView;
        this.customAmountRecurrenceCheckbox = materialCheckBox;
        this.fullAmountButton = radioButton2;
        this.fullAmountRoot = materialCardView2;
        this.fullAmountSubtitle = materialTextView3;
        this.fullAmountTitle = materialTextView4;
        this.minimumAmountButton = radioButton3;
        this.minimumAmountRoot = materialCardView3;
        this.minimumAmountSubtitle = materialTextView5;
        this.minimumAmountTitle = materialTextView6;
    }

    @NonNull
    public static SddConfigurationScreenBinding bind(@NonNull View view) {
        // id is reassigned before each lookup and left alone after a success, so at the throw it
        // holds the id of the first view that was not found.
        int id = R.id.collapsingAppBar;
        View findChildViewById = ViewBindings.findChildViewById(view, id);
        if (findChildViewById != null) {
            // Only the app bar is bound through another binding class; every other lookup is a
            // plain cast.
            CollapsingToolbarCompactBinding bind = CollapsingToolbarCompactBinding.bind(findChildViewById);
            id = R.id.sddConfigurationContinueButton;
            // Each cast assumes the layout declares that id with the matching widget class; a
            // mismatch raises ClassCastException instead of the missing-view error.
            BackbaseButton backbaseButton = (BackbaseButton) ViewBindings.findChildViewById(view, id);
            if (backbaseButton != null) {
                // The root needs no lookup and is cast directly, so bind requires a FrameLayout
                // root; this step leaves id unchanged.
                FrameLayout frameLayout = (FrameLayout) view;
                id = R.id.sddConfigurationViewFlipper;
                ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(view, id);
                if (viewFlipper != null) {
                    // Custom option lookups: button, card, subtitle, title, amount input and
                    // recurrence checkbox, six views that must all exist.
                    id = R.id.sddCustomAmountConfigurationButton;
                    RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, id);
                    if (radioButton != null) {
                        id = R.id.sddCustomAmountConfigurationRoot;
                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                        if (materialCardView != null) {
                            id = R.id.sddCustomAmountConfigurationSubtitle;
                            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                            if (materialTextView != null) {
                                id = R.id.sddCustomAmountConfigurationTitle;
                                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                if (materialTextView2 != null) {
                                    id = R.id.sddCustomAmountConfigurationValue;
                                    InputAmountView inputAmountView = (InputAmountView) ViewBindings.findChildViewById(view, id);
                                    if (inputAmountView != null) {
                                        id = R.id.sddCustomAmountRecurrenceCheckbox;
                                        MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(view, id);
                                        if (materialCheckBox != null) {
                                            // Full option lookups: button, card, subtitle and
                                            // title.
                                            id = R.id.sddFullAmountConfigurationButton;
                                            RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, id);
                                            if (radioButton2 != null) {
                                                id = R.id.sddFullAmountConfigurationRoot;
                                                MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                if (materialCardView2 != null) {
                                                    id = R.id.sddFullAmountConfigurationSubtitle;
                                                    MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                    if (materialTextView3 != null) {
                                                        id = R.id.sddFullAmountConfigurationTitle;
                                                        MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                        if (materialTextView4 != null) {
                                                            // The minimum option mirrors the full one; its title
                                                            // is the last lookup, so it is the last id the error
                                                            // can report.
                                                            id = R.id.sddMinimumAmountConfigurationButton;
                                                            RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(view, id);
                                                            if (radioButton3 != null) {
                                                                id = R.id.sddMinimumAmountConfigurationRoot;
                                                                MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                                                                if (materialCardView3 != null) {
                                                                    id = R.id.sddMinimumAmountConfigurationSubtitle;
                                                                    MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (materialTextView5 != null) {
                                                                        id = R.id.sddMinimumAmountConfigurationTitle;
                                                                        MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (materialTextView6 != null) {
                                                                            // Argument order must match the constructor's
                                                                            // parameter order, because two views of the same
                                                                            // class swapped here would still compile and be
                                                                            // assigned to the wrong fields.
                                                                            return new SddConfigurationScreenBinding(frameLayout, bind, backbaseButton, frameLayout, viewFlipper, radioButton, materialCardView, materialTextView, materialTextView2, inputAmountView, materialCheckBox, radioButton2, materialCardView2, materialTextView3, materialTextView4, radioButton3, materialCardView3, materialTextView5, materialTextView6);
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
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Example: if the continue button is absent, `id`
        // is still R.id.sddConfigurationContinueButton and its resource name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SddConfigurationScreenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment; with a null parent the XML root's layout
        // parameters are not applied, and the returned root is detached.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        // Returns the inflated FrameLayout that bind received, which is also the container field.
        return this.rootView;
    }

    @NonNull
    public static SddConfigurationScreenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches manually afterwards. This way bind
        // receives the inflated root, not the parent. When `attachToParent` is true, viewGroup must be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.sdd_configuration_screen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so when a required view is missing the exception is thrown with
        // the inflated view already attached to viewGroup.
        return bind(inflate);
    }
}
