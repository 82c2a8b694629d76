/*
 * Holds a year and a month as optional strings, plus an optional map of extra strings. It is
 * Parcelable for Android and marked for a Moshi-generated adapter. equals, hashCode and toString
 * all cover the same three properties. Every Builder field may stay null, so buildYearMonth never
 * fails because a value is unset. The lambda configures a fresh Builder, then build copies its
 * fields.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class YearMonth(
	
	@Json(name = "year")
	public val year: String? = null,
	
	@Json(name = "month")
	public val month: String? = null,
	
	@Json(name = "additions")
	public val additions: Map<String, String>? = null
) : Parcelable {
  public override fun equals(other: Any?): Boolean =
      if (other !is YearMonth) {
    false
  } else {
      // Instances are equal only when year, month and additions all match. Two instances with
      // every property null are equal.
      !(year != other.year || month != other.month || additions != other.additions)
  }
  
  public override fun hashCode(): Int = Objects.hash(year, month, additions)
  
  public override fun toString(): String = "YearMonth(" +
      "year=" + year +  
      ",month=" + month +  
      ",additions=" + additions +  
      ")"
  
  public class Builder {
    public var year: String? = null
    
    public var month: String? = null
    
    public var additions: Map<String, String>? = null
    
    public fun build(): YearMonth = YearMonth(
    		year = year,
    		month = month,
    		additions = additions
    )
  }
}

public fun buildYearMonth(initializer: YearMonth.Builder.() -> Unit): YearMonth  {
    val builder = YearMonth.Builder()
    builder.initializer()
    return builder.build()
}
