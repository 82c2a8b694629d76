/*
 * A no-argument function that can also say whether it is enabled.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;

public interface ConditionalAction extends Function0 {
   @Override
   Object invoke();

   boolean isEnabled();
}
