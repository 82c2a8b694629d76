/*
 * Activity-result listener that forwards a result to the card manager service. Any throwable from
 * that call becomes a debug log line, so it never reaches the caller. A result whose Intent is
 * null is logged on arrival but not forwarded.
 */
package com.galdalor.android.identity;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.galdalor.android.core.utils.BBLogger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class InAppProvisioningHandler implements ActivityResultListener {
    @NotNull
    private final CardManagerService pushProvisioningRepository;

    public InAppProvisioningHandler(@NotNull CardManagerService pushProvisioningRepository) {
        Intrinsics.checkNotNullParameter(pushProvisioningRepository, "pushProvisioningRepository");
        this.pushProvisioningRepository = pushProvisioningRepository;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Object result;
        // Logged before the null check, so results that are then dropped still leave this line.
        BBLogger.debug(InAppProvisioningHandler.class.getSimpleName(), "InAppProvisioning: notifyProvisioningCompleted");
        // A null Intent ends handling here, whatever the request and result codes are.
        if (data == null) {
            return;
        }
        try {
            // Everything the service throws, Errors included, is caught below and wrapped as a
            // failure result instead of being thrown on.
            this.pushProvisioningRepository.onActivityResult(requestCode, resultCode, data);
            result = ResultWrapper.of(Unit.INSTANCE);
        } catch (Throwable th) {
            result = ResultWrapper.of(ResultKt.createFailure(th));
        }
        // A success carries no exception, so only failures reach the log. The error's toString
        // gives its class name and message.
        Throwable error = ResultWrapper.exceptionOrNull(result);
        if (error != null) {
            String valueOf = String.valueOf(error);
            BBLogger.debug(InAppProvisioningHandler.class.getSimpleName(), "InAppProvisioning: Failed " + valueOf);
        }
    }
}
