package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/** A snackbar's button: its title and what a tap runs. */
class ButtonData(val title: DeferredText, val onClick: () -> Unit)
