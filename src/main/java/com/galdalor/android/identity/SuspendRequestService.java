package com.galdalor.android.identity;

import com.galdalor.engagementchannels.messages.dto.ConversationsReadStatusRequest;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

/**
 * Coroutine-style service: each method takes a Continuation1 as its last parameter and returns a
 * nullable Object instead of a typed result. Parameter types do not always follow the method
 * names, for example changePassword takes a ComposeRequest. Callers must pass the exact request
 * type shown.
 */
public interface SuspendRequestService {
    @Nullable
    Object changePassword(@NotNull ComposeRequest composeRequest, @NotNull Continuation continuation);

    @Nullable
    Object createEntry(@NotNull UploadAttachmentRequest uploadAttachmentRequest, @NotNull Continuation continuation);

    @Nullable
    Object deleteByKey(@NotNull String key, @NotNull Continuation continuation);

    @Nullable
    Object deleteEntry(@NotNull GetDraftsRequest getDraftsRequest, @NotNull Continuation continuation);

    @Nullable
    Object fetchByIds(@NotNull List<String> ids, @NotNull Continuation continuation);

    @Nullable
    Object fetchByName(@NotNull String name, @NotNull Continuation continuation);

    @Nullable
    Object findByKey(@NotNull String key, @NotNull Continuation continuation);

    /**
     * Takes no request, only the continuation.
     */
    @Nullable
    Object loadSession(@NotNull Continuation continuation);

    @Nullable
    Object markConversationsRead(@NotNull ConversationsReadStatusRequest conversationsReadStatusRequest, @NotNull Continuation continuation);

    @Nullable
    Object registerDevice(@NotNull CreateConversationDraftRequest createConversationDraftRequest, @NotNull Continuation continuation);

    @Nullable
    Object removeByIds(@NotNull List<String> ids, @NotNull Continuation continuation);

    @Nullable
    Object saveSettings(@NotNull SettingsData settingsData, @NotNull Continuation continuation);

    @Nullable
    Object sendRequest(@NotNull MessageRequest messageRequest, @NotNull Continuation continuation);

    @Nullable
    Object submitFeedback(@NotNull GetConversationsRequest getConversationsRequest, @NotNull Continuation continuation);

    /**
     * Takes both the thread and the reply before the continuation.
     */
    @Nullable
    Object updateItem(@NotNull ConversationThread conversationThread, @NotNull ReplyRequest replyRequest, @NotNull Continuation continuation);

    @Nullable
    Object updateProfile(@NotNull ProfileData profileData, @NotNull Continuation continuation);

}
