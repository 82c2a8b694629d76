/*
 * Holds one shared built-ins object, initialized at construction unless extensions are turned off.
 */
package com.galdalor.android.identity

public class BuiltInsHolder(withExtensions: Boolean = true) : BuiltInsBase(NamedStorage("DefaultBuiltIns")) {

    init {
        if (withExtensions) {
            this.initialize(false)
        }
    }

    public companion object {
        /**
         * Created eagerly with extensions, so getInstance always returns this same object.
         */
        private val instance = BuiltInsHolder()
        public fun getInstance(): BuiltInsHolder = instance
    }
}
