package com.galdalor.android.identity

class ItemContainer private constructor(
    val items: List<ChildLoanItemConfiguration>,
) {
    // The builder that produced this container, reused by configure.
    private lateinit var builder: Builder

    /**
     * Changes go into the same builder that made this container, so items left unset carry over.
     */
    fun configure(initializer: Builder.() -> Unit): ItemContainer {
        initializer.invoke(builder)
        return builder.build()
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
