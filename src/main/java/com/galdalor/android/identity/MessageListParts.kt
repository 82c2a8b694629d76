package com.galdalor.android.identity

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import com.galdalor.engagementchannels.messages.MessagesConfiguration
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.galdalor.deferredresources.DeferredText
import com.galdalor.engagementchannels.core.list.ListRecyclerView
import com.galdalor.engagementchannels.core.list.ListState
import com.galdalor.engagementchannels.core.list.ListViewModelState
import com.galdalor.engagementchannels.messages.R
import com.galdalor.engagementchannels.messages.messagelist.MessageListScreen
import java.text.DateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.galdalor.engagementchannels.messages.dto.ConversationsReadStatusRequest
import com.galdalor.engagementchannels.messages.dto.Direction
import com.galdalor.engagementchannels.messages.dto.MailboxType
import com.galdalor.engagementchannels.messages.dto.OrderBy
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel as koinViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The message list screen's state, one for the screen and its tab pages (which take it from the screen): the
 * selection (action) mode and its title, what entering and leaving it do (the screen's toolbar), and what the
 * page shown last gave for its delete, mark-as-read and refresh, which the screen's toolbar runs.
 */
class DraftsCallbacks : ViewModel() {
    val isActionMode = MutableLiveData(false)
    val toolbarTitle = MutableLiveData<String>()
    var onStartCallback: () -> Unit = {}
    var onStopCallback: () -> Unit = {}
    private var deleteAction: () -> Unit = {}
    private var deleteIcon: IconResource? = null
    private var deleteText: DeferredText? = null
    private var markAsReadAction: (() -> Unit)? = null
    private var refreshAction: () -> Unit = {}
    private var errorMessage: DeferredText? = null

    /** The rows' date formats, which the page gives from the list's configuration. */
    var dateFormat: DateFormat? = null
        private set
    var dateWithoutTimeFormat: DateFormat? = null
        private set

    fun selectionMode() = isActionMode
    fun selectionTitle() = toolbarTitle
    fun enterSelectionModeAction() = onStartCallback
    fun exitSelectionModeAction() = onStopCallback

    fun setDeleteAction(action: () -> Unit) { deleteAction = action }
    fun getDeleteCallback() = deleteAction
    fun setDeleteDrawable(icon: IconResource?) { deleteIcon = icon }
    fun getDeleteIconResource() = deleteIcon
    fun setDeleteTitle(title: DeferredText?) { deleteText = title }
    fun getDeleteTitle() = deleteText
    fun setFetchTransactions(action: (() -> Unit)?) { markAsReadAction = action }
    fun getMarkAsReadCallback() = markAsReadAction
    fun setRefreshAction(action: () -> Unit) { refreshAction = action }
    fun updateMessages() = refreshAction()
    fun setErrorMessage(message: DeferredText?) { errorMessage = message }
    fun setDateFormatter(format: DateFormat) { dateFormat = format }
    fun setDateWithoutTimeFormatter(format: DateFormat) { dateWithoutTimeFormat = format }
}

/** The list's date formats. */
fun MessageListConfiguration.dateTimeFormatter(): DateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
fun MessageListConfiguration.dateWithoutTimeFormatter(): DateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)

/**
 * A view model of the message list's tab pages, taken from the list screen (the pages' parent), so that the
 * screen and its pages share it; for no view model, what the journey's Koin gives.
 */
internal inline fun <reified T : Any> Fragment.viewModel(): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    getViewModel<T>(owner = { parentFragment ?: this })
}

/** A page's own view model, with [parameters]; or, for no view model, what the journey's Koin gives. */
internal inline fun <reified T : Any> Fragment.getViewModel(
    qualifier: Qualifier? = null,
    noinline owner: () -> ViewModelStoreOwner = { this },
    noinline parameters: ParametersDefinition? = null,
): T = if (ViewModel::class.java.isAssignableFrom(T::class.java)) {
    @Suppress("UNCHECKED_CAST")
    koinViewModel(qualifier, owner = { ViewModelOwner.from(owner()) }, clazz = (T::class as kotlin.reflect.KClass<ViewModel>), parameters = parameters) as T
} else {
    GlobalContext.get().get(T::class, qualifier, parameters)
}

/** A row of the message list: a conversation at its place. */
class ListItemWrapper(@get:JvmName("getConversation") val item: ConversationInfo, val position: ListPosition)

/** The journey's configuration, which a list page takes from the journey's Koin. */
@Suppress("UNUSED_PARAMETER")
class FragmentViewModelLambda(private val fragment: Fragment, qualifier: Qualifier?, parameters: ParametersDefinition?) : () -> Any {
    override fun invoke(): Any = GlobalContext.get().get<MessagesConfiguration>()
}

/** The inbox's empty state: the list configuration's icon, title and text. */
fun CustomStateViewModel(context: Context): CustomStateViewModel {
    val list = GlobalContext.get().get<MessagesConfiguration>().messageListConfiguration
    val icon = CustomStateViewModel.Icon(ColorStateList.valueOf(Color.TRANSPARENT), list.inboxEmptyDrawable.loadDrawable(context))
    return CustomStateViewModel(icon, list.inboxEmptyTitle.resolve(context), list.inboxEmptySubtitle.resolve(context), CustomStateViewModel.Action(false, "", null))
}

/** The list's header row. */
object ListHeaderItem

/** The conversation screen's arguments for the row that [block] gives. */
fun messageEvent(block: () -> ListItemWrapper): ConversationScreenArgs = ConversationScreenArgs.Builder().withId(block().item.id).build()

/**
 * The message list's rows: a conversation's row (sender, subject, date, an unread and an attachment mark) opens it
 * on a click ([onClick]) and selects it on a long click ([onLongClick]); a change of the selection goes to
 * [onSelectionChange]. The other rows (header, paddings, loading) show their plain layouts.
 */
@Suppress("UNUSED_PARAMETER")
internal fun messageAdapter(
    state: DraftsCallbacks,
    onClick: (ListItemWrapper) -> Unit,
    onLongClick: (ListItemWrapper) -> Unit,
    emptyState: CustomStateViewModel,
    onSelectionChange: (List<Any>) -> Unit,
): DelegatingListAdapter {
    val conversation = ItemDelegate(R.layout.message_list_item, { holder, item ->
        val row = item as ListItemWrapper
        val view = holder.itemView
        view.findViewById<TextView>(R.id.message_list_item_sender)!!.text = row.item.sender.name
        view.findViewById<TextView>(R.id.message_list_item_subject)!!.text = row.item.subject
        view.findViewById<TextView>(R.id.message_list_item_date)!!.text = state.dateFormat?.format(row.item.timestamp)
        view.findViewById<View>(R.id.message_list_item_unread)!!.visibility = if (row.item.isRead) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.message_list_item_attachment)!!.visibility = if (row.item.hasAttachments) View.VISIBLE else View.GONE
        view.setOnClickListener { onClick(row) }
        view.setOnLongClickListener { onLongClick(row); true }
    }, { a, b -> a is ListItemWrapper && b is ListItemWrapper && a.item.id == b.item.id }, { it is ListItemWrapper })
    val plain = ItemDelegate(R.layout.message_list_plain_item, null, { a, b -> a == b }, { it !is ListItemWrapper })
    return DelegatingListAdapter(listOf(plain, conversation), onSelectionChange)
}

/** The adapter's selected rows. */
internal fun DelegatingListAdapter.getSelectedItems(): List<Any> = selectedItems.toList()

/** Shows the list's [state]: its rows, and the list or its loading as the state says. */
internal fun ListRecyclerView.renderState(state: ListData<*>, adapter: DelegatingListAdapter) {
    adapter.submitList(state.data.filterNotNull())
    val shown = ListState.valueOf((state.state as ListViewModelState).name)
    // the empty and failed states show the list as it stands (the pages give no template for them)
    setState(if (shown == ListState.Empty || shown == ListState.ErrorInitial || shown == ListState.NoInternet) ListState.Idle else shown, null)
}

/** The list's setup in the form the pages call it: its skeleton while the first page loads. */
internal fun ListRecyclerView.setup2(adapter: DelegatingListAdapter, onPaginate: () -> Unit, onRefresh: () -> Unit, skeleton: SkeletonLayout) =
    setup2(adapter, onPaginate, onRefresh, loadingListView = LoadingListView(skeleton.layoutRes))


/** Shows whether the list screen is in its action mode, as the screen's own state. */
internal class ActionModeBinder(private val screen: MessageListScreen) : Observer<Boolean> {
    override fun onChanged(value: Boolean) = screen.setMuted(value)
}

/** Enters the list screen's action mode: its toolbar's actions, the tabs held. */
internal class ModeStartCallback(private val screen: MessageListScreen) : () -> Unit {
    override fun invoke() {
        screen.release()
        screen.reset()
    }
}

/** Leaves the list screen's action mode: its toolbar back, the tabs free, the list loaded anew. */
internal class ModeStopCallback(private val screen: MessageListScreen) : () -> Unit {
    override fun invoke() {
        screen.start()
        screen.stop()
    }
}

/** The list screen's back. */
fun interface MessagesNavigator {
    fun performBack()
}

/** The list screen's route to the compose screen. */
fun interface ComposeNavigator {
    fun navigate()
}

/** The calls of the message list's view model on the messages use case, by their kind. */
sealed class MessagesCallKind
object MESSAGES : MessagesCallKind()
object READ_STATUS : MessagesCallKind()
object DELETE : MessagesCallKind()

/** A request for a page of a mailbox's conversations: mailboxType, pageSize, orderBy, direction and offset. */
class ConversationRequest(val params: Map<String, Any>)

/** The message list's form of a call on the use case: [T] says which, [request] what it asks. */
inline fun <reified T : MessagesCallKind> SuspendRequestService.ConfigProvider(request: Any): MessagesCall =
    MessagesCall(this, T::class.objectInstance!!, request)

/** One call of the message list on the messages use case; answers the use case's result (an ActionResult). */
class MessagesCall(private val useCase: SuspendRequestService, private val kind: MessagesCallKind, private val request: Any) {

    /** A page of the mailbox's conversations: a success with the page (a [Paged]), or the use case's failure. */
    suspend fun conversationList(): Any? {
        val params = (request as ConversationRequest).params
        // the list's loads name the page's size "pageSize", the view model's loadPage names it "limit"
        val size = (params["pageSize"] ?: params["limit"]) as Int
        val offset = params["offset"] as Int
        val page = offset / size
        val result = useCase.submitFeedback(
            GetConversationsRequest.GetConversationsRequestBuilder()
                .withMailboxType(params["mailboxType"] as MailboxType)
                .withPage(page)
                .withSize(size)
                .withOrderBy(params["orderBy"] as OrderBy)
                .withDirection(params["direction"] as Direction)
                .build()
        )
        val items = (result as? ActionResult.Success)?.data as? List<*> ?: return result
        // the items from the offset on: after a short page, the offset lies within that page, whose items are loaded already
        return ActionResult.Success(Paged(items.drop(offset % size).filterIsInstance<ConversationInfo>(), Pagination((page * size + items.size + size - 1) / size)))
    }

    /** Marks the conversations (ids) read, or deletes them, as the call's kind says. */
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(): Any? {
        val ids = (request as Map<String, Any>)["ids"] as List<String>
        return when (kind) {
            READ_STATUS -> useCase.markConversationsRead(
                ConversationsReadStatusRequest.Builder().status(ConversationsReadStatusRequest.ReadStatus.READ).ids(ids).build()
            )
            else -> useCase.removeByIds(ids)
        }
    }
}

/** A page of items, with the pages there are. */
class Paged<T>(private val items: List<T>, val pagination: Pagination?) {
    fun extractItems(): List<T>? = items
}

/** How many pages there are. */
class Pagination(val totalPages: Int)

/** What a page load of the message list answers: the page's conversations ([ConversationParams]) or a failure. */
typealias ListViewModelData = Any

/** A loaded page of conversations; [isEnd] when it is the last. */
class ConversationParams(val messages: List<ConversationInfo>, val isEnd: Boolean)

/** A scope on the main thread. */
fun mainCoroutineScope(): CoroutineScope = CoroutineScope(Dispatchers.Main)

/** The message list's actions' results: in progress, done (a success, its message as its tag), refused (with its message). */
class ProgressResult : ActionResult.Loading()
@Suppress("FunctionName")
fun SuccessResult(message: String, data: Any?): ActionResult = ActionResult.Success(data, message)
class AlertResult(val message: String) : ActionResult.Error(message)

/** A page of drafts, as the use case answers it. */
class ViewsPagedResponse(val items: List<Any>)

/** A row of the drafts list: a draft at its place. */
class MessageArgsProvider(val details: DraftInfo, val position: ListPosition)

/** The drafts list's header row and its end row. */
object DraftsHeaderItem
object EndOfListItem

/** Matches the drafts list's row of the draft [id]. */
class DeleteDraftAction(private val id: String) : (Any) -> Boolean {
    override fun invoke(item: Any) = item is MessageArgsProvider && item.details.draftId == id
}

/** The empty drafts list's title and text, which the drafts page hands in. */
class EmptyStateViewModel : ViewModel() {
    private val title = MutableLiveData<DeferredText>()
    private val subtitle = MutableLiveData<DeferredText>()
    fun titleLiveData() = title
    fun subtitleLiveData() = subtitle
}

/** Which of the journey's routes a page takes. */
sealed class RouterParameters
object DraftsRouterParameters : RouterParameters()
object MessageRouterParameters : RouterParameters()

/** The route [T] names. */
inline fun <reified T : RouterParameters> openRouterParametersOrThrow(): RouterParameters =
    T::class.objectInstance ?: throw IllegalArgumentException("No route ${T::class.simpleName}")

/** The journey's route for [parameters] from this page, from the journey's Koin (the page handed in). */
@Suppress("UNUSED_PARAMETER")
inline fun <reified R : Any> Fragment.lazyAsRouter(parameters: RouterParameters): Lazy<R> = lazy(LazyThreadSafetyMode.NONE) {
    GlobalContext.get().get<R>(R::class, null) { org.koin.core.parameter.parametersOf(null, this) }
}

/** Opens the conversation of [args]. */
operator fun ResultCallback5.invoke(args: ConversationScreenArgs) = accept(args)

/** Opens the compose screen on [args]. */
internal operator fun ResultCallback4.invoke(args: ComposeMessageScreenArgs) = onResult(args)

/** The arguments a route takes, from a draft's row. */
class RouteArguments {
    lateinit var arguments: MessageArgsProvider
}

/** The conversation screen's arguments for a draft's conversation. */
fun conversationArgs(block: RouteArguments.() -> Unit): ConversationScreenArgs =
    ConversationScreenArgs.Builder().withId(RouteArguments().apply(block).arguments.details.conversationId!!).build()

/** The compose screen's arguments for a draft. */
internal fun composeMessageArgs(block: RouteArguments.() -> Unit): ComposeMessageScreenArgs =
    ComposeMessageScreenArgs.Builder().setDraftInfo(RouteArguments().apply(block).arguments.details).build()

/** The journey's configuration. */
fun Fragment.injectModuleAppConfig(): Lazy<MessagesConfiguration> = lazy { GlobalContext.get().get<MessagesConfiguration>() }

/** The drafts list's texts: the journey's list configuration. */
fun Fragment.injectDraftsStringProvider(): Lazy<MessageListConfiguration> = lazy { GlobalContext.get().get<MessagesConfiguration>().messageListConfiguration }

/** The drafts list's rows: a draft's row shows its subject, body and date; the other rows their plain layouts. */
internal fun Fragment.injectDraftsRepository(): Lazy<DelegatingListAdapter> = lazy {
    lateinit var draft: ItemDelegate
    draft = ItemDelegate(R.layout.message_list_item, { holder, item ->
        val row = item as MessageArgsProvider
        val view = holder.itemView
        view.findViewById<TextView>(R.id.message_list_item_sender)!!.text = row.details.topic?.name
        view.findViewById<TextView>(R.id.message_list_item_subject)!!.text = row.details.subject
        view.findViewById<TextView>(R.id.message_list_item_date)!!.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(row.details.timestamp)
        view.findViewById<View>(R.id.message_list_item_unread)!!.visibility = View.GONE
        view.findViewById<View>(R.id.message_list_item_attachment)!!.visibility = if (row.details.hasAttachments) View.VISIBLE else View.GONE
        view.setOnClickListener { draft.onItemClick(row) }
        view.setOnLongClickListener { draft.onItemLongClick(row); true }
    }, { a, b -> a is MessageArgsProvider && b is MessageArgsProvider && a.details.draftId == b.details.draftId }, { it is MessageArgsProvider })
    DelegatingListAdapter(listOf(ItemDelegate(R.layout.message_list_plain_item, null, { a, b -> a == b }, { it !is MessageArgsProvider }), draft))
}

/** The drafts list's setup in the form its page calls: a draft's click and long click (its selection). */
internal fun ListRecyclerView.setup2(
    adapter: DelegatingListAdapter,
    onItemClicked: (MessageArgsProvider) -> Unit,
    onItemSelected: (Pair<MessageArgsProvider, Boolean>) -> Unit,
    skeletonConfig: SkeletonConfig,
) {
    adapter.setItemClicks({ onItemClicked(it as MessageArgsProvider) }, { onItemSelected((it as MessageArgsProvider) to true) })
    setup2(adapter, {}, {}, loadingListView = LoadingListView(skeletonConfig.layoutRes))
}

/** The drafts page's error state's action: loads the drafts again. */
internal class ErrorRetryLambda(private val fragment: DraftsFragment) : () -> Unit {
    override fun invoke() = DraftsFragment.getDraftListViewModel(fragment).retry()
}

/** The drafts page's no-connection state's action: loads the drafts again. */
internal class NoInternetRetryLambda(private val fragment: DraftsFragment) : () -> Unit {
    override fun invoke() = DraftsFragment.getDraftListViewModel(fragment).retry()
}

/** The drafts page's rows follow the list screen's selection mode. */
internal class DraftsEnabledRenderer(private val fragment: DraftsFragment) : (Boolean?) -> Unit {
    override fun invoke(enabled: Boolean?) {
        DraftsFragment.getDraftsRepository(fragment).selectionMode = enabled == true
    }
}
