/*
 * Callback interface with a single method that receives a completed Task2.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public interface CompletionListener4 {
    void onComplete(@NonNull Task2 task2);
}
