/*
 * Reacts to each load state emitted for a live chat screen by changing what that screen shows or
 * by driving its chat view model. The untyped emit casts the value and passes it to the typed
 * emit. The typed emit picks one branch by state: a loading display, an unavailable or error panel
 * built from the screen's configuration texts, a connect or session refresh using the token the
 * state carries, or a debug log for anything else. The screen and its view model are reused on
 * every call. The panel and token branches read the view model's status first, so the outcome
 * depends on that status at the moment of each emission.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.retail.journey.rtc.chat.LiveChatScreen;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class AccessTokenStateCollector implements FlowEmitter {
    /**
     * Screen whose view model, configuration and display methods every branch of emit uses.
     */
    final LiveChatScreen this$0;
    /**
     * Read only to build the tag of the debug log written for states that no branch handles.
     */
    final CoroutineScope scope;

    public AccessTokenStateCollector(LiveChatScreen liveChatScreen, CoroutineScope scope) {
        this.this$0 = liveChatScreen;
        this.scope = scope;
    }

    @Nullable
    public final Object emit(@NotNull ChatViewModel.LoadState2 loadState, @NotNull Continuation continuation) {
        // Loading shows the loading state, labelled with the status bar content description string
        // looked up through the screen.
        if (Intrinsics.areEqual(loadState, ChatViewModel.LoadState2.Loading.INSTANCE)) {
            LiveChatScreen liveChatScreen = this.this$0;
            String string = liveChatScreen.getString(RTCJourneyStrings.INSTANCE.getStatusBarContentDescription());
            // Throws if getString returned null; the second argument is only the label used in
            // that check's message.
            Intrinsics.checkNotNullExpressionValue(string, "getString(RTCJourneyStri\u2026sbar_content_description)");
            LiveChatScreen.showLoadingState(liveChatScreen, string);
        } else {
            boolean isSuccess = Intrinsics.areEqual(loadState, ChatViewModel.LoadState2.Success.INSTANCE);
            // Stays null unless the third configuration lookup in the Success or Error branch
            // finds a value; both branches share this variable.
            LiveChatScreenConfiguration configuration = null;
            if (isSuccess) {
                // Skipped while the chat is connecting, so a success emitted mid-connect leaves
                // the screen unchanged.
                if (!Intrinsics.areEqual(LiveChatScreen.getViewModelOf(this.this$0).getStatus(), ChatViewModel.ChatStatus.Connecting.INSTANCE)) {
                    LiveChatScreen liveChatScreen2 = this.this$0;
                    LiveChatScreenConfiguration configuration2 = LiveChatScreen.getConfiguration(liveChatScreen2);
                    if (configuration2 == null) {
                        // Throws when the screen's configuration has not been set, so the null
                        // assignment after it is never reached and the getter below never sees
                        // null.
                        Intrinsics.throwUninitializedPropertyAccessException("liveChatScreenConfiguration");
                        configuration2 = null;
                    }
                    DeferredText noInternetTitle = configuration2.getNoInternetTitle();
                    String resolve = DeferredTextHelper.resolve(this.this$0, "requireContext()", noInternetTitle);
                    LiveChatScreenConfiguration configuration3 = LiveChatScreen.getConfiguration(this.this$0);
                    if (configuration3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("liveChatScreenConfiguration");
                        configuration3 = null;
                    }
                    DeferredText noInternetMessage = configuration3.getNoInternetMessage();
                    String resolve2 = DeferredTextHelper.resolve(this.this$0, "requireContext()", noInternetMessage);
                    LiveChatScreenConfiguration configuration4 = LiveChatScreen.getConfiguration(this.this$0);
                    if (configuration4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("liveChatScreenConfiguration");
                    } else {
                        configuration = configuration4;
                    }
                    DeferredText noInternetPrimaryActionTitle = configuration.getNoInternetPrimaryActionTitle();
                    // Shows the unavailable state with the no-internet title, message and primary
                    // action title, each resolved against the screen's context, plus an
                    // UnavailableStateAction given the screen.
                    LiveChatScreen.showUnavailableState(liveChatScreen2, resolve, resolve2, DeferredTextHelper.resolve(this.this$0, "requireContext()", noInternetPrimaryActionTitle), new UnavailableStateAction(this.this$0));
                }
            } else if (Intrinsics.areEqual(loadState, ChatViewModel.LoadState2.Error.INSTANCE)) {
                // Same connecting guard as the Success branch.
                if (!Intrinsics.areEqual(LiveChatScreen.getViewModelOf(this.this$0).getStatus(), ChatViewModel.ChatStatus.Connecting.INSTANCE)) {
                    LiveChatScreen liveChatScreen4 = this.this$0;
                    LiveChatScreenConfiguration configuration2 = LiveChatScreen.getConfiguration(liveChatScreen4);
                    if (configuration2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("liveChatScreenConfiguration");
                        configuration2 = null;
                    }
                    DeferredText loadingFailedTitle = configuration2.getLoadingFailedTitle();
                    String resolve3 = DeferredTextHelper.resolve(this.this$0, "requireContext()", loadingFailedTitle);
                    LiveChatScreenConfiguration configuration3 = LiveChatScreen.getConfiguration(this.this$0);
                    if (configuration3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("liveChatScreenConfiguration");
                        configuration3 = null;
                    }
                    DeferredText loadingFailedMessage = configuration3.getLoadingFailedMessage();
                    String resolve4 = DeferredTextHelper.resolve(this.this$0, "requireContext()", loadingFailedMessage);
                    LiveChatScreenConfiguration configuration4 = LiveChatScreen.getConfiguration(this.this$0);
                    if (configuration4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("liveChatScreenConfiguration");
                    } else {
                        configuration = configuration4;
                    }
                    DeferredText loadingFailedPrimaryActionTitle = configuration.getLoadingFailedPrimaryActionTitle();
                    // Same steps as the Success branch, but using the loading-failed texts and a
                    // LiveChatScreenAction.
                    LiveChatScreen.showErrorState(liveChatScreen4, resolve3, resolve4, DeferredTextHelper.resolve(this.this$0, "requireContext()", loadingFailedPrimaryActionTitle), new LiveChatScreenAction(this.this$0));
                }
            } else if (loadState instanceof TokenLoadState) {
                // A new connect starts only when the status is neither Connecting nor Closed. In
                // either of those two states, the current session is refreshed with the new token
                // instead.
                if (!Intrinsics.areEqual(LiveChatScreen.getViewModelOf(this.this$0).getStatus(), ChatViewModel.ChatStatus.Connecting.INSTANCE)
                        && !Intrinsics.areEqual(LiveChatScreen.getViewModelOf(this.this$0).getStatus(), ChatViewModel.ChatStatus.Closed.INSTANCE)) {
                    // The status is set before connect, so connect always starts from Disconnected
                    // whatever the status was before.
                    LiveChatScreen.getViewModelOf(this.this$0).setStatus(ChatViewModel.ChatStatus.Disconnected.INSTANCE);
                    LiveChatScreen.getViewModelOf(this.this$0).connect(((TokenLoadState) loadState).getToken(), this.this$0);
                } else {
                    LiveChatScreen.getViewModelOf(this.this$0).refreshSession(((TokenLoadState) loadState).getToken());
                }
            } else {
                // Any other state is only logged, and the screen is left as it is.
                BBLogger.debug(TypeNames.describeType(this.scope), "accessTokenState : " + loadState);
            }
        }
        // Returns Unit directly rather than a suspension marker, so this collector never suspends.
        return Unit.INSTANCE;
    }

    /**
     * Untyped entry point declared by FlowEmitter; a value that is not a LoadState2 fails the cast
     * with a ClassCastException.
     */
    @Override
    public Object emit(Object o, Continuation continuation) {
        return emit((ChatViewModel.LoadState2) o, continuation);
    }
}
