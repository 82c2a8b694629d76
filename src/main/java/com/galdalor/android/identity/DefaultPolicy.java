/*
 * Single shared BaseResponseCallbackHandler with inherited behavior only, reached through
 * INSTANCE.
 */
package com.galdalor.android.identity;

public final class DefaultPolicy extends BaseResponseCallbackHandler {
   public static final ResponseCallbackHandler INSTANCE = new DefaultPolicy();

   private DefaultPolicy() {
   }
}
