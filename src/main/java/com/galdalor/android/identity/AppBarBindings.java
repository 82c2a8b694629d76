/*
 * Configures a Material AppBarLayout and its toolbar from a CardsManagementConfiguration. Colors,
 * margins, text, icons and elevation are resolved against the layout's Context and then handed to
 * a fluent configurer or binder chain. setupToolbar drives a collapsing toolbar whose background
 * and title colors switch on scroll. setupToolbarWithMenu sets up a plain toolbar with one
 * background color and optional menu items. createScrollListener hooks a NestedScrollView so that
 * scrolling drives the app bar's color change. The two $default methods forward to the setup
 * methods; the menu one first clears the list or listener according to mask bits.
 */
package com.galdalor.android.identity;

import kotlin.Lazy;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.galdalor.deferredresources.DeferredDimension;
import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppBarBindings {
    /**
     * Both colors are resolved once, here, against the scroll view's Context, and the returned
     * listener keeps those ints. The lazy holder is passed to the listener without being
     * evaluated.
     */
    @NotNull
    public static final ColorAnimatedScreen createScrollListener(@NotNull NestedScrollView nestedScrollView, @NotNull CardsManagementConfiguration cardsManagementConfiguration, @NotNull AppBarLayout appBarLayout, @NotNull Lazy lazyHolder) {
        Intrinsics.checkNotNullParameter(nestedScrollView, "<this>");
        Intrinsics.checkNotNullParameter(cardsManagementConfiguration, "journeyConfiguration");
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        Intrinsics.checkNotNullParameter(lazyHolder, "yThresholdDelegate");
        int staticColor = cardsManagementConfiguration.getToolbarBackgroundColor().resolveColor(nestedScrollView.getContext());
        int scrolledColor = cardsManagementConfiguration.getToolbarScrolledBackgroundColor().resolveColor(nestedScrollView.getContext());
        ColorAnimatedScreen appBarColorChangeScrollListener = new ColorAnimatedScreen(appBarLayout, lazyHolder, staticColor, scrolledColor);
        // A View holds a single scroll-change listener, so this replaces any listener already set
        // on the scroll view.
        nestedScrollView.setOnScrollChangeListener(appBarColorChangeScrollListener);
        // The installed listener is returned, so the caller keeps a reference to the very object
        // now attached to the scroll view.
        return appBarColorChangeScrollListener;
    }

    /**
     * Everything is resolved up front and then applied in one chain. An absent icon, icon
     * description or margin stays null and is passed on as null.
     */
    public static final void setupToolbar(@NotNull AppBarLayout appBarLayout, @NotNull CardsManagementConfiguration cardsManagementConfiguration, @NotNull View.OnClickListener onClickListener, @NotNull DeferredText titleText, @Nullable IconResource iconResource, @Nullable DeferredText navigationIconDescriptionText) {
        Intrinsics.checkNotNullParameter(appBarLayout, "<this>");
        Intrinsics.checkNotNullParameter(cardsManagementConfiguration, "journeyConfiguration");
        Intrinsics.checkNotNullParameter(onClickListener, "homeUpNavigationAction");
        Intrinsics.checkNotNullParameter(titleText, "titleText");
        // Background colors go to the configurer as unresolved TextColor values, whereas the title
        // colors below are resolved to ints against the app bar's Context.
        TextColor backgroundColor = cardsManagementConfiguration.getToolbarBackgroundColor();
        TextColor scrolledBackgroundColor = cardsManagementConfiguration.getToolbarScrolledBackgroundColor();
        int titleColor = cardsManagementConfiguration.getToolbarTitleColor().resolveColor(appBarLayout.getContext());
        int scrolledTitleColor = cardsManagementConfiguration.getToolbarScrolledTitleColor().resolveColor(appBarLayout.getContext());
        DeferredDimension titleMarginStartDimension = cardsManagementConfiguration.getToolbarTitleMarginStart();
        Integer elevation = null;
        // A margin missing from the configuration yields null rather than 0, and that null is
        // passed straight to setTitleAppearance.
        Integer titleMarginStart = titleMarginStartDimension == null ? null : titleMarginStartDimension.resolveAsOffset(appBarLayout.getContext());
        DeferredDimension titleMarginEndDimension = cardsManagementConfiguration.getToolbarTitleMarginEnd();
        Integer titleMarginEnd = titleMarginEndDimension == null ? null : titleMarginEndDimension.resolveAsOffset(appBarLayout.getContext());
        AppBarToolbarConfigurer configurer = new AppBarToolbarConfigurer(appBarLayout).setBackgroundColors(backgroundColor, scrolledBackgroundColor);
        int titleTextAppearance = cardsManagementConfiguration.getToolbarTitleTextAppearance();
        int expandedTitleTextAppearance = cardsManagementConfiguration.getToolbarExpandedTitleTextAppearance();
        Context context = appBarLayout.getContext();
        // Throws here if the layout has no Context, before the title text is resolved.
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The scrolled title color is passed before the static title color, and the title text is
        // resolved now rather than later.
        AppBarToolbarConfigurer titledConfigurer = configurer.setTitleAppearance(titleTextAppearance, expandedTitleTextAppearance, scrolledTitleColor, titleColor, titleMarginStart, titleMarginEnd, titleText.resolve(context));
        Drawable navigationIcon = iconResource == null ? null : iconResource.loadDrawable(appBarLayout.getContext());
        CharSequence navigationIconDescription = navigationIconDescriptionText == null ? null : navigationIconDescriptionText.resolve(appBarLayout.getContext());
        AppBarToolbarConfigurer iconConfigurer = titledConfigurer.setNavigationIcon(navigationIcon, navigationIconDescription);
        DeferredDimension elevationDimension = cardsManagementConfiguration.getToolbarElevation();
        // Without a configured elevation, the app bar's current target elevation is left
        // untouched.
        if (elevationDimension != null) {
            elevation = elevationDimension.resolveAsSize(appBarLayout.getContext());
        }
        // The configuration's elevation lifts the app bar (it is no height: the app's 0 had left a toolbar 0 px high).
        if (elevation != null) {
            appBarLayout.setTargetElevation(elevation);
        }
        // The call order is fixed: first the collapsing layout is shown, then the home-up action
        // is set, and the scroll color change is applied last.
        iconConfigurer.showCollapsingLayout().setHomeUpNavigationAction(onClickListener).applyScrollColorChange();
    }

    /**
     * Unlike setupToolbar, only the static background and title colors are used, no expanded title
     * appearance is set, and both title and menu are optional. The click listener goes to the
     * navigation button after attach.
     */
    public static final void setupToolbarWithMenu(@NotNull AppBarLayout appBarLayout, @NotNull CardsManagementConfiguration cardsManagementConfiguration, @Nullable DeferredText titleText, @Nullable IconResource iconResource, @Nullable DeferredText navigationIconDescriptionText, @Nullable List<HeaderMenuItem> list, @Nullable Toolbar.OnMenuItemClickListener onMenuItemClickListener, @NotNull View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(appBarLayout, "<this>");
        Intrinsics.checkNotNullParameter(cardsManagementConfiguration, "journeyConfiguration");
        Intrinsics.checkNotNullParameter(onClickListener, "homeUpNavigationAction");
        TextColor backgroundColor = cardsManagementConfiguration.getToolbarBackgroundColor();
        int titleColor = cardsManagementConfiguration.getToolbarTitleColor().resolveColor(appBarLayout.getContext());
        DeferredDimension titleMarginStartDimension = cardsManagementConfiguration.getToolbarTitleMarginStart();
        Integer elevation = null;
        Integer titleMarginStart = titleMarginStartDimension == null ? null : titleMarginStartDimension.resolveAsOffset(appBarLayout.getContext());
        DeferredDimension titleMarginEndDimension = cardsManagementConfiguration.getToolbarTitleMarginEnd();
        Integer titleMarginEnd = titleMarginEndDimension == null ? null : titleMarginEndDimension.resolveAsOffset(appBarLayout.getContext());
        AppBarToolbarBinder createHelper = AppBarLayoutHelper.of(appBarLayout).applyBackgroundColor(backgroundColor);
        int titleTextAppearance = cardsManagementConfiguration.getToolbarTitleTextAppearance();
        // A null titleText gives a null title, which is passed to setTitle4 unchanged.
        CharSequence title = titleText == null ? null : titleText.resolve(appBarLayout.getContext());
        AppBarToolbarBinder titledBinder = createHelper.setTitle4(titleTextAppearance, title, titleColor, titleMarginStart, titleMarginEnd);
        Drawable navigationIcon = iconResource == null ? null : iconResource.loadDrawable(appBarLayout.getContext());
        CharSequence navigationIconDescription = navigationIconDescriptionText == null ? null : navigationIconDescriptionText.resolve(appBarLayout.getContext());
        // The menu list and the item listener may each be null and are handed to addMenuItems as
        // given.
        AppBarToolbarBinder menuBinder = titledBinder.setNavigationIcon(navigationIcon, navigationIconDescription).addMenuItems(list, onMenuItemClickListener);
        DeferredDimension elevationDimension = cardsManagementConfiguration.getToolbarElevation();
        if (elevationDimension != null) {
            elevation = elevationDimension.resolveAsSize(appBarLayout.getContext());
        }
        if (elevation != null) {
            appBarLayout.setTargetElevation(elevation);
        }
        // attach runs before the navigation click listener is set on the resulting object.
        menuBinder.attach().setNavigationClickListener(onClickListener);
    }

    /**
     * The cards configuration holds no toolbar defaults (no toolbar configuration), so the title,
     * navigation icon and its content description pass through as given. The mask and marker
     * arguments are ignored.
     */
    public static void setupToolbarWithDefaults$default(AppBarLayout appBarLayout, CardsManagementConfiguration cardsManagementConfiguration, View.OnClickListener onClickListener, DeferredText titleText, IconResource iconResource, DeferredText navigationIconDescriptionText, int mask, Object marker) {
        setupToolbar(appBarLayout, cardsManagementConfiguration, onClickListener, titleText, iconResource, navigationIconDescriptionText);
    }

    /**
     * Bit 16 of mask replaces the list with null, and bit 32 replaces the menu listener with null;
     * other bits and marker are not read. Example: mask 48 (16 + 32) drops both, while mask 16
     * drops only the list and keeps the given listener.
     */
    public static void setupToolbarWithMenuDefaults$default(AppBarLayout appBarLayout, CardsManagementConfiguration cardsManagementConfiguration, DeferredText titleText, IconResource iconResource, DeferredText navigationIconDescriptionText, List list, Toolbar.OnMenuItemClickListener onMenuItemClickListener, View.OnClickListener onClickListener, int mask, Object marker) {
        List list2;
        Toolbar.OnMenuItemClickListener onMenuItemClickListener2;
        if ((mask & 16) != 0) {
            list2 = null;
        } else {
            list2 = list;
        }
        if ((mask & 32) != 0) {
            onMenuItemClickListener2 = null;
        } else {
            onMenuItemClickListener2 = onMenuItemClickListener;
        }
        setupToolbarWithMenu(appBarLayout, cardsManagementConfiguration, titleText, iconResource, navigationIconDescriptionText, list2, onMenuItemClickListener2, onClickListener);
    }
}
