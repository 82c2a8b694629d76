package com.galdalor.android.identity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers that put a title, optional menu placeholder text, navigation icon and action bar
 * flags onto a collapsing toolbar layout.
 */
public abstract class ToolbarBinder {
    /**
     * Sets up the toolbar
     *
     * @param titleRes the title of the toolbar
     * @param menuRes optional text for the menu placeholder, which is kept invisible, defaults to null
     * @param navigationIcon the navigation icon of the toolbar, defaults to null
     * @param homeAsUpEnabled whether the home button is displayed as an Up affordance
     * @param homeButtonEnabled whether the Home/Up button is enabled
     * @param titleEnabled whether the title is shown
     */
    public static final void setupToolbar(@NotNull CollapsingToolbarCompactBinding collapsingToolbarCompactBinding, @Nullable Activity activity, @StringRes int titleRes, @Nullable @StringRes Integer menuRes, @Nullable Drawable navigationIcon, @Nullable Boolean homeAsUpEnabled, @Nullable Boolean homeButtonEnabled, @Nullable Boolean titleEnabled) {
        Intrinsics.checkNotNullParameter(collapsingToolbarCompactBinding, "<this>");
        Context context = collapsingToolbarCompactBinding.getRoot().getContext();
        // The same title string also goes to the toolbar below, so both places must change
        // together.
        collapsingToolbarCompactBinding.collapsingToolbarPlaceholder.setText(context.getString(titleRes));
        if (menuRes != null) {
            int intValue = menuRes.intValue();
            collapsingToolbarCompactBinding.collapsingToolbarMenuPlaceholder.setText(context.getString(intValue));
            // With View.INVISIBLE the placeholder keeps its layout space but is not drawn. When
            // menuRes is null, its text and visibility are left as they were.
            collapsingToolbarCompactBinding.collapsingToolbarMenuPlaceholder.setVisibility(View.INVISIBLE);
        }
        MaterialToolbar materialToolbar = collapsingToolbarCompactBinding.toolbar;
        // A null icon leaves whatever navigation icon the toolbar already has.
        if (navigationIcon != null) {
            materialToolbar.setNavigationIcon(navigationIcon);
        }
        materialToolbar.setTitle(context.getString(titleRes));
        // A null or non-AppCompat activity skips all action bar setup, but the toolbar still gets
        // its title and icon.
        AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
        if (appCompatActivity != null) {
            // The toolbar must be installed as the support action bar first, or the flags below
            // would land on a different bar.
            appCompatActivity.setSupportActionBar(materialToolbar);
            ActionBar supportActionBar = appCompatActivity.getSupportActionBar();
            if (supportActionBar != null) {
                // Each null flag leaves that action bar setting unchanged.
                if (homeAsUpEnabled != null) {
                    supportActionBar.setDisplayHomeAsUpEnabled(homeAsUpEnabled.booleanValue());
                }
                if (homeButtonEnabled != null) {
                    supportActionBar.setHomeButtonEnabled(homeButtonEnabled.booleanValue());
                }
                if (titleEnabled != null) {
                    supportActionBar.setDisplayShowTitleEnabled(titleEnabled.booleanValue());
                }
            }
        }
    }

    // Default-argument bridge: each set bit in mask replaces that argument with null
    public static void setupToolbar$default(CollapsingToolbarCompactBinding collapsingToolbarCompactBinding, Activity activity, int titleRes, Integer menuRes, Drawable navigationIcon, Boolean homeAsUpEnabled, Boolean homeButtonEnabled, Boolean titleEnabled, int mask, Object marker) {
        // Bits 1 and 2 are never read, so the binding, activity and titleRes always pass through.
        // For example, mask 0x18 passes null for navigationIcon and homeAsUpEnabled.
        setupToolbar(collapsingToolbarCompactBinding, activity, titleRes, (mask & 4) != 0 ? null : menuRes, (mask & 8) != 0 ? null : navigationIcon, (mask & 0x10) != 0 ? null : homeAsUpEnabled,
                (mask & 0x20) != 0 ? null : homeButtonEnabled, (mask & 0x40) != 0 ? null : titleEnabled);
    }
}
