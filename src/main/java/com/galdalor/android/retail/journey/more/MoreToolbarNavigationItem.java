package com.galdalor.android.retail.journey.more;

import com.galdalor.android.identity.IconResource;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * MoreToolbarNavigationItem Class:
 * This class represents a custom navigation item for the more screen toolbar.
 * A MoreToolbarNavigationItem can be added to the more screen toolbar using the `moreToolbarNavigationItem` property of the `MoreConfiguration` class.
 *
 * <p>
 * The `MoreToolbarNavigationItem` class takes the following parameters:
 *
 * <p>
 * @param contentDescription The content description for the toolbar navigation item's accessibility.
 * @param icon The icon to be displayed for the toolbar navigation item.
 * @param onMoreToolbarNavigationItemSelected The action to be performed when the toolbar navigation item is selected.
 */
public final class MoreToolbarNavigationItem {
    @NotNull
    private final DeferredText contentDescription;

    @NotNull
    private final IconResource icon;

    @NotNull
    private final Function2 onMoreToolbarNavigationItemSelected;
    /**
     * Set by build() through attachBuilder and null after direct construction. It is excluded from
     * equals, hashCode and toString.
     */
    @Nullable
    private MoreToolbarNavigationItemBuilder builder;

    public MoreToolbarNavigationItem(@NotNull DeferredText contentDescription,
                                     @NotNull IconResource drawableProvider,
                                     @NotNull Function2 onMoreToolbarNavigationItemSelected) {
        // All three parameters are required; a null makes the constructor throw before any field
        // is set.
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        Intrinsics.checkNotNullParameter(drawableProvider, "icon");
        Intrinsics.checkNotNullParameter(
                onMoreToolbarNavigationItemSelected,
                "onMoreToolbarNavigationItemSelected");
        this.contentDescription = contentDescription;
        this.icon = drawableProvider;
        this.onMoreToolbarNavigationItemSelected = onMoreToolbarNavigationItemSelected;
    }

    @NotNull
    public final MoreToolbarNavigationItemBuilder requireBuilder() {
        // Returns the builder that built this item; throws IllegalStateException for items made
        // with the constructor.
        MoreToolbarNavigationItemBuilder moreToolbarNavigationItemBuilder = this.builder;
        if (moreToolbarNavigationItemBuilder != null) {
            return moreToolbarNavigationItemBuilder;
        }
        throw new IllegalStateException("A builder must be provided to this class during build function".toString());
    }

    public static final void attachBuilder(MoreToolbarNavigationItem moreToolbarNavigationItem,
                                           MoreToolbarNavigationItemBuilder moreToolbarNavigationItemBuilder) {
        // Overwrites any builder already attached.
        moreToolbarNavigationItem.builder = moreToolbarNavigationItemBuilder;
    }

    @NotNull
    public final DeferredText getContentDescription() {
        return this.contentDescription;
    }

    @NotNull
    public final IconResource getIcon() {
        return this.icon;
    }

    @NotNull
    public final Function2 getOnMoreToolbarNavigationItemSelected() {
        return this.onMoreToolbarNavigationItemSelected;
    }

    /**
     * A builder class for constructing instances of `MoreToolbarNavigationItem`.
     *
     * <p>
     * This builder provides methods to set various properties and build
     * the `MoreToolbarNavigationItem` instance.
     */
    public static final class MoreToolbarNavigationItemBuilder {
        /**
         * Defaults are the more_menu_toolbar_navigation_item text and, below, a new
         * BackPressSuspendLambda per builder instance as the selection action.
         */
        @NotNull
        private DeferredText contentDescription = new DeferredText.Resource(
                R.string.more_menu_toolbar_navigation_item);

        // back arrow icon, tinted with the theme's colorOnSecondary
        @NotNull
        private IconResource icon = new IconResource.Resource(androidx.appcompat.R.drawable.abc_ic_ab_back_material, NavigationItemIconTint.INSTANCE);

        @NotNull
        private Function2 onMoreToolbarNavigationItemSelected = BackPressSuspendLambdaKt.getInvokeOnView();

        /**
         * The MoreToolbarNavigationItem instance is constructed using the following properties:
         *
         * <p>
         * - contentDescription: The content description for the MoreToolbarNavigationItem.
         * This describes the purpose or functionality of the item for accessibility purposes.
         *
         * <p>
         * - icon: The icon of the MoreToolbarNavigationItem.
         * This determines the visual appearance of the item.
         *
         * <p>
         * - onMoreToolbarNavigationItemSelected: The action invoked
         * when the MoreToolbarNavigationItem is selected.
         *
         * <p>
         * @return The MoreToolbarNavigationItem instance
         */
        @NotNull
        public final MoreToolbarNavigationItem build() {
            // Each call creates a new item from the current values and attaches this builder.
            // Items built earlier keep their own fields but share the builder that requireBuilder
            // returns.
            MoreToolbarNavigationItem moreToolbarNavigationItem = new MoreToolbarNavigationItem(this.contentDescription,
                    this.icon,
                    this.onMoreToolbarNavigationItemSelected);
            attachBuilder(moreToolbarNavigationItem, this);
            return moreToolbarNavigationItem;
        }

        @NotNull
        public final DeferredText getContentDescription() {
            return this.contentDescription;
        }

        @NotNull
        public final IconResource getIcon() {
            return this.icon;
        }

        @NotNull
        public final Function2 getOnMoreToolbarNavigationItemSelected() {
            return this.onMoreToolbarNavigationItemSelected;
        }

        @NotNull
        public final MoreToolbarNavigationItemBuilder withContentDescription(@NotNull
                                                                             DeferredText contentDescription) {
            // Every with* and set* method here rejects null, unlike the nullable setters of
            // MoreConfigurationBuilder, because the constructor requires all three properties.
            Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
            this.contentDescription = contentDescription;
            return this;
        }

        public final void setContentDescription(DeferredText contentDescription) {
            Intrinsics.checkNotNullParameter(contentDescription, "<set-?>");
            this.contentDescription = contentDescription;
        }

        @NotNull
        public final MoreToolbarNavigationItemBuilder withIcon(@NotNull IconResource drawableProvider) {
            Intrinsics.checkNotNullParameter(drawableProvider, "icon");
            this.icon = drawableProvider;
            return this;
        }

        public final void setIcon(IconResource drawableProvider) {
            Intrinsics.checkNotNullParameter(drawableProvider, "<set-?>");
            this.icon = drawableProvider;
        }

        @NotNull
        public final MoreToolbarNavigationItemBuilder withOnMoreToolbarNavigationItemSelected(@NotNull
                                                                                              Function2 onMoreToolbarNavigationItemSelected) {
            Intrinsics.checkNotNullParameter(onMoreToolbarNavigationItemSelected,
                    "onMoreToolbarNavigationItemSelected");
            this.onMoreToolbarNavigationItemSelected = onMoreToolbarNavigationItemSelected;
            return this;
        }

        public final void setOnMoreToolbarNavigationItemSelected(Function2 onMoreToolbarNavigationItemSelected) {
            Intrinsics.checkNotNullParameter(onMoreToolbarNavigationItemSelected, "<set-?>");
            this.onMoreToolbarNavigationItemSelected = onMoreToolbarNavigationItemSelected;
        }
    }

    @Override
    public int hashCode() {
        // Combines contentDescription, icon and the action with multiplier 31, matching the three
        // fields equals compares; the builder is left out of both.
        int b = (this.contentDescription.hashCode() * 31 + this.icon.hashCode()) * 31;
        return this.onMoreToolbarNavigationItemSelected.hashCode() + b;
    }

    @Override
    @NotNull
    public String toString() {
        // Produces MoreToolbarNavigationItem(contentDescription=..., icon=...,
        // onMoreToolbarNavigationItemSelected=...), with ')' passed as the last piece.
        return new StringBuilder("MoreToolbarNavigationItem(contentDescription=")
                .append(this.contentDescription).append(", icon=")
                .append(this.icon).append(", onMoreToolbarNavigationItemSelected=")
                .append(this.onMoreToolbarNavigationItemSelected).append(')').toString();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreToolbarNavigationItem)) {
            return false;
        }
        MoreToolbarNavigationItem moreToolbarNavigationItem = (MoreToolbarNavigationItem) obj;
        // The action is compared by its own equals, so two items are equal only if their actions
        // are also equal by that measure.
        if (!Intrinsics.areEqual(this.contentDescription, moreToolbarNavigationItem.contentDescription) || !Intrinsics.areEqual(this.icon, moreToolbarNavigationItem.icon) || !Intrinsics.areEqual(this.onMoreToolbarNavigationItemSelected, moreToolbarNavigationItem.onMoreToolbarNavigationItemSelected)) {
            return false;
        }
        return true;
    }
}
