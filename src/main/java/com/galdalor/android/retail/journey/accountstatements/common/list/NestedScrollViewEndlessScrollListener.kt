/*
 * The view and the prefetch distance in pixels are resolved lazily on the first scroll and then
 * cached. The loading flag is the only gate between triggers, so the owner must call
 * onLoadFinished after every page request, or no further page is ever requested.
 */
package com.galdalor.android.retail.journey.accountstatements.common.list

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.MainThread
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls loadNextPage once when a downward scroll nears the inner RecyclerView's bottom; no further
 * call happens until onLoadFinished. A scroll view holding several lists passes the paged one as
 * recyclerView; otherwise the first RecyclerView inside is used.
 */
open class NestedScrollViewEndlessScrollListener(
    @DimenRes private val prefetchDistanceRes: Int,
    private val loadNextPage: () -> Unit,
    recyclerView: RecyclerView? = null,
) : NestedScrollView.OnScrollChangeListener {

    private var recyclerView: RecyclerView? = recyclerView
    private var prefetchDistance: Int? = null

    @set:MainThread
    var enabled = true
    /**
     * Set just before loadNextPage runs and cleared only by onLoadFinished.
     */
    private var loading = false

    /**
     * Depth-first search over child ViewGroups. It returns a child that is a RecyclerView, or else
     * searches inside that child before moving to the next sibling; the lazy sequence stops at the
     * first match.
     */
    private fun findRecyclerView(root: ViewGroup): RecyclerView? = root.children
        .mapNotNull { it as? ViewGroup }
        .mapNotNull { if (it is RecyclerView) it else findRecyclerView(it) }
        .firstOrNull()

    private fun getPrefetchDistance(view: View) = prefetchDistance ?: run {
        view.resources.getDimensionPixelSize(prefetchDistanceRes).also {
            prefetchDistance = it
        }
    }

    /**
     * Throws when neither a passed list nor a nested RecyclerView exists.
     */
    private fun getRecyclerView(view: NestedScrollView) = recyclerView ?: run {
        (findRecyclerView(view) ?: throw RuntimeException("NestedScrollView should have a child RecyclerView")).also {
            recyclerView = it
        }
    }

    @MainThread
    fun onLoadFinished() {
        loading = false
    }

    override fun onScrollChange(
        scrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        if (enabled.not()) return

        if (loading) return

        // Fires only when scrolling down. For example, with a 3000 px list, a 1000 px scroll view
        // and a 200 px prefetch distance, it triggers once scrollY reaches 1800.
        if (oldScrollY < scrollY &&
            scrollY + getPrefetchDistance(scrollView) >= getRecyclerView(scrollView).measuredHeight - scrollView.measuredHeight
        ) {
            loading = true

            loadNextPage()
        }
    }
}
