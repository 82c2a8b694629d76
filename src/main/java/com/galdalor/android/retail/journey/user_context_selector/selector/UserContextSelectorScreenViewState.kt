/*
 * The three states the selector screen maps to loading, error or navigation.
 */
package com.galdalor.android.retail.journey.user_context_selector.selector

internal enum class UserContextSelectorScreenViewState {
    Loading,
    Error,
    Success
}
