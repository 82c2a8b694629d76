package com.galdalor.android.identity;

/**
 * Handles clicks on the quick action buttons (QuickActionsFragment).
 */
public interface HomeDefinition {
    void dispatchItemClick(int index);
}
