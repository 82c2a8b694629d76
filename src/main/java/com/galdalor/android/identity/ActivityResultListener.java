/*
 * Callback that receives an activity result: the request code, the result code and an optional
 * data Intent.
 */
package com.galdalor.android.identity;

import android.content.Intent;

import org.jetbrains.annotations.Nullable;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
}
