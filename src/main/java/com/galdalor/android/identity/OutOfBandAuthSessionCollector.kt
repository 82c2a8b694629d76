/*
 * Sends each UI state emitted by the flow to the screen's updateUiState, and suspends while it
 * collects.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.oob_authentication.OutOfBandAuthSessionDetailsScreen
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<OutOfBandAuthSessionDetailsScreenViewModel.OobUiState>.collect(screen: OutOfBandAuthSessionDetailsScreen) = collect { state -> screen.updateUiState(state) }
