/*
 * Hosts a payments list that switches between content, error and loading displays as its public
 * state changes. Assigning state calls updateState, which changes child visibility and, for
 * errors, binds a state view. Callers first call setup to attach the adapter, an item animator and
 * a pagination scroll listener, then feed pages with submitList or clearList. The hasReachedEnd
 * flag set there is only read when state is next set to Content, so a list submit should come
 * before that assignment for the end marker to match.
 */
package com.galdalor.android.retail.journey.payments.upcoming.view.list

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.state.StateView
import com.galdalor.android.identity.CustomStateViewModel
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.PaginationScrollListener
import com.galdalor.android.identity.PaymentOrderViewData
import com.galdalor.android.identity.StateViewRenderer
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.UpcomingPaymentsAdapter
import com.galdalor.android.identity.bindView
import com.galdalor.android.identity.show
import com.galdalor.android.retail.journey.payment.upcoming.R
import com.google.android.material.textview.MaterialTextView

class MultiStateListView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * The three display modes; only ErrorState carries data, the other two are singletons compared
     * by identity.
     */
    sealed class State {
        object Content : State()

        data class ErrorState(
            val iconSpec: IconResource,
            val titleDeferredText: String,
            val bodyDeferredText: String,
            val buttonText: String,
            val actionButtonBackgroundColorSpec: TextColor = TextColor.AttributeColor(R.attr.stateViewIconBackground),
            val type: StateViewRenderer? = null,
            val retryAction: (() -> Unit)? = null
        ) : State() {
            /** The state views of the design system that [type] may name. */
            object Type {
                val NoInternetStateConfig: StateViewRenderer = com.galdalor.android.identity.NoInternetStateConfig.INSTANCE
                val LoadingFailedState: StateViewRenderer = com.galdalor.android.identity.LoadingFailedState.INSTANCE
            }

            /**
             * Replaces the generated data class text with its own labels; the retry lambda is
             * printed as the function object.
             */
            override fun toString(): String =
                "Error(errorIcon=$iconSpec, errorTitle=$titleDeferredText, errorMessage=$bodyDeferredText, " +
                    "errorActionTitle=$buttonText, errorIconBackground=$actionButtonBackgroundColorSpec, " +
                    "useMdsTemplate=$type, errorActionBlock=$retryAction)"
        }

        object Loading : State()
    }

    /**
     * Every assignment re-renders, even when the same state is set again.
     */
    var state: State = State.Content
        set(value) {
            field = value
            updateState()
        }
    private val scrollView: NestedScrollView by bindView(R.id.scrollView)
    private val recyclerView: RecyclerView by bindView(R.id.listView)

    private val listEndedIcon: AppCompatImageView by bindView(R.id.listEndedIcon)
    private val listEndedText: MaterialTextView by bindView(R.id.listEndedText)

    private val paymentListEndItem: ConstraintLayout by bindView(R.id.paymentListEndItem)
    private val endItemProgressBar: ProgressBar by bindView(R.id.progressBar)
    private val endItemListEnded: LinearLayoutCompat by bindView(R.id.listEnded)

    private val errorStateView: StateView by bindView(R.id.errorStateView)

    private var itemAnimator: RecyclerView.ItemAnimator?
        get() =
            recyclerView.itemAnimator
        private set(value) {
            recyclerView.itemAnimator = value
        }

    var adapter: UpcomingPaymentsAdapter?
        get() =
            recyclerView.adapter as UpcomingPaymentsAdapter?
        set(value) {
            recyclerView.adapter = value
        }
    /**
     * Read only by showContent, so changing it alone does not update the end marker until state is
     * set to Content.
     */
    var hasReachedEnd = false

    init {
        // Inflates the layout with this view as root, so its children are attached directly under
        // it.
        inflate(context, R.layout.multi_state_list_view, this)
    }

    private fun hideContent() {
        scrollView.visibility = View.GONE
        paymentListEndItem.visibility = View.GONE
    }

    /**
     * True when the list's bottom edge is at or above the scroll view's visible bottom; e.g.
     * bottom 1200, scrollY 500, height 700 gives 1200 - 1200 = 0, so true.
     */
    private fun isScrolledToEnd(): Boolean {
        val recyclerViewBottom = recyclerView.bottom
        val scrollViewHeight = scrollView.height
        return recyclerViewBottom - (scrollView.scrollY + scrollViewHeight) <= 0
    }

    private fun updateState() {
        when (val state = state) {
            is State.Content -> {
                showContent()
            }
            is State.ErrorState -> {
                errorStateView.bindErrorState(context, state)
                hideContent()
            }
            is State.Loading -> {
                // Only shows the footer spinner; the list, error view and end marker keep whatever
                // visibility they had.
                endItemProgressBar.visibility = View.VISIBLE
            }
        }
    }

    private fun StateView.bindErrorState(context: Context, errorState: State.ErrorState) {
        // A given renderer wins over the custom model; in the custom model the action is shown as
        // a button only when a retry callback exists.
        template = errorState.type ?: CustomStateViewModel(
            icon = CustomStateViewModel.Icon(
                tint = errorState.actionButtonBackgroundColorSpec.resolveColorStateList(context),
                image = errorState.iconSpec.loadDrawable(context)
            ),
            title = errorState.titleDeferredText,
            message = errorState.bodyDeferredText,
            primaryAction = CustomStateViewModel.Action(
                isButton = errorState.retryAction != null,
                text = errorState.buttonText,
                onClick = errorState.retryAction
            )
        )
        // Keeps the loaded icon drawable's own colours instead of tinting it as a vector.
        iconView.isVectorTintingEnabled = false
        show()
    }

    private fun showContent() {
        scrollView.visibility = View.VISIBLE
        paymentListEndItem.visibility = View.VISIBLE
        endItemProgressBar.visibility = View.INVISIBLE
        // With hasReachedEnd true the end hint shows; otherwise it stays INVISIBLE, still taking
        // its space in the footer.
        when (hasReachedEnd) {
            true -> endItemListEnded.visibility = View.VISIBLE
            else -> endItemListEnded.visibility = View.INVISIBLE
        }
        // The error view is hidden only here, so leaving an error needs a switch to Content.
        errorStateView.visibility = View.GONE
    }

    /**
     * Stores the flag before the adapter receives the list; without an adapter set the list is
     * dropped but the flag still changes.
     */
    fun submitList(list: List<PaymentOrderViewData>, hasReachedEnd: Boolean) {
        this.hasReachedEnd = hasReachedEnd
        (recyclerView.adapter as UpcomingPaymentsAdapter?)?.submitList(list)
    }

    /**
     * Submitting null empties the adapter, and the end marker is reset so a fresh load starts
     * unfinished.
     */
    fun clearList() {
        hasReachedEnd = false
        (recyclerView.adapter as UpcomingPaymentsAdapter?)?.submitList(null)
    }

    fun setListEndReachedHint(drawable: Drawable?, listEndReachedHint: CharSequence) {
        listEndedIcon.setImageDrawable(drawable)
        listEndedText.text = listEndReachedHint
    }

    /**
     * Equality with the Loading object, so any other state, including errors, reports false.
     */
    fun isLoading(): Boolean = state == State.Loading

    /**
     * Each call adds another scroll listener, so calling it twice would request the next page
     * twice per trigger.
     */
    fun setup(adapter: UpcomingPaymentsAdapter, fetchNextPage: () -> Unit) {
        this.adapter = adapter
        itemAnimator = DefaultItemAnimator()
        recyclerView.addOnScrollListener(PaginationScrollListener(this, fetchNextPage))
    }
}
