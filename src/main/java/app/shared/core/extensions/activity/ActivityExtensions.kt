package app.shared.core.extensions.activity

import android.app.Activity

/**
 * True while the activity can still show UI: it is neither finishing nor destroyed.
 */
val Activity.isActivityActive: Boolean
    get() = !isFinishing && !isDestroyed
