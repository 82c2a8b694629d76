package com.galdalor.android.identity

/**
 * What the address search dialog shows: the addresses found (null before any search, empty when none matched), the
 * search's error ([ErrorKind.FIRST] a failed search, [ErrorKind.SECOND] no connection) and whether a search runs.
 */
data class AddressSearchState(
    val addresses: List<TextValueSet>? = null,
    val error: ErrorKind? = null,
    val isLoading: Boolean = false,
) {
    sealed class ErrorKind {
        object FIRST : ErrorKind()
        object SECOND : ErrorKind()
    }
}

/** A step of the address search that the view model folds into its [AddressSearchState]. */
internal sealed class ViewModelEvent {
    object Loading : ViewModelEvent()
    object Failure : ViewModelEvent()
    object Empty : ViewModelEvent()
    class Results(val results: List<TextValueSet>) : ViewModelEvent()
}
