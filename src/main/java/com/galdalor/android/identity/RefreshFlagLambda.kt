/*
 * Stores the verification check's isEnabled in the shared flag and dismisses when it is true.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal suspend fun EnvironmentGuard.invoke(coroutineScope: CoroutineScope, flag: Ref.BooleanRef) {
    flag.element = envVerification.check().isEnabled
    if (flag.element) {
        dismiss()
    }
}
