package com.galdalor.engagementchannels.core.list

/**
 * Declares the same constants as ListState, in the same order, as a separate enum.
 */
enum class ListViewModelState {
  LoadingInitial,
  Loading,
  Idle,
  ErrorInitial,
  Error,
  Empty,
  NoInternet,
}
