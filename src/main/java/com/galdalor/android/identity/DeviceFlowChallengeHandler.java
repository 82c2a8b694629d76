/*
 * Contract for a handler of a device flow challenge that can suspend; the Continuation parameter
 * and the Object return value are the Java form of a Kotlin suspend function.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.card_registration.domain.model.DeviceFlowChallenge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface DeviceFlowChallengeHandler {
    @Nullable
    Object handleChallenge(@NotNull DeviceFlowChallenge deviceFlowChallenge, @NotNull Continuation continuation);
}
