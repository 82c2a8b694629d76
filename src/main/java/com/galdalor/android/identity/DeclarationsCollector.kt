/*
 * Passes the TCF service's declarations once to the collector. It throws NullPointerException when
 * the declarations are null.
 */
package com.galdalor.android.identity

import com.usercentrics.tcf.core.model.gvl.Declarations

internal suspend fun DeclarationsCollector(
    collector: (Declarations) -> Unit,
    provider: TcfRepositoryImpl,
) {
    provider.tcfService.declarations!!.let {
        collector(it)
    }
}
