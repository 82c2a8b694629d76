/*
 * A FrameLayout that inflates its own layout holding a state view and a list container, then in
 * setup2 adds a loading layout, wires swipe-to-refresh and pagination callbacks, and attaches the
 * caller's adapter and layout manager. setState then picks which of the loading view, state view
 * and recycler is shown. setup2 must run before setState, hideLoading or scrollToTop, because
 * loadingView, recycler and swipeRefreshLayout are lateinit and assigned only there. Using them
 * earlier throws UninitializedPropertyAccessException.
 */
package com.galdalor.engagementchannels.core.list

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galdalor.android.design.state.StateView
import com.galdalor.android.identity.Custom
import com.galdalor.android.identity.EndOfListScrollListener
import com.galdalor.android.identity.LoadingListView
import com.galdalor.android.identity.TextColor
import com.galdalor.engagementchannels.core.R

class ListRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Assigned only in setup2, together with recycler and swipeRefreshLayout below.
   */
  private lateinit var loadingView: View
  private lateinit var recycler: RecyclerView
  private lateinit var swipeRefreshLayout: SwipeRefreshLayout
  private val layoutInflater: LayoutInflater

  private val stateView: StateView
  /**
   * Comes from the loadingView styled attribute, falling back to eng_core_layout_list_loading, and
   * is the default layout for setup2's loadingListView.
   */
  @LayoutRes
  private val loadingLayoutRes: Int

  init {
    layoutInflater = LayoutInflater.from(context)
    val view = layoutInflater.inflate(R.layout.eng_core_list_recycler_view, this, true)

    stateView = view.findViewById<StateView>(R.id.state_view)!!
    context.obtainStyledAttributes(attrs, R.styleable.ListRecyclerView).let { styledAttrs ->
      loadingLayoutRes = styledAttrs.getResourceId(
          R.styleable.ListRecyclerView_loadingView,
          R.layout.eng_core_layout_list_loading
      )
      // The TypedArray is released only after loadingLayoutRes has been read from it.
      styledAttrs.recycle()
    }

    val listContainer = view.findViewById<FrameLayout>(R.id.listContainer)!!
    // CHANGING makes the container animate its children's layout changes, not only their adds and
    // removes.
    listContainer.layoutTransition = LayoutTransition().apply {
      enableTransitionType(LayoutTransition.CHANGING)
    }
    // Keeps those animations inside listContainer instead of also animating its ancestors.
    listContainer.layoutTransition.setAnimateParentHierarchy(false)
  }

  private fun setViewVisible(view: View, isVisible: Boolean) {
    // An INVISIBLE view counts as not visible, so asking to hide it leaves it INVISIBLE rather
    // than making it GONE.
    if (isVisible != (view.visibility == View.VISIBLE)) {
      view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
  }

  private fun hideView(view: View) {
    view.visibility = View.GONE
  }

  /**
   * Only hideLoading clears isRefreshing, so callers must call it to stop the swipe spinner
   * started by a pull-to-refresh.
   */
  fun hideLoading() {
    hideView(loadingView)
    swipeRefreshLayout.isRefreshing = false
  }

  /**
   * Scrolls this view to the top item.
   *
   * This **does not** animate the scroll action.
   */
  fun scrollToTop() {
    recycler.scrollToPosition(0)
  }

  /**
   * Updates main state of the list view.
   * Sets visibility for the recycler view, empty state, error state, and the loading view.
   *
   * The [template] **must** be provided if the [state] is one of:
   * * [ListState.NoInternet]
   * * [ListState.ErrorInitial]
   * * [ListState.Empty]
   */
  fun setState(
      state: ListState,
      template: Custom?
  ) {
    when (state) {
      // Leaves every view's visibility exactly as it was.
      ListState.Loading -> Unit /*no-op*/
      ListState.NoInternet, ListState.ErrorInitial, ListState.Empty -> {
        when (template) {
          // Throws before any visibility changes, so a missing template leaves the views
          // untouched.
          null -> throw IllegalArgumentException("Template cannot be null for $state case")
          else -> {
            setViewVisible(loadingView, false)
            stateView.template = template
            stateView.visibility = View.VISIBLE
            recycler.visibility = View.GONE
          }
        }
      }

      ListState.LoadingInitial -> {
        setViewVisible(loadingView, true)
        stateView.visibility = View.GONE
        recycler.visibility = View.GONE
      }

      else -> {
        setViewVisible(loadingView, false)
        stateView.visibility = View.GONE
        recycler.visibility = View.VISIBLE
      }
    }
  }

  @JvmOverloads
  fun setup2(
      adapter: RecyclerView.Adapter<*>,
      onPaginate: () -> Unit,
      onRefresh: () -> Unit,
      layoutManager: (Context) -> RecyclerView.LayoutManager = { LinearLayoutManager(it) },
      additionalRecyclerViewSetup: (RecyclerView) -> Unit = {},
      loadingListView: LoadingListView = LoadingListView(loadingLayoutRes)
  ) {
    val listContainer = findViewById<FrameLayout>(R.id.listContainer)!!
    with(loadingListView) {
      // With attachToRoot set to true, inflate returns listContainer, so initializer runs on the
      // container and not on the new loading layout.
      layoutInflater.inflate(loadingListView.layoutRes, listContainer, true).initializer()
      // the inflated loading layout is the third child of the container
      loadingView = listContainer.children.elementAt(2).also { hideView(it) }
    }
    swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!.apply {
      // Both colors are resolved from theme attributes against this view's context.
      setProgressBackgroundColorSchemeColor(TextColor.AttributeColor(R.attr.colorSurface).resolveColor(context))
      setColorSchemeColors(TextColor.AttributeColor(R.attr.colorPrimary).resolveColor(context))
      setOnRefreshListener { onRefresh() }
    }

    recycler = findViewById<RecyclerView>(R.id.recycler)!!
    recycler.apply {
      // The factory gets this view's context and builds a LinearLayoutManager unless the caller
      // supplies one.
      this.layoutManager = layoutManager(context)
      this.adapter = adapter
      addOnScrollListener(EndOfListScrollListener(onPaginate))
    }.also(additionalRecyclerViewSetup)
  }

}
