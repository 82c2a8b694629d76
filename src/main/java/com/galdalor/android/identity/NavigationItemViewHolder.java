/*
 * View holder for a main navigation menu item. It inflates Material's design_navigation_item
 * layout and sends clicks on the whole item view to the supplied listener.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * 主Item的ViewHolder，点击事件交给传入的 clickListener
 */
public final class NavigationItemViewHolder extends NavigationMenuPresenter.ViewHolder {
    /**
     * 布局为 design_navigation_item.xml
     */
    public NavigationItemViewHolder(@NonNull LayoutInflater inflater, ViewGroup parent, View.OnClickListener clickListener){
        // With attachToRoot set to false, the parent only supplies layout parameters and the
        // inflated view is not added to it here.
        super(inflater.inflate(com.google.android.material.R.layout.design_navigation_item, parent, false));
        itemView.setOnClickListener(clickListener);
    }
}
