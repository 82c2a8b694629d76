package com.galdalor.android.identity

import android.os.Build
import android.os.VibrationEffect
import androidx.annotation.RequiresApi

/**
 * Vibration effects of API 29: the predefined click.
 */
@RequiresApi(Build.VERSION_CODES.Q)
object Api29VibrationEffects {
    fun createPredefinedClick(): VibrationEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK)
}
