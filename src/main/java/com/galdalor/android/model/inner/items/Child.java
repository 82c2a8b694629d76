/*
 * Widget contract whose only member is a nullable map of data sources keyed by name.
 */
package com.galdalor.android.model.inner.items;

import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;

import java.util.Map;

/**
 *
 * Interface class for widget.
 */

@Deprecated
@DoNotObfuscate
public interface Child {
    @Nullable
    Map<String, BBDataSource> getDatasources();
}
