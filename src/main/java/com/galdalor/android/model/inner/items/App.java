/*
 * Contract for an app model: it exposes its sitemap and version, and carries a mutable validity
 * flag and error message that callers set and read.
 */
package com.galdalor.android.model.inner.items;

import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;

import java.util.List;

@Deprecated
@DoNotObfuscate
public interface App {

    @Nullable
    String getErrorMessage();
    
    @Nullable
    List<BBSiteMapItem> getSitemap();

    @Nullable
    String getVersion();

    boolean isValid();

    void setErrorMessage(@Nullable String errorMessage);

    void setValid(boolean valid);
}
