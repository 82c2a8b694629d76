package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.SuspendedFlow;
import com.galdalor.android.core.networking.error.ErrorResponseResolver;

import org.jetbrains.annotations.NotNull;

/**
 * Extends ErrorResponseResolver with a callback for the suspended flow (login or registration)
 * that a 423 response stopped.
 */
public interface ErrorResponseHandler extends ErrorResponseResolver {

    void handleResponse(@NotNull SuspendedFlow response);
}
