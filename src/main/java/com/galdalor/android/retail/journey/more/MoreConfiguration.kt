package com.galdalor.android.retail.journey.more

import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Configuration of the More screen
 *
 * @param screenTitle Displayed text of the screen
 * @param showIcons Configures whether the icons within the screen's items should be shown or not
 * @param sections List of [MenuSection]s rendered in the screen
 */
@DataApi
public data class MoreConfiguration(
    public val screenTitle: DeferredText,
    public val showIcons: Boolean,
    public val sections: List<MenuSection>,
    @Deprecated(
        message = "we are going to replace with moreToolbarMenu",
        replaceWith = ReplaceWith("moreToolbarMenu")
    )
    public val toolbarMenu: ToolbarMenu?,
    public val moreToolbarMenu: MoreToolbarMenu?
) {
    public class Builder {

        @Deprecated(
            message = "we are going to replace with moreToolbarMenu",
            replaceWith = ReplaceWith("moreToolbarMenu")
        )
        /**
         * Both toolbarMenu and moreToolbarMenu are passed through as set, and nothing here chooses
         * between them.
         */
        public var toolbarMenu: ToolbarMenu? = null
        /**
         * New object containing information about the toolbar menu
         */
        public var moreToolbarMenu: MoreToolbarMenu? = null
        /**
         * Defaults: the title comes from more_menu_header, icons are shown, and there are no
         * sections.
         */
        public var screenTitle: DeferredText = DeferredText.Resource(R.string.more_menu_header)
        public var showIcons: Boolean = true
        public var sections: List<MenuSection> = emptyList()

        public fun build(): MoreConfiguration = MoreConfiguration(
            screenTitle,
            showIcons,
            sections,
            toolbarMenu,
            moreToolbarMenu
        )

        /**
         * moreToolbarMenu has no chained setter, so it has to be assigned as a property.
         */
        public fun toolbarMenu(toolbarMenu: ToolbarMenu?): Builder =
            apply { this.toolbarMenu = toolbarMenu }

        public fun screenTitle(screenTitle: DeferredText): Builder = apply { this.screenTitle = screenTitle }

        public fun showIcons(showIcons: Boolean): Builder = apply { this.showIcons = showIcons }

        /**
         * The given list is stored as it is, without a copy.
         */
        public fun sections(sections: List<MenuSection>): Builder = apply { this.sections = sections }
    }
}
