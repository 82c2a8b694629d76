/*
 * A callback that receives one non-null string result.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface StringCallback {
   void onResult(@NotNull String result);
   
}
