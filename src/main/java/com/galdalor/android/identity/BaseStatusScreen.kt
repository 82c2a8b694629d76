package com.galdalor.android.identity

/** The status screen that ends a flow (e.g. the credit limit changed): the completed screen. */
typealias BaseStatusScreen = CompletedScreenFragment
