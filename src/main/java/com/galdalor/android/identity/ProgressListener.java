/*
 * Receives progress values for a target, with a flag marking completion.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public interface ProgressListener {
   void onProgress(@NonNull Object target, float progress, boolean done);
}
