/*
 * Sealed set of three singleton states, so a when over ViewState can be exhaustive.
 */
package com.galdalor.android.identity

public sealed class ViewState {
    public object Loading : ViewState()

    public object Error : ViewState()

    public object Empty : ViewState()
}
