package com.galdalor.android.identity

import android.content.Context

/** Holds the context that deferred resources resolve against. */
class ContextHolder(val context: Context)
