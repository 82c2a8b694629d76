/*
 * Holds a list of bottom menu items and the index of the item selected first, created through the
 * nested Builder. Builder.build rejects an empty list or an out-of-range index, then links the
 * builder back onto the new instance. The builder property returns that link. Equality, hash and
 * toString use only the items and the index.
 */
package com.galdalor.android.identity

class BottomMenuConfiguration private constructor(
    val items: List<BottomMenuItem>,
    val firstSelectedItemIndex: Int
)  {
    /**
     * Set by Builder.build right after construction; if it is still null, reading builder throws
     * IllegalStateException.
     */
    private var builderOrNull: Builder? = null

    private fun attachBuilder(builder: Builder) {
        this.builderOrNull = builder
    }

    val builder: Builder
        get() {
            // The builder is held by reference, so later changes to it show up here but never
            // alter items or firstSelectedItemIndex.
            val initialized = this.builderOrNull
            if (initialized != null) return initialized
            throw IllegalStateException("A builder must be provided to this class during build function".toString())
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BottomMenuConfiguration) return false
        val bottomMenuConfiguration = other as BottomMenuConfiguration
        if (this.items != bottomMenuConfiguration.items) return false
        return this.firstSelectedItemIndex == bottomMenuConfiguration.firstSelectedItemIndex
    }

    override fun hashCode(): Int {
        val result = this.items.hashCode()
        return result * 31 + this.firstSelectedItemIndex.hashCode()
    }

    override fun toString(): String {
        return "BottomMenuConfiguration(items=" + this.items + ", firstBottomMenuItemIndex=" + this.firstSelectedItemIndex + ')'
    }

    class Builder {
        private var _items: List<BottomMenuItem> = emptyList()
        private var _firstSelectedItemIndex = 0

        var firstSelectedItemIndex: Int
            get() = this._firstSelectedItemIndex
            set(value) {
                this._firstSelectedItemIndex = value
            }

        var items: List<BottomMenuItem>
            get() = this._items
            set(value) {
                this._items = value
            }

        fun build(): BottomMenuConfiguration {
            check(!this._items.isEmpty()) { "Cannot create a bottom menu with no items" }
            // With 3 items, indexes 0 to 2 pass; 3 or -1 fails with IllegalStateException.
            check(this._firstSelectedItemIndex < this._items.size && this._firstSelectedItemIndex >= 0) { "firstSelectedItem should be 0 or less than the items size" }
            val it = BottomMenuConfiguration(this._items, this._firstSelectedItemIndex)
            it.attachBuilder(this)
            return it
        }

        /**
         * Mutates this same builder and returns it, so calls can be chained before build.
         */
        fun withFirstSelectedItemIndex(firstSelectedItemIndex: Int): Builder {
            this.apply {
                this.firstSelectedItemIndex = firstSelectedItemIndex
            }
            return this
        }

        fun withItems(items: List<BottomMenuItem>): Builder {
            this.apply {
                this.items = items
            }
            return this
        }
    }
}
