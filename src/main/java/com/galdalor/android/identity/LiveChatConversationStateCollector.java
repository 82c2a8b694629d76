/*
 * Reacts to chat load states by updating the live chat screen. Loading disables the send button.
 * Success shows the unavailable state, and Error shows the error state, each with a title, message
 * and action text taken from the screen's configuration. A ConversationMessageState makes the view
 * model join its conversation. Any other state is only logged. The handler does all its work
 * synchronously and always returns Unit, so emit never suspends.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.flow.FlowCollector;
import app.core.logging.tags.LogTags;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.design.icon.IconView;
import com.galdalor.android.retail.journey.rtc.chat.LiveChatScreen;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class LiveChatConversationStateCollector
        implements FlowCollector {

    final LiveChatScreen screen;
    /**
     * Used only to derive the log tag for unhandled states.
     */
    final CoroutineScope owner;

    public LiveChatConversationStateCollector(LiveChatScreen liveChatScreen, CoroutineScope coroutineScope) {
        this.screen = liveChatScreen;
        this.owner = coroutineScope;
    }

    @Nullable
    public final Object handleConversationState(@NotNull ChatViewModel.LoadState loadState, @NotNull Continuation continuation) {
        // The singleton states are matched by equality before the instanceof check, so a
        // ConversationMessageState is handled only if it is none of them.
        if (Intrinsics.areEqual(loadState, ChatViewModel.LoadState.Loading.Instance)) {
            IconView iconView = LiveChatScreen.getSendButton(this.screen);
            // If the button is not yet set, throwUninitializedPropertyAccessException throws, so
            // the null assignment and setEnabled are never reached.
            if (iconView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sendButton");
                iconView = null;
            }
            iconView.setEnabled(false);
        } else if (Intrinsics.areEqual(loadState, ChatViewModel.LoadState.Success.Instance)) {
            LiveChatScreen liveChatScreen = this.screen;
            // The configuration is read again for each of the three texts, and each read has the
            // same uninitialized check.
            LiveChatScreenConfiguration liveChatScreenConfiguration = LiveChatScreen.getConfiguration(liveChatScreen);
            if (liveChatScreenConfiguration == null) {
                Intrinsics.throwUninitializedPropertyAccessException("liveChatScreenConfiguration");
                liveChatScreenConfiguration = null;
            }
            DeferredText deferredText2 = liveChatScreenConfiguration.getUnavailableStateTitle();
            // Each DeferredText is resolved to a String through IconHashHelper.resolveText against
            // the screen.
            String string = IconHashHelper.resolveText(this.screen, "requireContext()", deferredText2);
            LiveChatScreenConfiguration liveChatScreenConfiguration2 = LiveChatScreen.getConfiguration(this.screen);
            if (liveChatScreenConfiguration2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("liveChatScreenConfiguration");
                liveChatScreenConfiguration2 = null;
            }
            DeferredText deferredText3 = liveChatScreenConfiguration2.getUnavailableStateMessage();
            String string2 = IconHashHelper.resolveText(this.screen, "requireContext()", deferredText3);
            LiveChatScreenConfiguration liveChatScreenConfiguration3 = LiveChatScreen.getConfiguration(this.screen);
            if (liveChatScreenConfiguration3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("liveChatScreenConfiguration");
                liveChatScreenConfiguration3 = null;
            }
            DeferredText deferredText = liveChatScreenConfiguration3.getUnavailableStateActionText();
            String string3 = IconHashHelper.resolveText(this.screen, "requireContext()", deferredText);
            // The action for this state is a LiveChatInvoker bound to the screen.
            LiveChatScreen.showUnavailableStateBridge(liveChatScreen, string, string2, string3, new LiveChatInvoker(this.screen));
        } else if (Intrinsics.areEqual(loadState, ChatViewModel.LoadState.Error.Instance)) {
            LiveChatScreen liveChatScreen = this.screen;
            LiveChatScreenConfiguration liveChatScreenConfiguration = LiveChatScreen.getConfiguration(liveChatScreen);
            if (liveChatScreenConfiguration == null) {
                Intrinsics.throwUninitializedPropertyAccessException("liveChatScreenConfiguration");
                liveChatScreenConfiguration = null;
            }
            DeferredText deferredText = liveChatScreenConfiguration.getErrorStateTitle();
            String string = IconHashHelper.resolveText(this.screen, "requireContext()", deferredText);
            LiveChatScreenConfiguration liveChatScreenConfiguration2 = LiveChatScreen.getConfiguration(this.screen);
            if (liveChatScreenConfiguration2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("liveChatScreenConfiguration");
                liveChatScreenConfiguration2 = null;
            }
            DeferredText deferredText2 = liveChatScreenConfiguration2.getErrorStateMessage();
            String string2 = IconHashHelper.resolveText(this.screen, "requireContext()", deferredText2);
            LiveChatScreenConfiguration liveChatScreenConfiguration3 = LiveChatScreen.getConfiguration(this.screen);
            if (liveChatScreenConfiguration3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("liveChatScreenConfiguration");
                liveChatScreenConfiguration3 = null;
            }
            DeferredText deferredText3 = liveChatScreenConfiguration3.getErrorStateActionText();
            // The error state's action is a LiveChatScreenEndAction, unlike the LiveChatInvoker
            // used for Success.
            LiveChatScreenEndAction liveChatScreenEndAction = new LiveChatScreenEndAction(this.screen);
            LiveChatScreen.showErrorStateBridge(liveChatScreen, string, string2, IconHashHelper.resolveText(this.screen, "requireContext()", deferredText3), liveChatScreenEndAction);
        } else if (loadState instanceof ConversationMessageState) {
            ConversationId conversationId = ((ConversationMessageState)loadState).getConversationId();
            // Joins using the id held inside the state's ConversationId.
            LiveChatScreen.getViewModelOf(this.screen).joinConversation(conversationId.getId());
        } else {
            // States not matched above only produce a debug log line, and the screen is not
            // changed.
            BBLogger.debug(LogTags.tagOf(this.owner), "createConversationState : " + loadState);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object object, Continuation continuation) {
        // Any value that is not a ChatViewModel.LoadState throws ClassCastException here.
        return this.handleConversationState((ChatViewModel.LoadState) object, continuation);
    }
}
