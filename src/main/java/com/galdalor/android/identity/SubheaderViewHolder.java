/*
 * View holder for a navigation subheader row, built from the Material subheader layout.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.R;

public final class SubheaderViewHolder extends wsb.b {
    public SubheaderViewHolder(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflating with attachToRoot false uses viewGroup only for layout params and leaves the
        // view unattached.
        super(layoutInflater.inflate(R.layout.design_navigation_item_subheader, viewGroup, false));
    }
}
