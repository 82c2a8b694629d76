package com.galdalor.android.identity

import android.os.Build
import android.os.VibrationEffect
import androidx.annotation.RequiresApi

/**
 * Vibration effects of API 26: the passcode key's 10 ms one-shot at the default amplitude.
 */
@RequiresApi(Build.VERSION_CODES.O)
object Api26VibrationEffects {
    fun createDefault(): VibrationEffect = VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE)
}
