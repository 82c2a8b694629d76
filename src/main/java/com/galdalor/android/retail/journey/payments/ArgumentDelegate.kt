/*
 * Property delegate that reads a Fragment argument stored under optionalKey, or under the
 * property's name when the key is null. If the arguments, the key or the value are missing or
 * null, it throws IllegalStateException naming the key.
 */
package com.galdalor.android.retail.journey.payments

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ArgumentDelegate<T>(
    private val optionalKey: String?
) : ReadOnlyProperty<Fragment, T> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val name = optionalKey ?: property.name
        return thisRef.arguments?.get(name) as? T
            ?: error("Property $name could not be read")
    }
}
