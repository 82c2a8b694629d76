package shared.common.logging.tag

/** The log tag of this object: its class's simple name. */
fun Any.getLogTag(): String = javaClass.simpleName
