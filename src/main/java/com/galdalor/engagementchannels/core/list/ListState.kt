package com.galdalor.engagementchannels.core.list

/**
 * States that ListRecyclerView.setState maps onto the visibility of its loading, state and list
 * views.
 */
enum class ListState {
  LoadingInitial,
  Loading,
  Idle,
  ErrorInitial,
  Error,
  Empty,
  NoInternet,
}
