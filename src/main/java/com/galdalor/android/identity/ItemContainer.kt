package com.galdalor.android.identity

class ItemContainer private constructor(
    val items: List<ChildLoanItemConfiguration>,
) {
    // The builder that produced this container.
    private lateinit var builder: Builder

    /**
     * Changes go into a new builder holding this container's items, so items left unset carry over
     * and the builder that made this container stays as it is.
     */
    fun configure(initializer: Builder.() -> Unit): ItemContainer {
        return Builder().also { it.items = items }.apply(initializer).build()
    }

    class Builder {
        var items: List<ChildLoanItemConfiguration> = emptyList()

        fun build() = ItemContainer(
            items = items,
        ).also {
            it.builder = this
        }
    }
}
