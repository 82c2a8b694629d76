/*
 * Builds a ComposeMessageConfiguration in builder-block style. A fresh builder is passed to init,
 * which sets values on it, and then build produces the result. A null init throws before any
 * builder is created.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProductConfigFactory {
  public static final ComposeMessageConfiguration buildProduct(Function1 init) {
    Intrinsics.checkNotNullParameter(init, "init");
    ComposeMessageConfiguration.ComposeMessageConfigurationBuilder builder = new ComposeMessageConfiguration.ComposeMessageConfigurationBuilder();
    init.invoke(builder);
    return builder.build();
  }
}
