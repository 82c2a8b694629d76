package com.galdalor.android.identity;

/**
 * Back navigation of the card screens.
 */
public interface CardDefinition {
    void navigateBack();
}
