/*
 * Combines StateRefreshable and ObservableUiState into one type without adding members.
 */
package com.galdalor.android.identity;

public interface ResponseListener4 extends StateRefreshable, ObservableUiState {
}
