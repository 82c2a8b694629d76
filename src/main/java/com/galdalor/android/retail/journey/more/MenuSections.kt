/*
 * Collects menu sections in a builder, where unary plus appends each section in call order, and
 * build wraps that list in MenuSections.
 */
package com.galdalor.android.retail.journey.more

import dev.drewhamilton.extracare.DataApi

@DataApi
public data class MenuSections private constructor(public val sections: List<MenuSection>) {

    public class Builder {

        private val sections: MutableList<MenuSection> = mutableListOf()

        /**
         * Inside a Builder receiver, writing +section adds it here; duplicates are not filtered,
         * so the same section can appear twice.
         */
        public operator fun MenuSection.unaryPlus() {
            sections.add(this)
        }

        public fun build(): MenuSections = MenuSections(sections)
    }
}
