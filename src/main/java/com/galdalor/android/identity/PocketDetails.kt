package com.galdalor.android.identity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.IntegerRes
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.state.StateView
import com.galdalor.android.retail.journey.pockets.custom_views.EdgeCaseView
import com.galdalor.android.retail.journey.pockets.details.PocketDetailsScreen
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/*
 * The pocket details screen's pieces that no file holds, written from the screen's and its view model's calls.
 */

/** What the pocket details screen shows ([PocketTransactionsViewModel.viewState]). */
sealed class StatusUiState {
    object Initial : StatusUiState()
    object Loading : StatusUiState()

    /** The pocket could not be loaded. */
    object Error : StatusUiState()

    /** The pocket with its goal and its transactions' list state. */
    data class Content(
        val title: String,
        val icon: IconResource?,
        val currentAmountText: String,
        val totalText: DeferredText?,
        val dateText: DeferredText?,
        val progress: Int?,
        val progressColor: TextColor?,
        val percentageText: DeferredText?,
        val percentageColor: TextColor?,
        val completed: Boolean,
        val listState: ListUiState,
    ) : StatusUiState()

    /** Closing asked while the pocket still holds money: withdraw it first. */
    object Ready : StatusUiState()

    /** Closing asked of an empty pocket: confirm. */
    object Empty : StatusUiState()

    /** The pocket is being closed. */
    object Idle : StatusUiState()

    object Closed : StatusUiState()
    object CloseFailed : StatusUiState()
}

/** The view model's state holder, starting at a given state. */
class StateLiveData<T>(initial: T) : MutableLiveData<T>(initial)

/** The theme values the details screen reads. */
class ThemeStyle(val toolbarBackgroundAlpha: IntegerSpec)

/** An integer given as a resource. */
sealed class IntegerSpec {
    abstract fun resolve(context: Context): Int

    class Resource(@IntegerRes private val id: Int) : IntegerSpec() {
        override fun resolve(context: Context): Int = context.resources.getInteger(id)
    }
}

/** A snackbar with a text and an action. */
class SnackbarBuilder {
    fun build(view: View, text: DeferredText, action: Pair<DeferredText, View.OnClickListener>): Snackbar =
        Snackbar.make(view, text.resolve(view.context), Snackbar.LENGTH_LONG).setAction(action.first.resolve(view.context), action.second)
}

/**
 * The details screen's scroll: the toolbar turns opaque once the header ([toolbarHeight]) is scrolled past, and the
 * next page is asked for once the list's end comes within [loadingDiffId] of the screen's bottom while more pages
 * can come ([setLoading]); one request a page until [reset].
 */
class TransactionsScrollListener(
    private val toolbarHeight: Float,
    private val themeStyle: ThemeStyle,
    private val appBarLayout: AppBarLayout,
    private val toolbar: MaterialToolbar,
    private val listView: RecyclerView,
    @DimenRes private val loadingDiffId: Int,
    private val onNextPage: Function0<*>,
) : NestedScrollView.OnScrollChangeListener {
    private var morePages = false
    private var requested = false

    fun reset() {
        requested = false
    }

    fun setLoading(loading: Boolean) {
        morePages = loading
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val context = v.context
        val alpha = if (scrollY >= toolbarHeight) 255 else themeStyle.toolbarBackgroundAlpha.resolve(context)
        val color = TextColor.AttributeColor(com.galdalor.android.retail.journey.pockets.R.attr.colorSurface)
            .withAlpha(alpha).resolveColor(context)
        toolbar.setBackgroundColor(color)
        appBarLayout.setBackgroundColor(color)
        val listBottom = listView.bottom + (listView.parent as? View)?.top.orZero()
        if (morePages && !requested &&
            listBottom - (scrollY + v.height) <= context.resources.getDimensionPixelSize(loadingDiffId)
        ) {
            requested = true
            onNextPage()
        }
    }

    private fun Int?.orZero() = this ?: 0
}

/**
 * A list item binder of [ViewBinderAdapter] for the items of one class ([itemClass]). Its subclasses implement either
 * form of the binding members: [bind]/[getItemLayout] or [bindItem]/[getItemLayoutRes].
 */
abstract class ViewBinder<T : Any>(val itemClass: Class<T>) : ModelItemCallback2(itemClass as Class<Any>) {
    override fun bind(obj: Any?, viewHolder: RecyclerView.ViewHolder) = bindItem(obj, viewHolder)
    open fun bindItem(model: Any?, holder: RecyclerView.ViewHolder) {}
    override fun getLayoutId(): Int = getItemLayout()
    open fun getItemLayout(): Int = getItemLayoutRes()
    open fun getItemLayoutRes(): Int = 0
    open fun recycleItem(holder: RecyclerView.ViewHolder) {}
    override fun onViewDetached(viewHolder: RecyclerView.ViewHolder) = recycleItem(viewHolder)
    abstract override fun createViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder
}

/** The details screen's configuration, from the journey's Koin. */
class PocketsJourneyConfigurationInitializer(
    private val screen: PocketDetailsScreen,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> PocketsJourneyConfiguration {
    override fun invoke(): PocketsJourneyConfiguration = screen.getKoin().get(qualifier, parameters)
}

/** The details screen's view model, given the screen's entry. */
class PocketTransactionsViewModelInitializer(
    private val screen: PocketDetailsScreen,
    private val qualifier: Qualifier?,
    private val parameters: Function0<*>,
) : () -> PocketTransactionsViewModel {
    override fun invoke(): PocketTransactionsViewModel =
        screen.getViewModel(qualifier = qualifier, parameters = { parameters() as DefinitionParameters })
}

/** The retry of the transactions' error state: loads them again. */
class TransactionsRetryAction(private val screen: PocketDetailsScreen) : () -> Unit {
    override fun invoke() = PocketDetailsScreen.getTransactionsViewModel(screen).handle(
        com.galdalor.android.retail.journey.pockets.details.transactions.list.Action.OnReload,
    )
}

/** Shows the journey's loading-failed content, its button calling [listener]. */
fun EdgeCaseView.bindGenericError(configuration: PocketsJourneyConfiguration, listener: View.OnClickListener) =
    showGenericError(this, configuration) { listener.onClick(this) }

/** An empty state: the image, the title and the text. */
fun StateView.bindEmptyState(drawable: android.graphics.drawable.Drawable, title: String, subtitle: String) {
    iconView.setIcon(drawable)
    titleView.text = title
    messageView.text = subtitle
    primaryActionView.visibility = View.GONE
    secondaryActionView.visibility = View.GONE
}

/** An error state: the title, the text and an action calling [onClick]. */
fun StateView.bindErrorState(title: String, subtitle: String, actionText: String, onClick: () -> Unit) {
    iconView.visibility = View.GONE
    titleView.text = title
    messageView.text = subtitle
    primaryActionView.text = actionText
    primaryActionView.visibility = View.VISIBLE
    primaryActionView.setOnClickListener { onClick() }
    secondaryActionView.visibility = View.GONE
}

/** The add money screen's entry: the pocket that the money goes to. */
@kotlinx.parcelize.Parcelize
data class AddMoneyEntryParams(val pocket: Pocket) : android.os.Parcelable {
    class Builder {
        var pocket: Pocket? = null
        fun build() = AddMoneyEntryParams(requireNotNull(pocket) { "pocket" })
    }
}

fun addMoneyEntryParams(block: AddMoneyEntryParams.Builder.() -> Unit): AddMoneyEntryParams =
    AddMoneyEntryParams.Builder().apply(block).build()

fun withdrawMoneyEntryParams(block: (WithdrawMoneyEntryParams.Builder) -> Any?): WithdrawMoneyEntryParams =
    WithdrawMoneyEntryParams.Builder().also { block(it) }.build()

/** The details screen's add money entry: the pocket it shows. */
class AddMoneyEntryInitializer(private val screen: PocketDetailsScreen) : (AddMoneyEntryParams.Builder) -> Unit {
    override fun invoke(builder: AddMoneyEntryParams.Builder) {
        builder.pocket = PocketDetailsScreen.getTransactionsViewModel(screen).pocket
    }
}

/** The details screen's entry for a pocket known by its id (the success screens lead back to its details). */
class PocketDetailsEntryParamsBuilder(private val pocketId: String) {
    var pocket: Pocket? = null
    fun build() = PocketDetailsEntryParams(pocketId, pocket)
}
