/*
 * Gives typed access to the views of the contact_form_screen layout. inflate creates the view tree
 * and hands it to bind, which looks up every required child by ID and fails as soon as one is
 * absent. The fields are then fixed references into that one tree, so a binding is only valid for
 * the view it was built from.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldedor.mobile.common.ui.view.FullScreenErrorView;
import com.zaldedor.mobile.contact_form.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ContactFormScreenBinding
implements ViewBinding {
    /**
     * The root of the inflated layout, returned by getRoot; it is the same object as contentRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView accountTitle;
    @NonNull
    public final TextInputLayout accountsInputLayout;
    @NonNull
    public final TextInputLayout categoriesInputLayout;
    @NonNull
    public final AppCompatTextView categoryTitle;
    @NonNull
    public final TextInputLayout contentInputLayout;
    @NonNull
    public final AppCompatTextView contentTitle;
    @NonNull
    public final FullScreenErrorView errorView;
    @NonNull
    public final FrameLayout progressContainer;
    /**
     * This is the root layout itself, not a separate child view, because bind passes the cast root
     * for both this field and rootView.
     */
    @NonNull
    public final ConstraintLayout contentRoot;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final TextInputEditText valueInput;
    @NonNull
    public final ViewFlipper viewFlipper;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Only bind calls this constructor, and it passes the views in declaration order, with the
     * root appearing both first and as contentRoot.
     */
    private ContactFormScreenBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout categoriesInputLayout, @NonNull AppCompatTextView categoryTitle, @NonNull TextInputLayout contentInputLayout, @NonNull AppCompatTextView contentTitle, @NonNull FullScreenErrorView fullScreenErrorView, @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout contentRoot, @NonNull AppCompatTextView subtitle, @NonNull TextInputEditText textInputEditText, @NonNull ViewFlipper viewFlipper, @NonNull MaterialToolbar materialToolbar) {
        this.rootView = constraintLayout;
        this.accountTitle = appCompatTextView;
        this.accountsInputLayout = textInputLayout;
        this.categoriesInputLayout = categoriesInputLayout;
        this.categoryTitle = categoryTitle;
        this.contentInputLayout = contentInputLayout;
        this.contentTitle = contentTitle;
        this.errorView = fullScreenErrorView;
        this.progressContainer = frameLayout;
        this.contentRoot = contentRoot;
        this.subtitle = subtitle;
        this.valueInput = textInputEditText;
        this.viewFlipper = viewFlipper;
        this.toolbar = materialToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ContactFormScreenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and no attaching, so the layout's root LayoutParams are not resolved
        // against any container.
        return ContactFormScreenBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ContactFormScreenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given to the inflater only so it can build matching LayoutParams; false
        // stops the inflater from attaching the view, and attaching is done explicitly below.
        View view = layoutInflater.inflate(R.layout.contact_form_screen, viewGroup, false);
        // attachToParent true requires a non-null parent, since the view is added to it directly
        // here.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ContactFormScreenBinding.bind(view);
    }

    @NonNull
    public static ContactFormScreenBinding bind(@NonNull View view) {
        // id always holds the ID of the lookup being tried, so when a lookup returns null the
        // error below names exactly the view that was missing.
        int id = R.id.contactFormAccountTitle;
        // ViewBindings.findChildViewById searches the descendants of view, and the nesting means
        // each later lookup runs only when every earlier one succeeded.
        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, id);
        if (appCompatTextView != null) {
            id = R.id.contactFormAccounts;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(view, id);
            if (textInputLayout != null) {
                id = R.id.contactFormCategories;
                TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(view, id);
                if (textInputLayout2 != null) {
                    id = R.id.contactFormCategoryTitle;
                    AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(view, id);
                    if (appCompatTextView2 != null) {
                        id = R.id.contactFormContent;
                        TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(view, id);
                        if (textInputLayout3 != null) {
                            id = R.id.contactFormContentTitle;
                            AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(view, id);
                            if (appCompatTextView3 != null) {
                                id = R.id.contactFormError;
                                FullScreenErrorView fullScreenErrorView = ViewBindings.findChildViewById(view, id);
                                if (fullScreenErrorView != null) {
                                    id = R.id.contactFormProgress;
                                    FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
                                    if (frameLayout != null) {
                                        // The root must be a ConstraintLayout; any other root type
                                        // makes this cast throw ClassCastException instead of the
                                        // missing-view error.
                                        ConstraintLayout constraintLayout = (ConstraintLayout)view;
                                        id = R.id.contactFormSubtitle;
                                        AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(view, id);
                                        if (appCompatTextView4 != null) {
                                            id = R.id.contactFormValue;
                                            TextInputEditText textInputEditText = ViewBindings.findChildViewById(view, id);
                                            if (textInputEditText != null) {
                                                id = R.id.contactFormViewFlipper;
                                                ViewFlipper viewFlipper = ViewBindings.findChildViewById(view, id);
                                                if (viewFlipper != null) {
                                                    id = R.id.toolbar;
                                                    MaterialToolbar materialToolbar = ViewBindings.findChildViewById(view, id);
                                                    if (materialToolbar != null) {
                                                        // All fourteen views have been found at this point,
                                                        // and the same root is passed twice to fill both
                                                        // rootView and contentRoot.
                                                        return new ContactFormScreenBinding(constraintLayout, appCompatTextView, textInputLayout, textInputLayout2, appCompatTextView2, textInputLayout3, appCompatTextView3, fullScreenErrorView, frameLayout, constraintLayout, appCompatTextView4, textInputEditText, viewFlipper, materialToolbar);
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
        // Reached when any lookup returns null. The numeric ID is turned back into its resource
        // name so the message reads like "Missing required view with ID: …:id/contactFormValue".
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
