package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

/**
 * Resolves navigation requests for items.
 */
public interface TravelNoticeNavigator5 {

    /**
     * Navigates for the given item.
     *
     * @param item          The item to navigate for.
     * @param navController This is the NavController that should be used for navigation.
     */
    void navigate(@NotNull CardItem2 item, @NotNull NavController navController);
}
