package com.galdalor.android.identity

/**
 * Helper class for emitting view state events from the OTP view model.
 *
 * @property owner The OTP view model instance
 * @property event The view state event to be emitted
 */
class EmitCollector(
    private val owner: OtpViewModel,
    private val event: OtpViewModel.ViewState,
) {
    /**
     * Emits the stored view state event through the view model's event channel.
     */
    suspend operator fun invoke() {
        // Each call emits the same stored event again, since nothing is cleared after emitting.
        owner.eventChannel.emit(event)
    }
}
