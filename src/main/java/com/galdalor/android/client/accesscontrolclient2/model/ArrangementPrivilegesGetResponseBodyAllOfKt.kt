/*
 * Runs the given initializer on a fresh Builder and returns the built instance; because both
 * properties are optional, the result never throws for unset fields.
 */
package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Build [ArrangementPrivilegesGetResponseBodyAllOf]
 *
 * @return The [ArrangementPrivilegesGetResponseBodyAllOf].
 */
fun buildArrangementPrivilegesGetResponseBodyAllOf(initializer: ArrangementPrivilegesGetResponseBodyAllOf.Builder.() -> Unit): ArrangementPrivilegesGetResponseBodyAllOf {
    return ArrangementPrivilegesGetResponseBodyAllOf.Builder().apply(initializer).build()
}
