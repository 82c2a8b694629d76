/*
 * Runs the initializer on a fresh Builder; build() throws if either field stays unset.
 */
package com.galdalor.android.client.usermanagerclient2.model

public fun getUsersList(initializer: GetUsersList.Builder.() -> Unit): GetUsersList =
        GetUsersList.Builder().apply(initializer).build()
