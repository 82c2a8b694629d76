/*
 * Bundles the renders of one InputAmountView, by default prefix/suffix, hint, text and text color
 * in that order, and lets callers iterate them or fetch one by type. Holder caches one group per
 * view hash code, so repeated get calls return the same group until close runs. close closes every
 * render and drops the cache entry.
 */
package com.galdalor.android.design.amount.input.render

import com.galdalor.android.design.amount.input.InputAmountView
import java.io.Closeable
import java.util.LinkedList

internal class InputAmountRenderGroup(
    private val view: InputAmountView,
    private val textHolder: TextHolder,
    @JvmField
    val renders: LinkedList<InputAmountRender> = LinkedList(
        listOf(
            PrefixSuffixRender(view),
            HintRender(view),
            TextRender(view, textHolder),
            TextColorRender(view)
        )
    )
) : Closeable, Iterable<InputAmountRender> by renders {

    override fun close() {
        renders.forEach { it.close() }
        Holder.remove(view)
    }

    /**
     * Throws NoSuchElementException when the list holds no render of type T.
     */
    inline fun <reified T : InputAmountRender> get(): T {
        return renders.filterIsInstance<T>().first()
    }

    object Holder {

        private val viewGroups: MutableMap<Int, InputAmountRenderGroup> = mutableMapOf()

        /**
         * While a group is cached for this view, the textHolder passed here is ignored.
         */
        fun get(view: InputAmountView, textHolder: TextHolder): InputAmountRenderGroup {
            return viewGroups.getOrPut(view.hashCode()) {
                InputAmountRenderGroup(view, textHolder)
            }
        }

        fun remove(view: InputAmountView): InputAmountRenderGroup? {
            return viewGroups.remove(view.hashCode())
        }
    }
}
