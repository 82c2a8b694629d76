/*
 * Stateless singleton that resolves accessible text by taking the formatted value of the item in
 * params.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PresentationTextMapper implements AccessibleTextResolver {

  @NotNull
  public static final PresentationTextMapper INSTANCE = new PresentationTextMapper();

  private PresentationTextMapper() {
  }

  @Override
  @NotNull
  public DeferredText resolveText(@NotNull AccessibilityParams params) {
    Intrinsics.checkNotNullParameter(params, "params");
    // The item must be an AccountUsageNoCompletionItem; any other item type fails with
    // ClassCastException.
    AccountUsageNoCompletionItem item = (AccountUsageNoCompletionItem) params.getAccessibleItem();
    return item.getFormattedValue();
  }
}
