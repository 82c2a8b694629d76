/*
 * Updates the topic field of a ComposeMessageScreen for each ComposeMessageViewModel.ViewState.
 * invoke is the Function1 entry point: it casts its argument to ViewState, calls onStateChanged
 * and returns Unit. Loading shows the screen's drawable as a custom end icon and starts it if it
 * animates. Success fills the topic dropdown with topic names, and Error shows a refresh error
 * icon with the configured error text. The screen's topicLayout and topic views must already be
 * set, because the Loading, Success and Error branches throw UninitializedPropertyAccessException
 * otherwise.
 */
package com.galdalor.engagementchannels.messages.compose;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.AutoCompleteTextView;

import com.galdalor.android.design.input.TextInputView;
import com.galdalor.android.identity.DropdownAdapter;
import com.galdalor.android.identity.Topic;
import com.galdalor.deferredresources.DeferredText;
import com.galdalor.engagementchannels.messages.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class ComposeStateObserver extends Lambda implements Function1 {
    /**
     * Screen whose views, drawable and strings each state change reads; it is fixed at
     * construction.
     */
    final ComposeMessageScreen screen;

    /**
     * Each case ends in a return, so exactly one branch runs; any state other than Loading,
     * Success or Error changes nothing.
     */
    public final void onStateChanged(ComposeMessageViewModel.ViewState viewState) {
        TextInputView textInputView = null;
        AutoCompleteTextView autoCompleteTextView = null;
        switch (viewState.getState()) {
            case Loading:
                TextInputLayout textInputLayout = ComposeMessageScreen.getTopicLayout(screen);
                // A missing topicLayout throws UninitializedPropertyAccessException here rather
                // than a NullPointerException further on, and the same guard comes before every
                // view lookup below.
                if (textInputLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topicLayout");
                    textInputLayout = null;
                }
                // Clears any error left by an earlier Error state before progress is shown.
                textInputLayout.setError(null);
                TextInputLayout textInputLayout2 = ComposeMessageScreen.getTopicLayout(screen);
                if (textInputLayout2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topicLayout");
                    textInputLayout2 = null;
                }
                // -1 is TextInputLayout.END_ICON_CUSTOM, so the drawable set next is shown as
                // given.
                textInputLayout2.setEndIconMode(-1);
                TextInputLayout textInputLayout3 = ComposeMessageScreen.getTopicLayout(screen);
                if (textInputLayout3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topicLayout");
                    textInputLayout3 = null;
                }
                textInputLayout3.setEndIconDrawable(ComposeMessageScreen.getDrawable(screen));
                Drawable drawable = ComposeMessageScreen.getDrawable(screen);
                // Only an Animatable drawable is started; a static drawable is shown without
                // animation.
                Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
                if (animatable != null) {
                    animatable.start();
                    return;
                }
                return;
            case Success:
                Iterable<Topic> data = viewState.getData();
                // collectionSizeOrDefault sizes the list to data's size when data is a Collection,
                // and to 10 otherwise; only topic names are kept, in the order data gives them.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
                for (Topic topic : data) {
                    arrayList.add(topic.getTopicName());
                }
                Context requireContext = screen.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                DropdownAdapter dropdownAdapter = new DropdownAdapter(requireContext, arrayList, 0, 4, null);
                TextInputLayout textInputLayout4 = ComposeMessageScreen.getTopicLayout(screen);
                if (textInputLayout4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topicLayout");
                    textInputLayout4 = null;
                }
                // Clears the message from a failed load, so a later successful load shows no old
                // error.
                textInputLayout4.setError(null);
                TextInputLayout textInputLayout5 = ComposeMessageScreen.getTopicLayout(screen);
                if (textInputLayout5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topicLayout");
                    textInputLayout5 = null;
                }
                // 3 is TextInputLayout.END_ICON_DROPDOWN_MENU, which replaces the loading icon
                // with the dropdown toggle.
                textInputLayout5.setEndIconMode(3);
                AutoCompleteTextView autoCompleteTextView3 = ComposeMessageScreen.getTopic(screen);
                if (autoCompleteTextView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topic");
                } else {
                    autoCompleteTextView = autoCompleteTextView3;
                }
                // The adapter is replaced as a whole, so each Success shows only the latest topic
                // names.
                autoCompleteTextView.setAdapter(dropdownAdapter);
                return;
            case Error:
                TextInputLayout textInputLayout6 = ComposeMessageScreen.getTopicLayout(screen);
                if (textInputLayout6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topicLayout");
                    textInputLayout6 = null;
                }
                // Keeps the custom end-icon mode from Loading, so no dropdown toggle is offered
                // while topics failed to load.
                textInputLayout6.setEndIconMode(-1);
                TextInputLayout textInputLayout7 = ComposeMessageScreen.getTopicLayout(screen);
                if (textInputLayout7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topicLayout");
                    textInputLayout7 = null;
                }
                textInputLayout7.setErrorIconDrawable(R.drawable.ic_refresh);
                TextInputView textInputView8 = ComposeMessageScreen.getTopicLayout(screen);
                if (textInputView8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("topicLayout");
                } else {
                    textInputView = textInputView8;
                }
                // The error text is a DeferredText from the screen's strings and is resolved
                // against the screen's context on each Error.
                DeferredText errorText = ComposeMessageScreen.getStrings(screen).getTopicErrorText();
                Context requireContext2 = screen.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                textInputView.setError(errorText.resolve(requireContext2));
                return;
            default:
                return;
        }
    }

    /**
     * super(1) sets the Lambda's arity to one, matching the single argument of invoke.
     */
    public ComposeStateObserver(ComposeMessageScreen composeMessageScreen) {
        super(1);
        this.screen = composeMessageScreen;
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object obj) {
        onStateChanged((ComposeMessageViewModel.ViewState) obj);
        return Unit.INSTANCE;
    }
}
