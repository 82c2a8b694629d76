package com.galdalor.android.identity

import com.galdalor.engagementchannels.core.list.ListViewModelState

/**
 * UI state of a paged list screen: the built ListData holding a ListViewModelState. Java code uses
 * ListData directly.
 */
typealias ListViewModelUiState = ListData<ListViewModelState>
