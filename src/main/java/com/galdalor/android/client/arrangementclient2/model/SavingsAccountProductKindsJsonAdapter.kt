/*
 * Converts SavingsAccountProductKinds to and from JSON with Moshi. Each property goes through a
 * nested adapter that is fetched once from the Moshi instance when the adapter is created. Writing
 * emits the four properties in a fixed order. Reading collects the values by key into locals and
 * tracks in a bitmask which optional keys appeared. It then builds the object either through the
 * plain constructor or through a cached reflective defaults constructor.
 */
package com.galdalor.android.client.arrangementclient2.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * ADAPTER to [SavingsAccountProductKinds]
 */
public class SavingsAccountProductKindsJsonAdapter(moshi: Moshi) : JsonAdapter<SavingsAccountProductKinds>() {
	/**
	 * The order of these names fixes the indices selectName returns (products 0, name 1,
	 * aggregatedBalance 2, additions 3), and the when branches in fromJson depend on that order.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("products", "name", "aggregatedBalance",
			"additions")

	private val productsAdapter: JsonAdapter<List<SavingsAccount>> =
			moshi.adapter(Types.newParameterizedType(List::class.java, SavingsAccount::class.java),
					kotlin.collections.emptySet(), "products")

	private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "name")

	private val aggregatedBalanceAdapter: JsonAdapter<SummaryAggregatedBalance?> =
			moshi.adapter(SummaryAggregatedBalance::class.java, kotlin.collections.emptySet(), "aggregatedBalance")

	private val additionsAdapter: JsonAdapter<Map<String, String>?> =
			moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
					kotlin.collections.emptySet(), "additions")

	/**
	 * Cached after the first reflective lookup so later reads skip getDeclaredConstructor;
	 * volatile makes the stored reference visible to other threads.
	 */
	@Volatile
	private var constructorRef: Constructor<SavingsAccountProductKinds>? = null

	override fun toString(): String = buildString(48) {
		append("GeneratedJsonAdapter(SavingsAccountProductKinds)")
	}

	override fun toJson(writer: JsonWriter, value_: SavingsAccountProductKinds?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("products")
		productsAdapter.toJson(writer, value_.products)
		writer.name("name")
		nameAdapter.toJson(writer, value_.name)
		writer.name("aggregatedBalance")
		aggregatedBalanceAdapter.toJson(writer, value_.aggregatedBalance)
		writer.name("additions")
		additionsAdapter.toJson(writer, value_.additions)
		writer.endObject()
	}

	override fun fromJson(reader: JsonReader): SavingsAccountProductKinds {
		var products: List<SavingsAccount>? = null
		var name: String? = null
		var aggregatedBalance: SummaryAggregatedBalance? = null
		var additions: Map<String, String>? = null
		reader.beginObject()
		// Starts with every bit set. Bits 1, 2 and 3 are cleared when name, aggregatedBalance or
		// additions is read. Bit 0 is never cleared because products has no default.
		var mask0 = -1
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// An unknown key is skipped together with its value, so extra fields do not
					// fail parsing.
					reader.skipName()
					reader.skipValue()
				}
				0 -> {
					products = productsAdapter.fromJson(reader)
					if (products == null) {
						throw Util.unexpectedNull("products", "products", reader)
					}
				}
				1 -> {
					name = nameAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffd.toInt()
				}
				2 -> {
					aggregatedBalance = aggregatedBalanceAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffb.toInt()
				}
				3 -> {
					additions = additionsAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffff7.toInt()
				}
			}
		}
		reader.endObject()
		// This holds only when all three optional keys were read: -1 cleared by 0x2, 0x4 and 0x8
		// gives 0xfffffff1. An explicit JSON null still clears its bit.
		return if (mask0 == 0xfffffff1.toInt()) {
			// All parameters with defaults are set, invoke the constructor directly
			val nonnullProducts = products ?: throw Util.missingProperty("products", "products", reader)
			SavingsAccountProductKinds(
					products = nonnullProducts,
			name = name,
			aggregatedBalance = aggregatedBalance,
			additions = additions
			)
		} else {
			// Reflectively invoke the synthetic defaults constructor
			val localConstructor = this.constructorRef ?: SavingsAccountProductKinds::class.java.getDeclaredConstructor(
					List::class.java,
					kotlin.String::class.java,
					SummaryAggregatedBalance::class.java,
					Map::class.java,
					Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
			// The mask tells the defaults constructor which arguments to replace. If only products
			// and name were read, the mask is 0xfffffffd, so bits 2 and 3 give aggregatedBalance
			// and additions their null defaults. The trailing null fills the marker parameter.
			localConstructor.newInstance(
					products ?: throw Util.missingProperty("products", "products", reader),
					name,
					aggregatedBalance,
					additions,
					mask0,
					null
					)
		}
	}
}
