/*
 * Holds typed references to the views of one screen layout: a CoordinatorLayout root, a collapsing
 * app bar with its own binding, two sections with titles, checkboxes, their containers, messages
 * and a link, a third section with a button and message, and a footer. bind searches the given
 * root for each child id in a fixed order and throws on the first one it cannot find; it calls the
 * private constructor only when all are found. inflate creates the layout from its resource,
 * optionally adds it to a parent, and passes the new root to bind. Every field is final and set
 * once, so a binding never changes which views it points to.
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

import com.galdalor.android.design.button.BackbaseButton;
import com.google.android.material.textview.MaterialTextView;

public final class PpiOptInScreenDeBinding implements ViewBinding {

    /**
     * The included app bar is kept as its own binding, which bind builds from the child view with
     * this id; its inner views are reached through that binding.
     */
    @NonNull
    public final CollapsingToolbarCompactBinding collapsingAppBar;
    @NonNull
    public final AppCompatCheckBox firstSectionCheckBox;
    @NonNull
    public final LinearLayout firstSectionCheckBoxContainer;
    @NonNull
    public final MaterialTextView firstSectionCheckBoxMessage;
    @NonNull
    public final MaterialTextView firstSectionTitle;
    @NonNull
    public final MaterialTextView footerFirstLink;
    @NonNull
    public final MaterialTextView footerTitle;
    /**
     * Private and returned by getRoot, which narrows ViewBinding's View return type to
     * CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final AppCompatCheckBox secondSectionSubsectionCheckBox;
    @NonNull
    public final LinearLayout secondSectionSubsectionCheckBoxContainer;
    @NonNull
    public final MaterialTextView secondSectionSubsectionCheckBoxMessage;
    @NonNull
    public final MaterialTextView secondSectionSubsectionLink;
    @NonNull
    public final MaterialTextView secondSectionSubsectionTitle;
    @NonNull
    public final MaterialTextView secondSectionTitle;
    @NonNull
    public final BackbaseButton thirdSectionButton;
    @NonNull
    public final MaterialTextView thirdSectionMessage;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. After the root,
     * the parameters follow the alphabetical order of the field names. Nine of them are
     * MaterialTextView, so swapping two of them still compiles but wires the wrong view, and bind
     * must pass them in exactly this order.
     */
    private PpiOptInScreenDeBinding(@NonNull CoordinatorLayout coordinatorLayout,
            @NonNull CollapsingToolbarCompactBinding collapsingToolbarCompactBinding,
            @NonNull AppCompatCheckBox appCompatCheckBox, @NonNull LinearLayout linearLayout,
            @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2,
            @NonNull MaterialTextView materialTextView3, @NonNull MaterialTextView materialTextView4,
            @NonNull AppCompatCheckBox appCompatCheckBox2, @NonNull LinearLayout linearLayout2,
            @NonNull MaterialTextView materialTextView5, @NonNull MaterialTextView materialTextView6,
            @NonNull MaterialTextView materialTextView7, @NonNull MaterialTextView materialTextView8,
            @NonNull BackbaseButton backbaseButton, @NonNull MaterialTextView materialTextView9) {
        this.rootView = coordinatorLayout;
        this.collapsingAppBar = collapsingToolbarCompactBinding;
        this.firstSectionCheckBox = appCompatCheckBox;
        this.firstSectionCheckBoxContainer = linearLayout;
        this.firstSectionCheckBoxMessage = materialTextView;
        this.firstSectionTitle = materialTextView2;
        this.footerFirstLink = materialTextView3;
        this.footerTitle = materialTextView4;
        this.secondSectionSubsectionCheckBox = appCompatCheckBox2;
        this.secondSectionSubsectionCheckBoxContainer = linearLayout2;
        this.secondSectionSubsectionCheckBoxMessage = materialTextView5;
        this.secondSectionSubsectionLink = materialTextView6;
        this.secondSectionSubsectionTitle = materialTextView7;
        this.secondSectionTitle = materialTextView8;
        this.thirdSectionButton = backbaseButton;
        this.thirdSectionMessage = materialTextView9;
    }

    /**
     * Requires view to be the layout's root CoordinatorLayout. Each id is assigned just before its
     * lookup, so when any lookup returns null the throw at the end still holds that view's id.
     * Because the lookups are nested, the first missing view in this order is the one reported.
     */
    @NonNull
    public static PpiOptInScreenDeBinding bind(@NonNull View view) {
        int id = com.zaldedor.mobile.ppi.R.id.collapsingAppBar;
        // findChildViewById searches the views beneath the given root, not the root itself.
        View findChildViewById = ViewBindings.findChildViewById(view, id);
        if (findChildViewById != null) {
            // A missing app bar is caught by the check above; a found one is handed to its own
            // binding class.
            CollapsingToolbarCompactBinding bind = CollapsingToolbarCompactBinding.bind(findChildViewById);
            id = com.zaldedor.mobile.ppi.R.id.firstSectionCheckBox;
            // The casts assume the layout declares these view types; a view of another type under
            // the same id throws ClassCastException here instead of the missing-view error.
            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
            if (appCompatCheckBox != null) {
                id = com.zaldedor.mobile.ppi.R.id.firstSectionCheckBoxContainer;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = com.zaldedor.mobile.ppi.R.id.firstSectionCheckBoxMessage;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                    if (materialTextView != null) {
                        id = com.zaldedor.mobile.ppi.R.id.firstSectionTitle;
                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                        if (materialTextView2 != null) {
                            id = com.zaldedor.mobile.ppi.R.id.footerFirstLink;
                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                            if (materialTextView3 != null) {
                                id = com.zaldedor.mobile.ppi.R.id.footerTitle;
                                MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                if (materialTextView4 != null) {
                                    id = com.zaldedor.mobile.ppi.R.id.secondSectionSubsectionCheckBox;
                                    AppCompatCheckBox appCompatCheckBox2 = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
                                    if (appCompatCheckBox2 != null) {
                                        id = com.zaldedor.mobile.ppi.R.id.secondSectionSubsectionCheckBoxContainer;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (linearLayout2 != null) {
                                            id = com.zaldedor.mobile.ppi.R.id.secondSectionSubsectionCheckBoxMessage;
                                            MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                            if (materialTextView5 != null) {
                                                id = com.zaldedor.mobile.ppi.R.id.secondSectionSubsectionLink;
                                                MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                if (materialTextView6 != null) {
                                                    id = com.zaldedor.mobile.ppi.R.id.secondSectionSubsectionTitle;
                                                    MaterialTextView materialTextView7 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                    if (materialTextView7 != null) {
                                                        id = com.zaldedor.mobile.ppi.R.id.secondSectionTitle;
                                                        MaterialTextView materialTextView8 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                        if (materialTextView8 != null) {
                                                            id = com.zaldedor.mobile.ppi.R.id.thirdSectionButton;
                                                            BackbaseButton backbaseButton = (BackbaseButton) ViewBindings.findChildViewById(view, id);
                                                            if (backbaseButton != null) {
                                                                id = com.zaldedor.mobile.ppi.R.id.thirdSectionMessage;
                                                                MaterialTextView materialTextView9 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                                                if (materialTextView9 != null) {
                                                                    // Reached only when all 15 lookups found a view.
                                                                    // Casting view itself throws ClassCastException if
                                                                    // bind is given a root that is not a
                                                                    // CoordinatorLayout.
                                                                    return new PpiOptInScreenDeBinding((CoordinatorLayout) view, bind, appCompatCheckBox, linearLayout, materialTextView, materialTextView2, materialTextView3, materialTextView4, appCompatCheckBox2, linearLayout2, materialTextView5, materialTextView6, materialTextView7, materialTextView8, backbaseButton, materialTextView9);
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
        // Every failed lookup falls through to here. For example, if footerTitle is absent, id
        // still holds R.id.footerTitle and the message names that resource; each missing view
        // gives the same exception type, and only the name differs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PpiOptInScreenDeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PpiOptInScreenDeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToRoot false, because attaching would make inflate() return
        // the parent instead of this layout's root. When attachToParent is true the view is added to the parent
        // by hand afterwards.
        View inflate = layoutInflater.inflate(com.zaldedor.mobile.ppi.R.layout.ppi_opt_in_screen_de, viewGroup, false);
        if (attachToParent) {
            // If attachToParent is true and viewGroup is null, this throws NullPointerException.
            viewGroup.addView(inflate);
        }
        // bind runs after the optional addView, so if a required view is missing, the exception
        // comes after the inflated tree has already joined the parent.
        return bind(inflate);
    }
}
