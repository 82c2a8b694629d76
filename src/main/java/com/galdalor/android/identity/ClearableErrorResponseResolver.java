/*
 * Extends ErrorResponseResolver with one extra operation that clears errors.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.networking.error.ErrorResponseResolver;

public interface ClearableErrorResponseResolver extends ErrorResponseResolver {
   void clearErrors();
}
