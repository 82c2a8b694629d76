package com.galdalor.android.client.accesscontrolclient2.model

/**
 * ResponseBody for unexposed users
 */
fun unexposedUsersGetResponseBody(initializer: UnexposedUsersGetResponseBody.Builder.() -> Unit):
    UnexposedUsersGetResponseBody = UnexposedUsersGetResponseBody.Builder().apply(initializer).build()
