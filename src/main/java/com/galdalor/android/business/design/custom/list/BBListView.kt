/*
 * Wraps a RecyclerView, an error view and two progress containers in one layout, switches which of
 * them is visible, and keeps a page counter for endless loading. Reaching the end of the
 * RecyclerView, or of an outer NestedScrollView passed to setup, bumps currentPage, shows the
 * bottom progress and calls the LoadNextPageListener. Pull-to-refresh and the error view's retry
 * both go through reload, which restarts at page zero and calls the same listener. The isLoading
 * flag guards every trigger: a load sets it, and only hideProgress clears it, so the caller must
 * end each load with a content, error or reset call.
 */
package com.galdalor.android.business.design.custom.list

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galdalor.android.business.design.R
import com.galdalor.android.business.design.error.BBErrorView
import pagination.PaginationAdapter

class BBListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    interface LoadNextPageListener {

        fun onLoadNextPage()
    }

    /**
     * Called for the next page and, from reload, for the first page as well; the handler tells
     * them apart by currentPage.
     */
    var shouldLoadNextPageListener: LoadNextPageListener? = null
    /**
     * Assigning a layout also installs its refresh listener, so pull-to-refresh always routes into
     * reload.
     */
    var swipeRefreshLayout: SwipeRefreshLayout? = null
        set(value) {
            field = value
            field?.setOnRefreshListener { reload() }
        }

    lateinit var nestedScrollView: NestedScrollView
    /**
     * This class never sets it to true; a caller marks the last page here. That stops both scroll
     * triggers until a reset or reload clears it.
     */
    var endOfListReached = false
    /**
     * Zero-based and incremented before the listener runs, so the first end-of-list scroll hands
     * the listener page 1.
     */
    var currentPage: Int = 0
    private var isLoading: Boolean = false

    var paginationEnabled = true

    private val recyclerView: RecyclerView
    private val errorView: BBListErrorView
    private val progressBottomContainer: View
    private val progressContainer: View
    private val bottomScrollListener = BottomScrollListener()

    /**
     * canScrollVertically(1) is false once the last item is fully shown, so this fires at the
     * bottom. showBottomProgress sets isLoading at once, so later scroll events from the same
     * fling don't start a second request.
     */
    private val paginationScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!isLoadingState() &&
                !isEndOfListReached() &&
                paginationEnabled &&
                !recyclerView.canScrollVertically(1)
            ) {
                currentPage++
                showBottomProgress()
                shouldLoadNextPageListener?.onLoadNextPage()
            }
        }
    }

    init {
        val mainView = inflate(context, R.layout.view_list, this)

        recyclerView = mainView.findViewById(R.id.recyclerView)!!
        errorView = mainView.findViewById(R.id.errorView)!!
        errorView.setErrorViewListener(ErrorRetryListener())

        progressBottomContainer = mainView.findViewById(R.id.containerProgressBottom)!!
        progressContainer = mainView.findViewById(R.id.containerProgress)!!

        recyclerView.addOnScrollListener(paginationScrollListener)

        applyStyleAttributes(attrs)
    }

    var onRetryClickListener: () -> Unit = {}

    /**
     * Unlike resetAndHideContent, this also clears isLoading and leaves visibility untouched.
     */
    fun resetPagination() {
        currentPage = 0
        endOfListReached = false

        isLoading = false
    }

    fun showBottomProgress() {
        isLoading = true
        progressBottomContainer.visibility = View.VISIBLE
    }

    fun showTopProgress() {
        isLoading = true
        progressContainer.visibility = View.VISIBLE
    }

    fun showError(
        errorType: BBListErrorView.ErrorType,
        errorViewResources: BBListErrorView.ErrorViewDeferredValues
    ) {
        showErrorView()
        errorView.showDeferred(errorType, errorViewResources)
    }

    fun showErrorWithStyle(
        errorType: BBListErrorView.ErrorType,
        errorViewResources: BBListErrorView.ErrorViewValues
    ) {
        showErrorView()
        errorView.show(errorType, errorViewResources)
    }

    fun showRecyclerView(): RecyclerView {
        hideProgress()
        errorView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE

        return recyclerView
    }

    fun resetAndHideContent(): RecyclerView {
        endOfListReached = false
        currentPage = 0

        hideProgress()
        errorView.visibility = View.GONE
        recyclerView.visibility = View.GONE

        return recyclerView
    }

    private fun showErrorView() {
        hideProgress()
        recyclerView.visibility = View.GONE
        errorView.visibility = View.VISIBLE
    }

    /**
     * Every display-state change passes through here, so this is where isLoading is cleared and
     * another page may be requested. The refresh spinner is stopped only if a load was in
     * progress.
     */
    fun hideProgress() {
        progressBottomContainer.visibility = View.GONE
        progressContainer.visibility = View.GONE

        swipeRefreshLayout?.let {
            if (isLoading) {
                it.isRefreshing = false
            }
        }

        isLoading = false
    }

    /**
     * Restarts at page zero and shows either the swipe spinner or, when there is no
     * SwipeRefreshLayout, the centered progress before asking the listener to load.
     */
    private fun reload() {
        currentPage = 0
        // Hides any bottom progress left from a page load before the refresh indicator appears.
        hideProgress()
        isLoading = true

        swipeRefreshLayout?.let {
            it.isRefreshing = true
        } ?: {
            showTopProgress()
        }()

        endOfListReached = false

        shouldLoadNextPageListener?.onLoadNextPage()
    }

    private fun applyStyleAttributes(attrs: AttributeSet?) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.BBListView)

        val recyclerViewBackgroundColor = attributes.getColor(R.styleable.BBListView_recyclerViewBackgroundColor, Color.TRANSPARENT)
        // Defaults to the padding from the inflated layout, so leaving the attribute out keeps it
        // unchanged.
        val recyclerViewBottomPadding = attributes.getDimensionPixelSize(R.styleable.BBListView_recyclerViewBottomPadding, recyclerView.paddingBottom)

        val errorViewBackgroundColor = attributes.getColor(R.styleable.BBListView_errorViewBackgroundColor, Color.TRANSPARENT)

        recyclerView.setBackgroundColor(recyclerViewBackgroundColor)
        recyclerView.setPadding(
            recyclerView.paddingLeft,
            recyclerView.paddingTop,
            recyclerView.paddingRight,
            recyclerViewBottomPadding
        )
        errorView.setBackgroundColor(errorViewBackgroundColor)

        attributes.recycle()
    }

    fun setup(
        layoutManager: RecyclerView.LayoutManager,
        adapter: RecyclerView.Adapter<*>,
        refreshLayout: SwipeRefreshLayout?,
        loadNextPageListener: LoadNextPageListener?,
        nestedScrollView: NestedScrollView?
    ) {
        swipeRefreshLayout = refreshLayout
        shouldLoadNextPageListener = loadNextPageListener
        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager

        // With an outer NestedScrollView the RecyclerView no longer scrolls by itself, so its own
        // listener would never see the end. Pagination moves to the scroll view's tree observer
        // instead.
        nestedScrollView?.let {
            // Unhooks a previously given scroll view so that a second setup call doesn't leave two
            // observers loading pages.
            if (this::nestedScrollView.isInitialized) {
                this.nestedScrollView.viewTreeObserver.removeOnScrollChangedListener(bottomScrollListener)
            }
            this.nestedScrollView = it
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.removeOnScrollListener(paginationScrollListener)
            it.viewTreeObserver.addOnScrollChangedListener(bottomScrollListener)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before adding keeps the listener registered only once when the view is
        // re-attached after setup already added it.
        if (this::nestedScrollView.isInitialized) {
            nestedScrollView.viewTreeObserver.removeOnScrollChangedListener(bottomScrollListener)
            nestedScrollView.viewTreeObserver.addOnScrollChangedListener(bottomScrollListener)
        }
    }

    override fun onDetachedFromWindow() {
        if (this::nestedScrollView.isInitialized) {
            nestedScrollView.viewTreeObserver.removeOnScrollChangedListener(bottomScrollListener)
        }
        super.onDetachedFromWindow()
    }

    fun setupWithPagination(
        layoutManager: RecyclerView.LayoutManager,
        adapter: PaginationAdapter<*>,
        refreshLayout: SwipeRefreshLayout?,
        loadNextPageListener: LoadNextPageListener?
    ) {
        // Passing null keeps the internal scroll listener, and the adapter's own scroll listener
        // is added alongside it.
        setup(layoutManager, adapter, refreshLayout, loadNextPageListener, null)
        // add the pagination listener
        recyclerView.addOnScrollListener(adapter.scrollListener())
    }


    fun scrollToPosition(index: Int) {
        recyclerView.scrollToPosition(index)
    }

    fun scrollToTop() {
        recyclerView.scrollToPosition(0)
    }

    fun getAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>? = recyclerView.adapter

    fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        recyclerView.addItemDecoration(itemDecoration)
    }

    fun addOnItemTouchListener(simpleListener: RecyclerView.SimpleOnItemTouchListener) {
        recyclerView.addOnItemTouchListener(simpleListener)
    }

    fun isEndOfListReached() = endOfListReached

    fun isLoadingState() = isLoading

    private inner class ErrorRetryListener : BBErrorView.ErrorViewListener {

        override fun onRetry() {
            onRetryClickListener.invoke()
            reload()
        }
    }

    /**
     * Uses the same guard as paginationScrollListener and is reached only through
     * BottomScrollListener.
     */
    private fun loadNextPage() {
        if (!isLoading && !endOfListReached && paginationEnabled) {
            currentPage++
            showBottomProgress()
            shouldLoadNextPageListener?.onLoadNextPage()
        }
    }

    // Loads the next page once the nested scroll view is scrolled to its very bottom
    private inner class BottomScrollListener : ViewTreeObserver.OnScrollChangedListener {
        override fun onScrollChanged() {
            // Measures how far the last child extends below the visible window. For example, a
            // child bottom of 2000, a scroll view height of 800 and a scrollY of 1200 give 0,
            // which loads; a scrollY of 1199 gives 1 and does not.
            val view: View = nestedScrollView.getChildAt(nestedScrollView.childCount - 1)
            val diff: Int = view.bottom - (nestedScrollView.height + nestedScrollView.scrollY)

            if (diff == 0) {
                loadNextPage()
            }
        }
    }

}
