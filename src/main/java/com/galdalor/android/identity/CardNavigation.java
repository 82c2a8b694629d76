package com.galdalor.android.identity;

/**
 * Navigation of the card details screen: navigate() is its toolbar's navigation click.
 */
public interface CardNavigation {
    void navigate();
}
