/*
 * Stands in for SuspendRequestService by answering each request at once with a cancellation
 * failure and doing no other work. Each suspend method returns the failure from cancelledResult
 * directly, and the three conversation streams each emit that same kind of failure wrapped in
 * ActionResult.Error. getAttachment is the one exception and returns the preview's Error state. No
 * state is kept, so calls can come in any order and from any thread.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.utils.net.response.Response;
import com.galdalor.engagementchannels.messages.dto.ConversationsReadStatusRequest;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class CancelledApiStub implements SuspendRequestService {
    private final ApiResult2 cancelledResult() {
        // A new failure is built on each call, carrying ErrorCodes.REQUEST_CANCELLED and the
        // message from UseCaseRegistry for this class. Callers must handle this as an ordinary
        // failure, not as a thrown cancellation.
        return UseCaseRegistry.cancelledResult(CancelledApiStub.class);
    }

    /**
     * Returning a plain value from a suspend function delivers it as the result without
     * suspending, so the continuation is never resumed or stored.
     */
    @Override
    @Nullable
    public Object sendRequest(@NotNull MessageRequest messageRequest, @NotNull Continuation continuation) {
        return cancelledResult();
    }

    @Override
    @Nullable
    public Object updateItem(@NotNull ConversationThread conversationThread, @NotNull ReplyRequest replyRequest, @NotNull Continuation continuation) {
        return cancelledResult();
    }

    @Override
    @Nullable
    public Object deleteEntry(@NotNull GetDraftsRequest getDraftsRequest, @NotNull Continuation continuation) {
        return cancelledResult();
    }

    @Override
    @Nullable
    public Object createEntry(@NotNull UploadAttachmentRequest uploadAttachmentRequest, @NotNull Continuation continuation) {
        return cancelledResult();
    }

    /**
     * The id list is ignored, so an empty or duplicate-filled list gets the same failure as any
     * other.
     */
    @Override
    @Nullable
    public Object fetchByIds(@NotNull List<String> list, @NotNull Continuation<? super Object> continuation) {
        return cancelledResult();
    }

    @Override
    @Nullable
    public Object saveSettings(@NotNull SettingsData settingsData, @NotNull Continuation continuation) {
        return cancelledResult();
    }

    @Override
    @Nullable
    public Object updateProfile(@NotNull ProfileData profileData, @NotNull Continuation continuation) {
        return cancelledResult();
    }

    /**
     * No session is read; even this argument-free call reports cancellation.
     */
    @Override
    @Nullable
    public Object loadSession(@NotNull Continuation continuation) {
        return cancelledResult();
    }

    @Override
    @Nullable
    public Object findByKey(@NotNull String key, @NotNull Continuation continuation) {
        return cancelledResult();
    }

    @Override
    @Nullable
    public Object markConversationsRead(@NotNull ConversationsReadStatusRequest conversationsReadStatusRequest, @NotNull Continuation continuation) {
        return cancelledResult();
    }

    @Override
    @Nullable
    public Object submitFeedback(@NotNull GetConversationsRequest getConversationsRequest, @NotNull Continuation continuation) {
        return cancelledResult();
    }

    /**
     * As with fetchByIds, the ids are not looked at, so nothing is removed.
     */
    @Override
    @Nullable
    public Object removeByIds(@NotNull List<String> list, @NotNull Continuation<? super Object> continuation) {
        return cancelledResult();
    }

    @Override
    @Nullable
    public Object deleteByKey(@NotNull String key, @NotNull Continuation continuation) {
        return cancelledResult();
    }

    @Override
    @Nullable
    public Object registerDevice(@NotNull CreateConversationDraftRequest createConversationDraftRequest, @NotNull Continuation continuation) {
        return cancelledResult();
    }

    @Override
    @Nullable
    public Object changePassword(@NotNull ComposeRequest composeRequest, @NotNull Continuation continuation) {
        return cancelledResult();
    }

    @Override
    @Nullable
    public Object fetchByName(@NotNull String name, @NotNull Continuation continuation) {
        return cancelledResult();
    }

    /** The streams answer with one failure, naming the cancelled result. */
    @Override
    @NotNull
    public Flow<ActionResult> getConversationList(boolean refresh) {
        // flowOf emits exactly one element and then completes, so a collector sees one Error with
        // no loading or success item first, whatever refresh is.
        return FlowKt.flowOf(new ActionResult.Error(cancelledResult()));
    }

    @Override
    @NotNull
    public Flow<ActionResult> getConversationDetails(@NotNull String id) {
        // The id is not checked, so an empty id gets the same single Error.
        return FlowKt.flowOf(new ActionResult.Error(cancelledResult()));
    }

    @Override
    @NotNull
    public Flow<ActionResult> getConversationAttachments(@NotNull String id) {
        return FlowKt.flowOf(new ActionResult.Error(cancelledResult()));
    }

    @Override
    @Nullable
    public Object markConversationRead(@NotNull String id, @NotNull Continuation continuation) {
        return cancelledResult();
    }

    /** The preview's own form of a failed load: no attachment is loaded. */
    @Override
    @Nullable
    public Object getAttachment(@NotNull Attachment attachment, @Nullable File attachmentDirectory, @NotNull Continuation continuation) {
        // The result does not depend on the attachment or on whether attachmentDirectory is null,
        // and nothing is written to disk.
        return AttachmentPreviewState.Error.INSTANCE;
    }
}
