package com.galdalor.android.identity

import androidx.lifecycle.ViewModel

/** The e-mail list's view model that the add e-mail screen resolves beside its own; it keeps no state of its own. */
class EmailsViewModel : ViewModel()
