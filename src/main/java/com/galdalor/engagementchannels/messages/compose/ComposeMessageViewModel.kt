package com.galdalor.engagementchannels.messages.compose

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.galdalor.android.identity.ActionResult
import com.galdalor.android.identity.ComposeMessageFlow
import com.galdalor.android.identity.ComposeMessageSendBlock
import com.galdalor.android.identity.ComposeMessageSender
import com.galdalor.android.identity.ConfigProvider
import com.galdalor.android.identity.ConversationThread
import com.galdalor.android.identity.Draft
import com.galdalor.android.identity.DraftInfo
import com.galdalor.android.identity.SingleEvents
import com.galdalor.android.identity.Topic
import com.galdalor.android.identity.UploadAttachmentConfigurator
import com.galdalor.android.identity.UploadAttachmentRequest
import com.galdalor.android.identity.asMutableLiveData
import com.galdalor.engagementchannels.messages.MessagesConfiguration
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * View model to create a new conversation, send new messages, manage drafts and attachments.
 */
internal class ComposeMessageViewModel(
    internal val messagesEvents: SingleEvents,
    internal val messagesUseCase: ConfigProvider,
    private val config: MessagesConfiguration,
    private val coroutineContext: CoroutineContext = Dispatchers.Default
) : ViewModel() {

    /**
     * Holds null until loadDraft succeeds.
     */
    private val threadLiveData: LiveData<Draft> = MutableLiveData(null)
    private val viewStateLiveData: LiveData<ViewState> = MutableLiveData()
    private val attachmentsLiveData: LiveData<List<Attachment>> = MutableLiveData(emptyList())
    private val scope = MainScope()

    val attachments: LiveData<List<Attachment>>
        get() = attachmentsLiveData

    val thread: LiveData<Draft>
        get() = threadLiveData

    val viewState: LiveData<ViewState>
        get() = viewStateLiveData

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    /**
     * Finds the topic with the given name in the loaded view state.
     * @return Topic or null
     */
    internal fun findAttachmentFor(topicName: String): Topic? {
        // Returns null until topics load, and on error, because data then holds the default empty
        // list.
        return viewStateLiveData.value?.data?.firstOrNull { it.name == topicName }
    }

    private fun uploadAttachment(attachment: Attachment) {
        UploadAttachmentRequest.Builder().also(UploadAttachmentConfigurator(attachment)::invoke).build().also {
            // Each upload runs in the view model's scope. The passed coroutineContext, which is
            // Dispatchers.Default unless injected, replaces the main dispatcher.
            scope.launch(coroutineContext) { updateAttachmentState(it, attachment) }
        }
    }

    /** Delete an attachment. */
    fun removeAttachment(attachment: Attachment) {
        attachmentsLiveData.value?.toMutableList()
            .apply {
                this?.remove(attachment)
            }.also {
                // postValue hands the list to the main thread later, so a value read straight
                // after this call can still be the old list.
                attachmentsLiveData.asMutableLiveData().postValue(it)
            }
    }

    /** Load draft message. */
    fun loadDraft(draftInfo: DraftInfo) = liveData(coroutineContext) {

        // Callers always see Loading first. A result that is neither Success nor Failure emits
        // nothing further.
        emit(ActionResult.Loading)
        val draftResult = messagesUseCase.fetchByName(draftInfo.draftId)

        if (draftResult is ActionResult.Success && draftResult.data is Draft) {
            // Draft attachments are already stored, so they are listed as Success with empty
            // content and are not uploaded again.
            attachments.asMutableLiveData().postValue(draftResult.data.attachments.map {
                Attachment(
                    state = State.Success,
                    data = "".toByteArray(),
                    filename = it.filename,
                    id = it.id,
                    date = it.createdAt
                )
            })
            thread.asMutableLiveData().postValue(draftResult.data)
            emit(ActionResult.Success(draftResult.data))
        } else if (draftResult is ActionResult.Failure) {
            emit(ActionResult.Failure(draftResult.response))
        }
    }

    /** Fetch available topics for the user. */
    fun loadMessages() {

        // setValue updates synchronously, so this must run on the main thread. The results below
        // use postValue because they arrive on coroutineContext.
        viewStateLiveData.asMutableLiveData().setValue(ViewState(State.Loading))

        scope.launch(coroutineContext) {
            val sessionResult = messagesUseCase.loadSession()
            if (sessionResult is ActionResult.Success) {
                viewState.asMutableLiveData()
                    .postValue(ViewState(State.Success, data = (sessionResult.data as List<*>).filterIsInstance<Topic>()))
            } else {
                viewState.asMutableLiveData().postValue(ViewState(State.Error))
            }
        }
    }

    /** Checks whether any of the attachments is in error state. */
    internal fun hasErrorAttachments(): Boolean =
        attachmentsLiveData.value?.any { attachment: Attachment -> attachment.state == State.Error }
            ?: false

    /** Checks whether all of the attachments are uploaded successfully. */
    internal fun allAttachmentsUploaded(): Boolean =
        attachmentsLiveData.value?.all { attachment: Attachment -> attachment.state == State.Success }
            ?: true

    /** Checks whether a topic with the given name is available. */
    internal fun hasAttachmentNamed(name: String?): Boolean {

        // A null name is searched as an empty string, so it finds only a topic whose name is
        // empty.
        return findAttachmentFor(name ?: "") != null
    }

    /** Check whether attachment is smaller then allowed. */
    internal fun isWithinSizeLimit(attachmentSize: Long): Boolean {
        // maxAttachmentSize is in megabytes: 5 gives 5 * 1024 * 1024 = 5,242,880 bytes, and a file
        // of exactly that size passes. Converting to Long first keeps the multiplication from
        // overflowing Int.
        return attachmentSize <= config.composeMessageConfiguration.attachmentMaxFileSize.toLong()
            .times(1024)
            .times(1024)
    }

    /**
     * Send a message to the backend.
     * @param conversationThread The thread to which the message is added
     * @param body Message body
     * @param draftInfo Optional draft information of the message.
     */
    fun sendMessage(
        conversationThread: ConversationThread,
        body: String,
        draftInfo: DraftInfo?
    ) = liveData<ActionResult>(coroutineContext) {
        ComposeMessageFlow(
            body,
            this@ComposeMessageViewModel,
            conversationThread,
            draftInfo
        ).run(this)
    }

    /** Marks the [Attachment] as loading and uploads it again. */
    fun retryUpload(attachment: Attachment) {
        // Attachments are matched by id, and the entry is shown as Loading before the upload
        // restarts.
        attachmentsLiveData.value?.indexOfFirst { it.id == attachment.id }?.takeIf { it >= 0 }?.also { index: Int ->
            attachmentsLiveData.value?.toMutableList()?.apply {
                set(index, get(index).copy(state = State.Loading))
            }.also {
                attachmentsLiveData.asMutableLiveData().postValue(it)
            }
            uploadAttachment(attachment)
        }
    }

    /** Creates a conversation with the given topic, subject and body. */
    fun createConversation(
        topicName: String,
        subject: String,
        body: String,
        draftInfo: DraftInfo?
    ): LiveData<ActionResult> {
        return liveData(coroutineContext) {
            ComposeMessageSendBlock(
                viewModel = this@ComposeMessageViewModel,
                conversationId = topicName,
                messageBody = body,
                draft = draftInfo,
                recipient = subject
            ).apply { this@liveData.invoke() }
        }
    }

    /** Add attachment to list and upload file. */
    fun addAttachment(attachment: Attachment) {
        (attachmentsLiveData.value?.toMutableList()?.apply {
            add(attachment)
        } ?: emptyList()).also {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                attachmentsLiveData.asMutableLiveData().setValue(it)
            } else {
                attachmentsLiveData.asMutableLiveData().postValue(it)
            }
        }
        // The upload starts once the list update has been handed over.
        uploadAttachment(attachment)
    }

    /** Saves a draft message. */
    fun saveDraft(
        topicName: String?,
        subject: String?,
        body: String?,
        draftId: String?
    ): LiveData<ActionResult> {

        return liveData(coroutineContext) {
            ComposeMessageSender(topicName, body, this@ComposeMessageViewModel, draftId, subject)
        }
    }

    /** Validate subject length in accordance to the configuration. */
    internal fun validateSubject(
        subject: String?
    ): Validation = if (subject.isNullOrEmpty()) {
        // Null and empty both count as Empty. A subject exactly maxSubjectLength characters long
        // is Valid.
        Validation.Empty
    } else if (subject.length > config.composeMessageConfiguration.subjectMaxCount) {
        Validation.TooLong
    } else {
        Validation.Valid
    }

    /** Validate message body length in accordance to the configuration. */
    internal fun validateBody(
        body: String?
    ): Validation = if (body.isNullOrEmpty()) {
        // Same rule as the subject, checked against maxBodyLength.
        Validation.Empty
    } else if (body.length > config.composeMessageConfiguration.bodyMaxCount) {
        Validation.TooLong
    } else {
        Validation.Valid
    }

    enum class State {
        Loading,
        Success,
        Error
    }

    enum class Validation {
        Valid,
        Empty,
        TooLong
    }

    /**
     * data is filled only for a Success state. Loading and Error keep the empty default.
     */
    class ViewState(val state: State, val data: List<Topic> = emptyList())

    companion object {
        private const val TAG = "ComposeMessageViewModel"
    }
}
