package com.galdalor.android.identity

import com.galdalor.android.retail.journey.more.MenuItem2
import com.galdalor.deferredresources.DeferredText

data class MenuSection @JvmOverloads constructor(
    val items: List<MenuItem2>,
    val title: DeferredText = DeferredText.Constant("")
) {

    /**
     * Set only by MenuSectionBuilder.build. Instances from the constructor or copy() have none, so
     * reading builder throws. It is not part of equals or hashCode.
     */
    private var builderInstance: MenuSectionBuilder? = null

    /**
     * Allows access to the builder which instantiated this instance of [MenuSection]
     */
    val builder: MenuSectionBuilder
        get() = checkNotNull(builderInstance) { "A builder must be provided to this class during build function" }

    /**
     * build passes the live items list, so items added to the builder later also appear in
     * sections it built.
     */
    class MenuSectionBuilder {
        var items: MutableList<MenuItem2> = mutableListOf()
        var title: DeferredText = DeferredText.Constant("")

        /**
         * Add this menu item to the menu section
         */
        fun MenuItem2.addItem() {
            items.add(this)
        }

        /**
         * Build an instance of [MenuSection]
         */
        fun build(): MenuSection = MenuSection(items, title).apply { builderInstance = this@MenuSectionBuilder }
    }
}
