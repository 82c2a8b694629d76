package com.galdalor.android.identity

import android.graphics.Rect
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.edit_accounts.EditAccountsScreen
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin

/*
 * What the edit accounts screen (EditAccountsScreen) and its helpers name and no file holds, written from their
 * calls: the screen's arguments, its lazy initializers (the journey's Koin definitions of this launch, as the
 * accounts screen reads them), its list spacing and its states.
 */

/** The screen's arguments: the products whose visibility it edits. */
@Parcelize
class EditAccountsScreenArgs(val accountIds: List<String>) : Parcelable

/** The arguments read from the screen's bundle. */
typealias EditAccountsArgsInitializer = EditAccountsArgsProvider

/** The list's adapter: section headers and the products' rows with their visibility switch. */
typealias EditAccountsAdapterInitializer = EditAccountsSectionsFactory

/** The journey instance the screen belongs to (its definitions are qualified by it). */
class EditAccountsScopeInitializer(private val screen: EditAccountsScreen) : () -> AccountDetailsState {
    override fun invoke(): AccountDetailsState = screen.get()
}

class EditAccountsDependenciesInitializer(
    private val screen: EditAccountsScreen,
    @Suppress("UNUSED_PARAMETER") qualifier: Any?,
    @Suppress("UNUSED_PARAMETER") parameters: Any?,
) : () -> AccountDetailsState {
    override fun invoke(): AccountDetailsState = screen.get()
}

/** The journey's configuration of this launch. */
class EditAccountsConfigurationInitializer(
    private val screen: EditAccountsScreen,
    private val scope: AccountDetailsState,
    @Suppress("UNUSED_PARAMETER") parameters: Any?,
) : () -> AccountsAndTransactionsConfiguration {
    override fun invoke(): AccountsAndTransactionsConfiguration = screen.get(scope)
}

/** The journey's accounts view model of this launch. */
internal class EditAccountsViewModelInitializer(
    private val screen: EditAccountsScreen,
    private val scope: AccountDetailsState,
    @Suppress("UNUSED_PARAMETER") parameters: Any?,
) : () -> AccountsViewModel {
    override fun invoke(): AccountsViewModel = screen.get(scope)
}

/** The app's screen tracker, when it registers one. */
class EditAccountsScreenTrackerInitializer(private val screen: EditAccountsScreen) : () -> PayloadSerializer? {
    override fun invoke(): PayloadSerializer? = screen.getKoin().getOrNull()
}

/** [top] above the first row, [between] under each row. */
class VerticalMarginItemDecoration(private val top: Int, private val between: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) outRect.top = top
        outRect.bottom = between
    }
}

/** Shows the products' card ([visibility] as View's). */
fun View.applyCardState(visibility: Int) {
    this.visibility = visibility
}

fun setGone(view: View) = ViewExtensionsKt3.setGone(view)

fun setVisible(view: View) = ViewExtensionsKt3.setVisible(view)

/** The products to edit, with their rows. */
class ResultsEvent(private val results: List<Any>) {
    fun results(): List<Any> = results
}

/** A product's visibility (or the products) being loaded or saved: the progress shows. */
object AccountsRefreshing

/** Saved or loaded: the progress goes. */
object AccountsRefreshed

/** A product's user preferences to save: whether it is shown. */
class PreferenceSource private constructor(val accountId: String?, val enabled: Boolean) {
    class Builder {
        var accountId: String? = null
        var enabled: Boolean = true

        fun build() = PreferenceSource(accountId, enabled)
    }
}

fun AccountPreferencesInitializer.buildConfig(): PreferenceSource =
    PreferenceSource.Builder().also { configure(it) }.build()
