package com.galdalor.android.client.notificationclient2.model

public inline fun buildRouting(init: Routing.Builder.() -> Unit): Routing {
  val builder = Routing.Builder()
  builder.init()
  return builder.build()
}
