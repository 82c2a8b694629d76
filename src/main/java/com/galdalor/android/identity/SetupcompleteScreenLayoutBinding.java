/*
 * View binding for the setup-complete layout: inflate creates the layout, and bind finds its six
 * child views by id, storing typed references to them and to the root FrameLayout. Both paths end
 * in bind, so a layout lacking any of the six throws instead of yielding a partial binding.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class SetupcompleteScreenLayoutBinding implements ViewBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final AppCompatImageView completedIcon;
    @NonNull
    public final AppCompatImageView imageBackground;
    /**
     * Private; callers reach the root only through getRoot.
     */
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final ConstraintLayout setupCompleteBackground;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView title;

    /**
     * Private, so bind is the only way to obtain an instance, and it does so only once every view
     * has been found.
     */
    private SetupcompleteScreenLayoutBinding(@NonNull FrameLayout frameLayout, @NonNull MaterialButton materialButton, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootLayout = frameLayout;
        this.button = materialButton;
        this.completedIcon = appCompatImageView;
        this.imageBackground = appCompatImageView2;
        this.setupCompleteBackground = constraintLayout;
        this.subtitle = appCompatTextView;
        this.title = appCompatTextView2;
    }

    /**
     * Accepts any view; the lookups stop at the first missing id, so the views after it are not
     * searched.
     */
    @NonNull
    public static SetupcompleteScreenLayoutBinding bind(@NonNull View view) {
        // Views are looked up in a fixed order, and id always holds the id of the last lookup. The
        // first missing view therefore names its own id in the exception.
        int id = com.zaldedor.mobile.card_registration.R.id.button;
        // findChildViewById searches below the given view, and each cast is unchecked: a view of
        // another type with this id throws ClassCastException.
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (materialButton != null) {
            id = com.zaldedor.mobile.card_registration.R.id.completedIcon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (appCompatImageView != null) {
                id = com.zaldedor.mobile.card_registration.R.id.imageBackground;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (appCompatImageView2 != null) {
                    id = com.zaldedor.mobile.card_registration.R.id.setupCompleteBackground;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (constraintLayout != null) {
                        id = com.zaldedor.mobile.card_registration.R.id.subtitle;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (appCompatTextView != null) {
                            id = com.zaldedor.mobile.card_registration.R.id.title;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (appCompatTextView2 != null) {
                                // The root is cast last, so a view that is not a FrameLayout fails
                                // with ClassCastException even when every child is present.
                                return new SetupcompleteScreenLayoutBinding((FrameLayout) view, materialButton, appCompatImageView, appCompatImageView2, constraintLayout, appCompatTextView, appCompatTextView2);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the id that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SetupcompleteScreenLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the layout's root layout parameters are not resolved against a
        // parent.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static SetupcompleteScreenLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with the parent for layout params but not attached. The parent is added to
        // below only when attachToParent is true; attachToParent true with a null parent throws NullPointerException.
        View inflate = layoutInflater.inflate(com.zaldedor.mobile.card_registration.R.layout.setupcomplete_screen_layout, viewGroup, false);
        if (attachToParent) {
            // The new view is added at the end of the parent's children.
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so a missing child throws with the view already attached to the
        // parent.
        return bind(inflate);
    }
}
