/*
 * Configures a new Builder with the block, then builds; unset required fields throw.
 */
package com.galdalor.android.client.accesscontrolclient2.model

inline fun buildDatagroupitembasedetails(initializer : Datagroupitembasedetails.Builder.() -> Unit) : Datagroupitembasedetails {
    return Datagroupitembasedetails.Builder().apply(initializer).build()}
