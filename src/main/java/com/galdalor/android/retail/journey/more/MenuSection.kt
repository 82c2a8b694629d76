package com.galdalor.android.retail.journey.more

import com.galdalor.deferredresources.DeferredText
import dev.drewhamilton.extracare.DataApi

/**
 * Configuration of a section within the More Menu
 *
 * @param items All [MenuItem] rendered within the section
 * @param title Displayed text of the section
 */
@DataApi
public data class MenuSection(
    public val items: List<MenuItem>,
    public val title: DeferredText = DeferredText.Constant("")
) {

    @Suppress("MemberVisibilityCanBePrivate")
    public class Builder {

        /**
         * build passes this list itself, not a copy, so items added after build also show up in
         * the built section.
         */
        public var items: MutableList<MenuItem> = mutableListOf()
        public var title: DeferredText = DeferredText.Constant("")

        /**
         * Inside a Builder receiver, `+item` appends items in call order.
         */
        public operator fun MenuItem.unaryPlus() {
            items.add(this)
        }

        public fun build(): MenuSection = MenuSection(items, title)
    }
}
