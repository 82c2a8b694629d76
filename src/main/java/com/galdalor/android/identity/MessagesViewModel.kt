/*
 * Turns mailbox operations from a ConfigProvider into LiveData streams running on a coroutine
 * context that can be passed in. The three loaders collect a use-case flow and re-emit each item,
 * putting a Loading before every error or success so observers always see a loading state first. A
 * success carrying the wrong MessagesType becomes an Error. Deletion suspends on the delete, then
 * reloads the list to report what remains. Marking as read is fire-and-forget.
 */
package com.galdalor.android.identity

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MessagesViewModel(
    internal val messagesUseCase: ConfigProvider,
    private val coroutineContext: CoroutineContext = DispatcherHolder3.dispatcher
) : ViewModel() {

    fun getMessages(
        id: String,
    ): LiveData<ActionResult> = liveData(coroutineContext) {
        // collectLatest cancels handling of an item when a newer one arrives, so only the latest
        // item's emits are sure to finish.
        messagesUseCase.getConversationList(true).collectLatest {
            when (it) {
                is ActionResult.Error -> {
                    // For example, Error(x) from the flow reaches the observer as Loading(x)
                    // followed by Error(x).
                    emit(ActionResult.Loading(it.errorType))
                    emit(ActionResult.Error(it.errorType))
                }
                is ActionResult.Loading -> {
                    emit(ActionResult.Loading(it.errorType))
                }
                is ActionResult.Success -> {
                    // A success for any other request type is reported as an Error wrapping an
                    // empty Throwable.
                    if (it.errorType is MessagesType.GetConversationList) {
                        emit(ActionResult.Loading(it.errorType))
                        emit(it)
                    } else {
                        emit(ActionResult.Error(Throwable()))
                    }
                }
            }
        }
    }

    fun getMessageDetails(
        id: String,
    ): LiveData<ActionResult> = liveData(coroutineContext) {
        messagesUseCase.getConversationDetails(id = id).collectLatest {
            when (it) {
                is ActionResult.Error -> {
                    emit(ActionResult.Loading(it.errorType))
                    emit(ActionResult.Error(it.errorType))
                }
                is ActionResult.Loading -> {
                    emit(ActionResult.Loading(it.errorType))
                }
                is ActionResult.Success -> {
                    if (it.errorType is MessagesType.GetMessageMessages) {
                        emit(ActionResult.Loading(it.errorType))
                        emit(it)
                    } else {
                        emit(ActionResult.Error(Throwable()))
                    }
                }
            }
        }
    }

    fun getMessageAttachments(
        id: String,
    ): LiveData<ActionResult> = liveData(coroutineContext) {
        messagesUseCase.getConversationAttachments(id = id).collectLatest {
            when (it) {
                is ActionResult.Error -> {
                    emit(ActionResult.Loading(it.errorType))
                    emit(it) // a Failure keeps the server's response, which the conversation screen tells apart
                }
                is ActionResult.Loading -> {
                    emit(ActionResult.Loading(it.errorType))
                }
                is ActionResult.Success -> {
                    if (it.errorType is MessagesType.GetMessageAttachments) {
                        emit(ActionResult.Loading(it.errorType))
                        emit(it)
                    } else {
                        emit(ActionResult.Error(Throwable()))
                    }
                }
            }
        }
    }

    /**
     * Deletes the conversation [id] in the mailbox (the use case's deleteByKey): Loading, then Success with the
     * conversations left (a [DeleteConversationResult], what the conversation screen hands the journey), or the
     * mailbox's Failure.
     */
    fun deleteConversation(id: String): LiveData<ActionResult> = liveData(coroutineContext) {
        emit(ActionResult.Loading)
        // Any result other than Success stops here. A Failure passes through unchanged, while
        // anything else is wrapped in an Error.
        val deleted = messagesUseCase.deleteByKey(id)
        if (deleted !is ActionResult.Success) {
            emit(deleted as? ActionResult.Failure ?: ActionResult.Error(deleted))
            return@liveData
        }
        // The list starts empty, so if the reload never succeeds, the result reports no
        // conversations left.
        var left: List<Any> = emptyList()
        // Unlike collectLatest, collect handles every item until the flow ends, so the last
        // Success wins. Its non-null items are kept, for example [a, null, b] becomes [a, b], and
        // data that is not iterable gives an empty list.
        messagesUseCase.getConversationList(true).collect { if (it is ActionResult.Success) left = (it.data as? Iterable<*>)?.filterNotNull().orEmpty() }
        emit(ActionResult.Success(DeleteConversationResult(left)))
    }

    fun markMessageAsRead(id: String) {
        // Each call makes a new MainScope rather than using viewModelScope, so clearing this view
        // model does not cancel the launch.
        MainScope().launch(coroutineContext) {
            messagesUseCase.markConversationRead(id)
        }
    }
}
