package com.galdalor.android.client.gen2.accesscontrolclient3.model

/**
 * DSL factory. build() throws unless the initializer sets both functionGroupId and
 * functionGroupName.
 */
inline fun UserFunctionGroup(initializer: UserFunctionGroup.Builder.() -> Unit): UserFunctionGroup =
    UserFunctionGroup.Builder().apply(initializer).build()
