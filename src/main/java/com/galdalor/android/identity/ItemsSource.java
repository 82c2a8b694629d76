/*
 * Contract for a titled source of DismissibleNextPageErrorUiMessage items that accepts values and
 * reports whether it holds nothing.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ItemsSource {
    public void accept(Object value);

    public boolean isEmpty();

    @NotNull
    public List<DismissibleNextPageErrorUiMessage> getItems();

    @NotNull
    public String getTitle();
}
