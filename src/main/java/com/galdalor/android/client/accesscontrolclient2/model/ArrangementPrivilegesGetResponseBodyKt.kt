/*
 * Runs the initializer on a new Builder and builds the body, which throws if arrangementId or
 * privileges was left unset.
 */
package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Build [ArrangementPrivilegesGetResponseBody]
 *
 * @return The [ArrangementPrivilegesGetResponseBody].
 */
fun buildArrangementPrivilegesGetResponseBody(initializer: ArrangementPrivilegesGetResponseBody.Builder.() -> Unit): ArrangementPrivilegesGetResponseBody {
    return ArrangementPrivilegesGetResponseBody.Builder().apply(initializer).build()
}
