/*
 * Callback contract for binding a connection error code, restoring from a nullable Bundle and
 * setting a boolean flag by int.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.annotation.Nullable;

public interface ResultCallbacks {
    void bindItem(ConnectionErrorCode connectionErrorCode);

    void restoreState(@Nullable Bundle bundle);

    void setFlag(int i, boolean z);
}
