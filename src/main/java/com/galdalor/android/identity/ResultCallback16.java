/*
 * Reports one of two outcomes: cancellation, or a non-null fkh result.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public interface ResultCallback16 {
    void onCancel();

    void onResult(@NonNull fkh pendingResult);
}
