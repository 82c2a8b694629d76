package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * An account state data structure.
 * @property additions A map of additions of the account state data structure.
 * @property externalStateId A string representing the external state id.
 * @property state A string representing the state.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class StateItem(
    @Json(name = "externalStateId")
    val externalStateId: String? = null,
    @Json(name = "state")
    val state: String? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable  {

    /**
     * Equality compares all three fields by value; two instances with every field null are equal.
     */
    override fun equals(other: Any?): Boolean = other is StateItem &&
        externalStateId == other.externalStateId &&
        state == other.state &&
        additions == other.additions

    /**
     * Uses the same fields as equals(), so equal items share a hash code.
     */
    override fun hashCode(): Int = Objects.hash(externalStateId, state, additions)

    override fun toString(): String =
        "StateItem(externalStateId=$externalStateId,state=$state,additions=$additions)"

    /**
     * Every field is optional, so build() succeeds even on a builder that was never configured.
     */
    public class Builder {
        public var externalStateId: String? = null
        public var state: String? = null
        public var additions: Map<String, String>? = null

        /**
         * Builder factory method.
         */
        public fun build(): StateItem = StateItem(
            externalStateId = externalStateId,
            state = state,
            additions = additions,
        )

        public fun additions(additions: Map<String, String>?): Builder = apply {
            this.additions = additions
        }

        public fun externalStateId(externalStateId: String?): Builder = apply {
            this.externalStateId = externalStateId
        }

        public fun state(state: String?): Builder = apply {
            this.state = state
        }

    }
}
