/*
 * Supplies an Android View, or null when none is available.
 */
package com.galdalor.android.identity;

import android.view.View;

import org.jetbrains.annotations.Nullable;

public interface ViewProvider {

  @Nullable View getView();
}
