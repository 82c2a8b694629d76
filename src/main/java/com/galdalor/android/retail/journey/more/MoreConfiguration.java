/*
 * Holds the immutable settings of the More screen and a builder that assembles them. A
 * MoreConfigurationBuilder starts from defaults and is changed through chainable withX methods or
 * plain setX methods. Its build() passes its current values into a new MoreConfiguration and
 * attaches itself to it. requireBuilder later hands that same builder back, so later edits to the
 * builder show there but never in the already built fields. Equality, hashing and the text form
 * cover the seven settings and leave the attached builder out.
 */
package com.galdalor.android.retail.journey.more;

import com.galdalor.android.identity.InitializerKt;
import com.galdalor.android.identity.MenuSection;
import com.galdalor.android.identity.MoreToolbarMenu;
import com.galdalor.android.identity.ObservabilityConfiguration3;
import com.galdalor.deferredresources.DeferredText;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The MoreConfiguration class is responsible for defining the configuration of the features in the More screen.
 *
 * <p>
 * MoreConfiguration takes the following parameters.
 * <p>
 * <code>screenTitle</code> is the title to be displayed on the More screen.
 * <p>
 * <code>showIcons</code> is a boolean value indicating whether icons should be displayed in the menu items.
 * <p>
 * <code>moreToolbarNavigationItem</code> is a MoreToolbarNavigationItem instance representing the configuration for the toolbar's navigation item.
 * <p>
 * <code>sections</code> is a list of MenuSection instances representing the sections and items in the menu.
 * <p>
 * <code>moreToolbarMenu</code> is a MoreToolbarMenu instance representing the configuration for the toolbar's menu.
 * <p>
 * <code>contentDescription</code> is a DeferredText instance representing the content description for the More screen.
 * <p>
 * <code>observabilityConfiguration</code> is an instance of {@link ObservabilityConfiguration3}.
 */
public final class MoreConfiguration {
    /**
     * Not null, by the constructor check; the builder defaults it to the more_menu_header string
     * resource.
     */
    @NotNull
    private final DeferredText screenTitle;
    private final boolean showIcons;

    /**
     * This field, moreToolbarMenu and contentDescription may be null and are not checked; the
     * builder leaves all three null unless set.
     */
    @Nullable
    private final MoreToolbarNavigationItem moreToolbarNavigationItem;

    /**
     * Stored as given with no copy, so the list passed in is the one held; the builder default is
     * an empty list.
     */
    @NotNull
    private final List<MenuSection> sections;

    @Nullable
    private final MoreToolbarMenu moreToolbarMenu;

    @Nullable
    private final DeferredText contentDescription;

    @NotNull
    private final ObservabilityConfiguration3 observabilityConfiguration;

    /**
     * Mutable and outside equals, hashCode and toString; set only through attachBuilder, which
     * build() calls, so an instance made with the constructor directly has none.
     */
    @Nullable
    private MoreConfigurationBuilder builder;

    @Nullable
    public final DeferredText getContentDescription() {
        return this.contentDescription;
    }


    @Nullable
    public final MoreToolbarMenu getMoreToolbarMenu() {
        return this.moreToolbarMenu;
    }

    @Nullable
    public final MoreToolbarNavigationItem getMoreToolbarNavigationItem() {
        return this.moreToolbarNavigationItem;
    }

    @NotNull
    public final ObservabilityConfiguration3 getObservabilityConfiguration() {
        return this.observabilityConfiguration;
    }

    @NotNull
    public final DeferredText getScreenTitle() {
        return this.screenTitle;
    }

    @NotNull
    public final List<MenuSection> getSections() {
        return this.sections;
    }

    public final boolean getShowIcons() {
        return this.showIcons;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chaining over the seven fields in declaration order: each step
        // multiplies the running value by 31 and adds the next field's hash, with null fields
        // adding 0 and Boolean.hashCode giving 1231 for true and 1237 for false. For a title hash
        // of 2 and showIcons true, the first step gives (2*31 + 1231)*31 = 40083. Int arithmetic
        // wraps on overflow, which does no harm to hashing.
        int e = (this.screenTitle.hashCode() * 31 + Boolean.hashCode(this.showIcons)) * 31;
        MoreToolbarNavigationItem moreToolbarNavigationItem2 = this.moreToolbarNavigationItem;
        // Holds the contentDescription hash, left at 0 when that field is null.
        int i = 0;
        int e2 = (e + (moreToolbarNavigationItem2 == null ? 0 : moreToolbarNavigationItem2.hashCode())) * 31;
        List<MenuSection> list = this.sections;
        int d = (e2 + list.hashCode()) * 31;
        MoreToolbarMenu moreToolbarMenu2 = this.moreToolbarMenu;
        int hashCode = (d + (moreToolbarMenu2 == null ? 0 : moreToolbarMenu2.hashCode())) * 31;
        DeferredText deferredText = this.contentDescription;
        if (deferredText != null) {
            i = deferredText.hashCode();
        }
        // The last field is added without a further multiply, ending the chain; objects equal
        // under equals get the same result because both use the same fields.
        return this.observabilityConfiguration.hashCode() + ((hashCode + i) * 31);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreConfiguration)) {
            return false;
        }
        MoreConfiguration moreConfiguration = (MoreConfiguration) obj;
        // Checks the fields in declaration order and stops at the first difference;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals.
        if (!Intrinsics.areEqual(this.screenTitle,
                moreConfiguration.screenTitle) || this.showIcons != moreConfiguration.showIcons || !Intrinsics.areEqual(this.moreToolbarNavigationItem,
                moreConfiguration.moreToolbarNavigationItem) || !Intrinsics.areEqual(this.sections,
                moreConfiguration.sections) || !Intrinsics.areEqual(this.moreToolbarMenu,
                moreConfiguration.moreToolbarMenu) || !Intrinsics.areEqual(this.contentDescription,
                moreConfiguration.contentDescription) || !Intrinsics.areEqual(this.observabilityConfiguration,
                moreConfiguration.observabilityConfiguration)) {
            return false;
        }
        return true;
    }

    /**
     * Lists the seven fields in declaration order using each field's own toString; the builder is
     * left out.
     */
    @Override
    @NotNull
    public String toString() {
        return "MoreConfiguration(screenTitle=" + this.screenTitle + ", showIcons=" + this.showIcons + ", moreToolbarNavigationItem=" + this.moreToolbarNavigationItem + ", sections=" + this.sections + ", moreToolbarMenu=" + this.moreToolbarMenu + ", contentDescription=" + this.contentDescription + ", observabilityConfiguration=" + this.observabilityConfiguration + ")";
    }

    public MoreConfiguration(@NotNull DeferredText screenTitle, boolean showIcons,
                             @Nullable MoreToolbarNavigationItem moreToolbarNavigationItem,
                             @NotNull List<MenuSection> sections,
                             @Nullable MoreToolbarMenu moreToolbarMenu, @Nullable DeferredText contentDescription,
                             @NotNull ObservabilityConfiguration3 observabilityConfiguration) {
        // Only the three non-null parameters are checked, and a null there throws before any field
        // is set.
        Intrinsics.checkNotNullParameter(screenTitle, "screenTitle");
        Intrinsics.checkNotNullParameter(sections, "sections");
        Intrinsics.checkNotNullParameter(observabilityConfiguration, "observabilityConfiguration");
        this.screenTitle = screenTitle;
        this.showIcons = showIcons;
        this.moreToolbarNavigationItem = moreToolbarNavigationItem;
        this.sections = sections;
        this.moreToolbarMenu = moreToolbarMenu;
        this.contentDescription = contentDescription;
        this.observabilityConfiguration = observabilityConfiguration;
    }

    /**
     * Fails with IllegalStateException when no builder is attached, for example when the instance
     * came from the constructor rather than build().
     */
    @NotNull
    public final MoreConfigurationBuilder requireBuilder() {
        MoreConfigurationBuilder moreConfigurationBuilder = this.builder;
        if (moreConfigurationBuilder != null) {
            return moreConfigurationBuilder;
        }
        throw new IllegalStateException("A builder must be provided to this class during build function".toString());
    }

    /**
     * Replaces any builder already attached, without a check; build() calls it right after
     * constructing.
     */
    public static final void attachBuilder(MoreConfiguration moreConfiguration,
                                           MoreConfigurationBuilder moreConfigurationBuilder) {
        moreConfiguration.builder = moreConfigurationBuilder;
    }

    /**
     * A builder class for constructing instances of `MoreConfiguration`.
     * This builder provides methods to set various properties and build
     * the `MoreConfiguration` instance.
     */
    public static final class MoreConfigurationBuilder {
        @Nullable
        private DeferredText contentDescription;

        @Nullable
        private MoreToolbarMenu moreToolbarMenu;
        @Nullable
        private MoreToolbarNavigationItem moreToolbarNavigationItem;

        /**
         * Each builder gets its own default by passing ObservabilityConfigurationDefaults, a block
         * that configures nothing, to InitializerKt.build.
         */
        @NotNull
        private ObservabilityConfiguration3 observabilityConfiguration =
                InitializerKt.build(ObservabilityConfigurationDefaults.INSTANCE);
        @NotNull
        private DeferredText screenTitle = new DeferredText.Resource(
                R.string.more_menu_header);
        /**
         * Icons are shown unless turned off.
         */
        private boolean showIcons = true;
        @NotNull
        private List<MenuSection> sections = CollectionsKt.emptyList();

        /**
         * Builds the `MoreConfiguration` instance from the current values of this builder
         * and attaches this builder to it.
         *
         * <p>
         * @return The MoreConfiguration instance
         */
        @NotNull
        public final MoreConfiguration build() {
            // Passes the builder's current values by reference, so the new configuration shares
            // the same sections list and other objects. Later setter calls replace the builder's
            // fields but leave this configuration's final fields unchanged.
            MoreConfiguration moreConfiguration = new MoreConfiguration(
                    this.screenTitle,
                    this.showIcons,
                    this.moreToolbarNavigationItem,
                    this.sections,
                    this.moreToolbarMenu,
                    this.contentDescription,
                    this.observabilityConfiguration);
            // Attaching last lets requireBuilder return this builder; calling build() again yields
            // a separate configuration with this same builder attached.
            attachBuilder(moreConfiguration, this);
            return moreConfiguration;
        }

        @Nullable
        public final DeferredText getContentDescription() {
            return this.contentDescription;
        }

        @Nullable
        public final MoreToolbarMenu getMoreToolbarMenu() {
            return this.moreToolbarMenu;
        }

        @Nullable
        public final MoreToolbarNavigationItem getMoreToolbarNavigationItem() {
            return this.moreToolbarNavigationItem;
        }

        @NotNull
        public final ObservabilityConfiguration3 getObservabilityConfiguration() {
            return this.observabilityConfiguration;
        }

        @NotNull
        public final DeferredText getScreenTitle() {
            return this.screenTitle;
        }

        @NotNull
        public final List<MenuSection> getSections() {
            return this.sections;
        }

        public final boolean getShowIcons() {
            return this.showIcons;
        }

        /**
         * Chainable form: rejects null and returns this builder.
         */
        @NotNull
        public final MoreConfigurationBuilder withContentDescription(@NotNull DeferredText contentDescription) {
            Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
            this.contentDescription = contentDescription;
            return this;
        }

        /**
         * Unlike withContentDescription, this setter has no null check, so it can clear the value
         * back to null.
         */
        public final void setContentDescription(DeferredText contentDescription) {
            this.contentDescription = contentDescription;
        }

        /**
         * Sets the menu of the More screen toolbar.
         */
        public final void setMoreToolbarMenu(@Nullable MoreToolbarMenu moreToolbarMenu) {
            // Accepts null; the menu has only this setter and no chainable with-method.
            this.moreToolbarMenu = moreToolbarMenu;
        }

        @NotNull
        public final MoreConfigurationBuilder withMoreToolbarNavigationItem(@NotNull
                                                                            MoreToolbarNavigationItem moreToolbarNavigationItem) {
            Intrinsics.checkNotNullParameter(moreToolbarNavigationItem, "moreToolbarNavigationItem");
            this.moreToolbarNavigationItem = moreToolbarNavigationItem;
            return this;
        }

        /**
         * Also unchecked, so passing null removes a navigation item set earlier.
         */
        public final void setMoreToolbarNavigationItem(MoreToolbarNavigationItem moreToolbarNavigationItem) {
            this.moreToolbarNavigationItem = moreToolbarNavigationItem;
        }

        /**
         * Sets the observability configuration of the More screen.
         *
         * @return The MoreConfigurationBuilder instance
         */
        @NotNull
        public final MoreConfigurationBuilder withObservabilityConfiguration(@NotNull
                                                                             ObservabilityConfiguration3 observabilityConfiguration) {
            Intrinsics.checkNotNullParameter(observabilityConfiguration, "observabilityConfiguration");
            this.observabilityConfiguration = observabilityConfiguration;
            return this;
        }

        /**
         * Setters for non-null fields check too, reporting the parameter as <set-?> in the failure
         * message.
         */
        public final void setObservabilityConfiguration(ObservabilityConfiguration3 observabilityConfiguration) {
            Intrinsics.checkNotNullParameter(observabilityConfiguration, "<set-?>");
            this.observabilityConfiguration = observabilityConfiguration;
        }

        /**
         * Sets the title of the More screen.
         *
         * @param screenTitle The title of the More screen
         */
        @NotNull
        public final MoreConfigurationBuilder withScreenTitle(@NotNull DeferredText screenTitle) {
            Intrinsics.checkNotNullParameter(screenTitle, "screenTitle");
            this.screenTitle = screenTitle;
            return this;
        }

        /**
         * Same null rule as withScreenTitle, but it returns nothing, so it cannot be chained.
         */
        public final void setScreenTitle(DeferredText screenTitle) {
            Intrinsics.checkNotNullParameter(screenTitle, "<set-?>");
            this.screenTitle = screenTitle;
        }

        @NotNull
        public final MoreConfigurationBuilder withSections(@NotNull List<MenuSection> sections) {
            Intrinsics.checkNotNullParameter(sections, "sections");
            this.sections = sections;
            return this;
        }

        /**
         * Takes a raw List, so element types are not checked here.
         */
        public final void setSections(List sections) {
            Intrinsics.checkNotNullParameter(sections, "<set-?>");
            this.sections = sections;
        }

        public final void setShowIcons(boolean showIcons) {
            this.showIcons = showIcons;
        }

        @NotNull
        public final MoreConfigurationBuilder withShowIcons(boolean showIcons) {
            this.showIcons = showIcons;
            return this;
        }
    }
}
