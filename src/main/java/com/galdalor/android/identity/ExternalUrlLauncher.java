/*
 * Opens the self-enrollment URL when disposed. dispose resolves the configured deferred URL text
 * against the context, parses it and launches it in a Custom Tab. Any throwable is caught into a
 * result wrapper and logged under this class's name instead of propagating to the caller.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.text.DeferredTextExtensionsKt;
import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.galdalor.android.core.utils.BBLogger;

import org.jetbrains.annotations.NotNull;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalUrlLauncher implements Disposable {
    @NotNull
    private final Context context;
    @NotNull
    private final SelfEnrollmentJourneyConfiguration journeyConfiguration;

    public ExternalUrlLauncher(@NotNull Context context, @NotNull SelfEnrollmentJourneyConfiguration journeyConfiguration) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(journeyConfiguration, "journeyConfiguration");
        this.context = context;
        this.journeyConfiguration = journeyConfiguration;
    }

    @Override
    public void dispose() {
        Object result;
        try {
            ResultWrapper.Companion companion = ResultWrapper.Companion;
            // The context must be able to start activities; if the launch throws, e.g. because no
            // app handles the intent, the catch below records the failure.
            new CustomTabsIntent.Builder().build().launchUrl(this.context, Uri.parse(DeferredTextExtensionsKt.resolveToString(this.journeyConfiguration.getUrlForEnrollment(), this.context)));
            result = ResultWrapper.of(Unit.INSTANCE);
        } catch (Throwable e) {
            ResultWrapper.Companion companion2 = ResultWrapper.Companion;
            result = ResultWrapper.of(ResultKt.createFailure(e));
        }
        // Only a failed result carries an exception; a null message is logged as the text null.
        Throwable it = ResultWrapper.exceptionOrNull(result);
        if (it != null) {
            BBLogger.error(ObjectUtils.getClassName(this), String.valueOf(it.getMessage()));
        }
    }
}
