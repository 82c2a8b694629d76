/*
 * Sends a screen-view event for the account statements area through an optional serializer, using
 * this view model's coroutine scope. A missing serializer and a blank screen name are each logged
 * as warnings, and no event is sent in either case.
 */
package com.galdalor.android.identity;

import kotlin.text.StringsKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.galdalor.android.core.utils.BBLogger;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AccountStatementTrackerViewModel extends ViewModel {
    @Nullable
    private final PayloadSerializer tracker;

    public AccountStatementTrackerViewModel(@Nullable PayloadSerializer tracker) {
        this.tracker = tracker;
    }


    public final void trackScreen(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // A null serializer only logs here and does not return, so the blank check still runs and
        // can log a second warning for the same call.
        if (tracker == null) {
            BBLogger.warning("Tracker",
                    "Tracker is null. Please check your dependency injection setup!");
        }
        if (StringsKt.isBlank(type)) {
            BBLogger.warning("Tracker", "Screen name is blank");
            return;
        }


        PayloadSerializer payloadSerializer = this.tracker;
        if (payloadSerializer != null) {
            // viewModelScope is cancelled when the view model is cleared, so work started with it
            // does not outlive the screen.
            CoroutineScope coroutineScope = ViewModelKt.getViewModelScope((ViewModel) this);
            ScreenViewEvent screenViewEvent = new ScreenViewEvent(type, "account_statements");
            payloadSerializer.onStateChanged(coroutineScope, screenViewEvent);
        }
    }

}
