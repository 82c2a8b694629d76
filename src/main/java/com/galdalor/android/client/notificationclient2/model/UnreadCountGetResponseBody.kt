package com.galdalor.android.client.notificationclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class UnreadCountGetResponseBody(
    @Json(name = "unread")
    public val unread: Int,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {
  override fun equals(other: Any?): Boolean =
      other is UnreadCountGetResponseBody && unread == other.unread && additions == other.additions

  override fun hashCode(): Int = Objects.hash(unread, additions)

  override fun toString(): String = "UnreadCountGetResponseBody(unread=$unread,additions=$additions)"

  /** A builder for [UnreadCountGetResponseBody] */
  public class Builder {
    public var unread: Int? = null
    public var additions: Map<String, String>? = null

    public fun unread(unread: Int): Builder {
      this.unread = unread
      return this
    }

    public fun additions(additions: Map<String, String>?): Builder {
      this.additions = additions
      return this
    }

    public fun build(): UnreadCountGetResponseBody {
      return UnreadCountGetResponseBody(
          unread = unread!!,
          additions = additions,
      )
    }
  }
}

public inline fun buildUnreadCountGetResponseBody(init: UnreadCountGetResponseBody.Builder.() -> Unit):
    UnreadCountGetResponseBody {
  val builder = UnreadCountGetResponseBody.Builder()
  builder.init()
  return builder.build()
}
