/*
 * Supplies a screen's refreshable content and its footer items source.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ScreenDataSource {
    @NotNull
    StateRefreshable getContent();

    @NotNull
    ItemsSource getFooter();
}
