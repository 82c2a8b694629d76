package com.galdalor.android.identity;

/**
 * The shown side of a transactions list state (its visitor entry, messages, title and refresh
 * flag), as a screen reads it.
 */
public interface ObservableUiState extends ItemsSource {
}
