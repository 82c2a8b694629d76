/*
 * Maps a NetworkResult to the FetchState the UI shows. The idle singleton becomes Idle, and every
 * result that is neither idle nor an error becomes Done.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResultMapperKt {
    @NotNull
    public static final FetchState toUiResult(@NotNull NetworkResult $this$toUiResult) {
        Intrinsics.checkNotNullParameter($this$toUiResult, "<this>");
        FetchState result;
        if(Intrinsics.areEqual($this$toUiResult, NetworkResult.NetworkResultIdle.INSTANCE)) {
            result = FetchState.Idle.INSTANCE;
        } else if($this$toUiResult instanceof NetworkResult.NetworkResultError) {
            NetworkResult.NetworkResultError error = (NetworkResult.NetworkResultError)$this$toUiResult;
            // An error whose response code is exactly -10000 maps to Loading, not to a failure.
            // Any other code, for example 500, becomes a UiStateFailure holding the response.
            result = error.getResponse().getResponseCode() == -10000?(FetchState)FetchState.Loading.INSTANCE:(FetchState)(new UiStateFailure(error.getResponse()));
        } else {
            result = FetchState.Done.INSTANCE;
        }

        return result;
    }
}
