/*
 * Exposes a non-null name and an optional byte array of extras.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface NamedExtras {

    @NonNull
    String getName();


    @Nullable
    byte[] getExtras();

}
