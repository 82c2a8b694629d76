@file:JvmName("EngagementResourceAllOfKt")

package com.galdalor.android.client.gen2.engagementclient1.model

/**
 * Use this function to create a new 'EngagementResourceAllOf' object.
 *
 * @param initializer Lambda function that builds the EngagementResourceAllOf object.
 * @return An instance of EngagementResourceAllOf.
 */
public fun engagementResourceAllOf(initializer: EngagementResourceAllOf.Builder.() -> Unit): EngagementResourceAllOf {
    // A fresh Builder is used on each call. If the initializer never sets status, build throws.
    return EngagementResourceAllOf.Builder().apply(initializer).build()
}
