package com.galdalor.android.identity

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.state.StateView
import com.galdalor.android.retail.journey.accounts_and_transactions.favourite.swipe.SwipeRevealLayout
import org.koin.core.qualifier.Qualifier

/** The error a favourites page load fails with (the paging source's). */
internal typealias AccountsAndTransactionsErrorState = FavoriteAccountException

/** The qualifier of one journey instance's definitions. */
internal object JourneyInstanceQualifierFactory {
    fun create(instanceId: AccountDetailsState): Qualifier = journeyInstanceQualifier(instanceId)
}

/** Hands a selected favourite's exit params on. */
internal interface ScopedViewModelType {
    fun dispatch(params: FavoritesScreenAccountSelectedExitNavigationParams)
}

/** Builds the exit params of a selected favourite. */
internal object ExitActionFactory {
    fun create(init: (Any?) -> Any?): FavoritesScreenAccountSelectedExitNavigationParams =
        FavoritesScreenAccountSelectedExitNavigationParams.Builder().also { init(it) }.build()
}

internal fun com.galdalor.deferredresources.DeferredInteger.resolveInteger(context: android.content.Context) = resolve(context)
internal fun TextAppearance.resolveTextAppearance(context: android.content.Context) = resolve(context)
internal fun com.galdalor.android.design.icon.IconView.setIcon(drawable: android.graphics.drawable.Drawable?) {
    icon = drawable
}

internal class FavoriteAccountsDiffCallback : DiffUtil.ItemCallback<FavoriteViewHolderModel>() {
    override fun areItemsTheSame(oldItem: FavoriteViewHolderModel, newItem: FavoriteViewHolderModel) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: FavoriteViewHolderModel, newItem: FavoriteViewHolderModel) = oldItem == newItem
}

/** Keeps at most one favourite row open, by the row's account id, across recycled holders. */
internal class SwipeStateTracker {
    private var openId: String? = null
    private val layouts = mutableMapOf<String, SwipeRevealLayout>()

    fun bind(layout: SwipeRevealLayout, id: String) {
        layouts.entries.removeAll { it.value === layout }
        layouts[id] = layout
        if (openId == id) layout.open() else layout.close()
    }

    /** Opens the row of [id], closing the one open; a second call on the open row closes it. */
    fun updateSwipeState(id: String) {
        openId = if (openId == id) null else id
        layouts.forEach { (rowId, layout) -> if (rowId == openId) layout.open() else layout.close() }
    }
}

/** The paged list's footer: a progress bar while the next page loads. */
internal class LoadStateFooterAdapter : LoadStateAdapter<LoadStateFooterAdapter.Holder>() {
    class Holder(val progressBar: ProgressBar) : RecyclerView.ViewHolder(progressBar)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) = Holder(
        ProgressBar(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    )

    override fun onBindViewHolder(holder: Holder, loadState: LoadState) {
        holder.progressBar.isVisible = loadState is LoadState.Loading
    }
}

internal fun View.setGone() {
    visibility = View.GONE
}

internal fun View.setVisible() {
    visibility = View.VISIBLE
}

internal fun StateView.setStateTemplate(title: String, text: String, image: android.graphics.drawable.Drawable, isFullScreen: Boolean) {
    StateViewHelper.setStateTemplate(this, title, text, image, null, null)
    if (isFullScreen) layoutParams?.let { it.height = ViewGroup.LayoutParams.MATCH_PARENT; layoutParams = it }
    setVisible()
}

internal fun StateView.applyRetryTemplate(configuration: AccountsAndTransactionsConfiguration, onTryAgain: View.OnClickListener) =
    StateViewHelper.applyRetryTemplate(this, configuration, onTryAgain)

/** The retry state of a device with no connection: the configuration's not-connected texts and image. */
internal fun StateView.applySecondaryRetryTemplate(configuration: AccountsAndTransactionsConfiguration, onTryAgain: View.OnClickListener) =
    StateViewHelper.setTemplateWithAction(
        this,
        configuration.notConnectedTitle.resolve(context).toString(),
        configuration.notConnectedSubtitle.resolve(context).toString(),
        configuration.retryButtonTitle.resolve(context),
        configuration.notConnectedImage?.loadDrawable(context),
        { onTryAgain.onClick(this) },
        null,
    )
