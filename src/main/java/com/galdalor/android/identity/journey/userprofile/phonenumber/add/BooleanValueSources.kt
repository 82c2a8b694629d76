package com.galdalor.android.identity.journey.userprofile.phonenumber.add

import android.content.Context
import com.galdalor.android.identity.BooleanValueSource

/** A switch of the add phone number screen's configuration, read as its texts are. */
internal fun BooleanValueSource.resolve(context: Context): Boolean = isEnabled(context)
