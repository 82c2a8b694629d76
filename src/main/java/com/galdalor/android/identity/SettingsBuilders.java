/*
 * Builds a TransactionDetailsGenericTextRow by running the caller's block on a new builder and
 * returning what createView gives.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsBuilders {
   public static final TransactionDetailsGenericTextRow build(Function1 block) {
      Intrinsics.checkNotNullParameter(block, "block");
      TransactionDetailsGenericTextRow.Builder builder = new TransactionDetailsGenericTextRow.Builder();
      // The block's return value is discarded; only its changes to the builder count.
      block.invoke(builder);
      return builder.createView();
   }
}
