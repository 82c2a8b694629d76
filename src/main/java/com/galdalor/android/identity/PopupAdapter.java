/*
 * Supplies the string items for a dropdown tied to a MaterialAutoCompleteTextView. It gives a
 * tinted, rippling background only to the row whose text equals the field's current text. Two
 * ColorStateLists are built from values read through the view's static c and d accessors:
 * rippleTint for the pressed state, and popupTint for the selected and hovered states.
 * refreshTints rebuilds both and runs in the constructor. getView then creates a fresh background
 * for the matching row and clears the background of every other row.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class PopupAdapter extends ArrayAdapter<String> {
    @Nullable
    private ColorStateList popupTint;
    @Nullable
    private ColorStateList rippleTint;
    final MaterialAutoCompleteTextView view;

    public PopupAdapter(MaterialAutoCompleteTextView view, Context context, int resource, String[] items) {
        super(context, resource, items);
        this.view = view;
        // Both tints must exist before the first getView, because createPopupBackground reads both
        // fields.
        this.refreshTints();
    }

    @Nullable
    private ColorStateList createPopupTint() {
        // Returns null unless c gives a non-zero int and d gives a non-null list. If either value
        // is missing, popupTint stays null.
        if (this.hasBackgroundColor() && this.hasPopupTint()) {
            // A negative attribute excludes that state, so these entries match hovered or selected
            // only while the row is not pressed. The pressed look is left to the ripple.
            int[] hoveredState = new int[]{android.R.attr.state_hovered, -android.R.attr.state_pressed};
            int[] selectedState = new int[]{android.R.attr.state_selected, -android.R.attr.state_pressed};
            int selectedColor = MaterialAutoCompleteTextView.d(this.view).getColorForState(selectedState, 0);
            int hoveredColor = MaterialAutoCompleteTextView.d(this.view).getColorForState(hoveredState, 0);
            // States are tried in order: selected first, then hovered, then the empty set, which
            // matches anything. Each state color from d's list is passed to ColorBlending.layer
            // together with the int from c, and the fallback color is that int itself.
            ColorStateList tint = new ColorStateList(new int[][]{selectedState, hoveredState, new int[0]}, new int[]{ColorBlending.layer(MaterialAutoCompleteTextView.c(this.view), selectedColor), ColorBlending.layer(MaterialAutoCompleteTextView.c(this.view), hoveredColor), MaterialAutoCompleteTextView.c(this.view)});
            return tint;
        } else {
            return null;
        }
    }

    @Nullable
    private Drawable createPopupBackground() {
        Object background;
        if (this.hasBackgroundColor()) {
            background = new ColorDrawable(MaterialAutoCompleteTextView.c(this.view));
            // Without a ripple tint the plain ColorDrawable is returned untinted. With one,
            // popupTint is applied to it and it becomes the ripple's content drawable, with no
            // mask.
            if (this.rippleTint != null) {
                DrawableCompat.setTintList((Drawable) background, this.popupTint);
                background = new RippleDrawable(this.rippleTint, (Drawable) background, (Drawable) null);
            }
        } else {
            background = null;
        }

        return (Drawable) background;
    }

    private boolean hasBackgroundColor() {
        return MaterialAutoCompleteTextView.c(this.view) != 0;
    }

    private boolean hasPopupTint() {
        return MaterialAutoCompleteTextView.d(this.view) != null;
    }

    private ColorStateList createPressedTint() {
        ColorStateList tint;
        if (!this.hasPopupTint()) {
            tint = null;
        } else {
            int[] pressedState = new int[]{android.R.attr.state_pressed};
            // The pressed color is read from d's list for the pressed state, defaulting to 0.
            // Every other state maps to 0, which is fully transparent, so the ripple shows only on
            // press.
            tint = new ColorStateList(new int[][]{pressedState, new int[0]}, new int[]{MaterialAutoCompleteTextView.d(this.view).getColorForState(pressedState, 0), 0});
        }

        return tint;
    }

    /**
     * Rebuilds both tints from the view's current values. Only rows bound after this call use
     * them, since backgrounds are created in getView.
     */
    public void refreshTints() {
        this.rippleTint = this.createPressedTint();
        this.popupTint = this.createPopupTint();
    }

    @Override
    public View getView(int position, @Nullable View convertView, ViewGroup parent) {
        View itemView = super.getView(position, convertView, parent);
        if (itemView instanceof TextView) {
            TextView textView = (TextView) itemView;
            // Compares the field's text with the row's text by content. A row that is not a
            // TextView is returned with its background untouched.
            if (this.view.getText().toString().contentEquals(textView.getText())) {
                ViewCompat.setBackground(textView, this.createPopupBackground());
            } else {
                // Clearing is needed because convertView may be a recycled row that was
                // highlighted before.
                ViewCompat.setBackground(textView, (Drawable) null);
            }
        }

        return itemView;
    }
}
