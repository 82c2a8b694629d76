/*
 * Single-method factory that turns an HttpRequest into a non-null HttpCall.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface PresenterFactory {
  @NotNull
  HttpCall createPresenter(@NotNull HttpRequest httpRequest);
}
