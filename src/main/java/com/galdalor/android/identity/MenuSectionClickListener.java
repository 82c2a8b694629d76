/*
 * A click listener for items in a menu section view that sends each click to one of two
 * MenuItemViewHolder handlers. The handler is fixed at construction, and the listener keeps the
 * menu item, view holder and section view to pass along with the clicked view.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.retail.journey.more.MenuItem2;
import com.galdalor.android.retail.journey.more.menu.MenuSectionView;

public final class MenuSectionClickListener implements View.OnClickListener {
    public final MenuItem2 journey;
    public final MenuSectionView.MenuItemViewHolder section;
    public final MenuSectionView sectionView;
    // Selects which click handler runs; set by the constructor used.
    public final int action;

    /**
     * Holder before view selects handleClick (action 0).
     */
    public MenuSectionClickListener(final MenuItem2 journey, final MenuSectionView.MenuItemViewHolder section, final MenuSectionView sectionView) {
        this.action = 0;
        this.journey = journey;
        this.section = section;
        this.sectionView = sectionView;
    }

    /**
     * View before holder selects handleSectionClick (action 1); parameter order is the only
     * difference between the two overloads, so swapping arguments switches the handler.
     */
    public MenuSectionClickListener(final MenuItem2 journey, final MenuSectionView sectionView, final MenuSectionView.MenuItemViewHolder section) {
        this.action = 1;
        this.journey = journey;
        this.sectionView = sectionView;
        this.section = section;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                MenuSectionView.MenuItemViewHolder.handleClick(journey, section, sectionView, view);
                return;
            // Any value other than 0 falls here; only 0 and 1 are ever set.
            default:
                MenuSectionView.MenuItemViewHolder.handleSectionClick(journey, section, sectionView, view);
                return;
        }
    }
}
