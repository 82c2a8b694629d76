package com.galdalor.android.extension

import androidx.annotation.RestrictTo
import com.galdalor.android.Backbase
import kotlin.jvm.JvmStatic

/**
 * A utility class that internally abstracts away Backbase object for easy access to it internally.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object BackbaseInstance {

    /**
     * Returns an instance of `com.galdalor.android.Backbase`
     *
     * @return An instance of `com.galdalor.android.Backbase`
     */
    @JvmStatic
    val backbase: Backbase
        get() = checkNotNull(Backbase.getInstance()) { "Backbase must be initialized" }
}
