/*
 * Receives end-chat states from a flow and updates a LiveChatScreen to match. emit casts each
 * value to ChatViewModel.EndChatState and passes it to handleState, which picks a branch by the
 * state's type. Idle is logged and Loading shows the progress bar. A ConversationStatusState hides
 * the bar and leaves the chat when its status is Ended. Error and Success each hide the bar and
 * show a snackbar whose text comes from the screen's configuration, and any other state is logged.
 * The screen is reached through its access$ bridge methods.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import app.core.logging.tags.LogTags;
import android.view.View;
import android.widget.ProgressBar;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.retail.journey.rtc.chat.LiveChatScreen;
import com.galdalor.android.retail.journey.rtc.models.ConversationStatus;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LiveChatStateCollector implements FlowEmitter {
    
    final LiveChatScreen screen;
    
    /**
     * Used only to derive the tag for debug log lines.
     */
    final CoroutineScope logSource;
    
    public LiveChatStateCollector(CoroutineScope logSource, LiveChatScreen screen) {
        this.logSource = logSource;
        this.screen = screen;
    }
    
    /**
     * Runs every branch synchronously and never suspends, then returns Unit.
     */
    @Nullable
    public final Object handleState(@NotNull ChatViewModel.EndChatState state, @NotNull Continuation continuation) {
        if (state instanceof ChatViewModel.EndChatState.Idle) {
            BBLogger.debug(LogTags.tagFor(logSource), "NotStarted State");
        } else if (state instanceof ChatViewModel.EndChatState.Loading) {
            // A missing progress bar is skipped without error. The content description is set
            // before the bar is shown, so the visible bar already carries its spoken label.
            ProgressBar progressBar = LiveChatScreen.access$getLoadingProgressBar(screen);
            if (progressBar != null) {
                String spokenLoadingLabel = screen.getString(LiveChatResources.INSTANCE.loadingLabel());
                // Throws if getString returned null.
                Intrinsics.checkNotNullExpressionValue(spokenLoadingLabel, "getString(\n             \u2026                        )");
                ViewUtils.setContentDescription(progressBar, spokenLoadingLabel);
                progressBar.setVisibility(View.VISIBLE);
            }
        } else if (state instanceof ConversationStatusState) {
            ProgressBar progressBar = LiveChatScreen.access$getLoadingProgressBar(screen);
            if (progressBar != null) {
                ViewUtils.hide(progressBar);
            }
            // Only the Ended status navigates away; other statuses just hide the bar.
            if (((ConversationStatusState) state).getStatus().getStatus() == ConversationStatus.Companion.Status.Ended) {
                LiveChatScreen.access$navigateToEndChatBridge(screen);
            }
        } else if (state instanceof ChatViewModel.EndChatState.Error) {
            ProgressBar progressBar = LiveChatScreen.access$getLoadingProgressBar(screen);
            if (progressBar != null) {
                ViewUtils.hide(progressBar);
            }
            LiveChatScreenConfiguration configuration = LiveChatScreen.access$getConfiguration(screen);
            // throwUninitializedPropertyAccessException throws. When the configuration was never
            // set, handling stops here after the bar is hidden, and no snackbar is shown.
            if (configuration == null) {
                Intrinsics.throwUninitializedPropertyAccessException("liveChatScreenConfiguration");
                configuration = null;
            }
            DeferredText deferredText = configuration.getEndChatLoadingFailedSnackbarMessage();
            // The configuration is read a second time for the action text, under the same check.
            LiveChatScreenConfiguration actionConfiguration = LiveChatScreen.access$getConfiguration(screen);
            if (actionConfiguration == null) {
                Intrinsics.throwUninitializedPropertyAccessException("liveChatScreenConfiguration");
                actionConfiguration = null;
            }
            LiveChatScreen.access$showSnackbarBridge(screen, deferredText, actionConfiguration.getEndChatLoadingFailedSnackbarActionButtonText());
        } else if (state instanceof ChatViewModel.EndChatState.Success) {
            ProgressBar progressBar = LiveChatScreen.access$getLoadingProgressBar(screen);
            if (progressBar != null) {
                ViewUtils.hide(progressBar);
            }
            LiveChatScreenConfiguration configuration = LiveChatScreen.access$getConfiguration(screen);
            if (configuration == null) {
                Intrinsics.throwUninitializedPropertyAccessException("liveChatScreenConfiguration");
                configuration = null;
            }
            DeferredText deferredText = configuration.getEndChatNoInternetSnackbarMessage();
            LiveChatScreenConfiguration actionConfiguration = LiveChatScreen.access$getConfiguration(screen);
            if (actionConfiguration == null) {
                Intrinsics.throwUninitializedPropertyAccessException("liveChatScreenConfiguration");
                actionConfiguration = null;
            }
            LiveChatScreen.access$showSnackbarBridge(screen, deferredText, actionConfiguration.getEndChatNoInternetSnackbarActionButtonText());
        } else {
            // Unmatched states are only logged, using the state's string form.
            BBLogger.debug(LogTags.tagFor(logSource), "endChatState : " + state);
        }
        return Unit.INSTANCE;
    }

    /**
     * The cast throws ClassCastException for a value that is not an EndChatState.
     */
    @Override
    public Object emit(Object object, Continuation continuation) {
        return handleState((ChatViewModel.EndChatState) object, continuation);
    }
    
}
