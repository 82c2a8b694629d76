/*
 * Carries one network response: status code, body bytes, headers both as a name-to-value map and
 * as an ordered list, a not-modified flag and the network time in milliseconds. Each public
 * constructor takes one header form and derives the other before delegating to the private
 * constructor, so both fields describe the same headers. The header list is stored behind an
 * unmodifiable view, while the map and the byte array are kept as passed.
 */
package com.galdalor.android.identity;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class NetworkResponse {

	public final int statusCode;

	public final byte[] data;

	@Nullable
	public final Map<String, String> headers;

	@Nullable
	public final List<HttpHeader> allHeaders;

	public final boolean notModified;

	public final long networkTimeMs;

	@Deprecated
	public NetworkResponse(final int statusCode, final byte[] data,
						   @Nullable final Map<String, String> headers, final boolean notModified,
						   final long networkTimeMs) {
		this(statusCode, data, headers, toHeaderList(headers), notModified, networkTimeMs);
	}

	@Nullable
	private static List<HttpHeader> toHeaderList(@Nullable final Map<String, String> headers) {
		// Null stays null and an empty map becomes an empty list, so a missing header set stays
		// distinct from an empty one; otherwise each entry becomes one header, in the map's
		// iteration order.
		if (headers == null) {
			return null;
		} else if (headers.isEmpty()) {
			return Collections.emptyList();
		} else {
			final List<HttpHeader> allHeaders = new ArrayList<>(headers.size());
			for (final Map.Entry<String, String> header : headers.entrySet()) {
				allHeaders.add(new HttpHeader(header.getKey(), header.getValue()));
			}
			return allHeaders;
		}
	}

	@Nullable
	private static Map<String, String> toHeaderMap(@Nullable final List<HttpHeader> allHeaders) {
		if (allHeaders == null) {
			return null;
		} else if (allHeaders.isEmpty()) {
			return Collections.emptyMap();
		} else {
			// Case-insensitive keys merge names that differ only in case, and a later header
			// overwrites an earlier one: Set-Cookie a then set-cookie b leaves one entry, key
			// Set-Cookie, value b.
			final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
			for (final HttpHeader header : allHeaders) {
				headers.put(header.getName(), header.getValue());
			}
			return headers;
		}
	}

	public NetworkResponse(final int statusCode, final byte[] data, final boolean notModified,
						   final long networkTimeMs, @Nullable final List<HttpHeader> allHeaders) {
		this(statusCode, data, toHeaderMap(allHeaders), allHeaders, notModified, networkTimeMs);
	}

	@Deprecated
	public NetworkResponse(final int statusCode, final byte[] data, @Nullable final Map<String, String> headers,
						   final boolean notModified) {
		this(statusCode, data, headers, notModified, 0L);
	}

	public NetworkResponse(final byte[] data) {
		// Defaults to status 200, not modified false, zero network time and an empty header list,
		// which yields an empty header map.
		this(200, data, false, 0L, Collections.emptyList());
	}

	@Deprecated
	public NetworkResponse(final byte[] data, @Nullable final Map<String, String> headers) {
		this(200, data, headers, false, 0L);
	}

	private NetworkResponse(final int statusCode, final byte[] data,
							@Nullable final Map<String, String> headers, @Nullable final List<HttpHeader> allHeaders,
							final boolean notModified, final long networkTimeMs) {
		this.statusCode = statusCode;
		this.data = data;
		this.headers = headers;
		if (allHeaders == null) {
			this.allHeaders = null;
		} else {
			this.allHeaders = Collections.unmodifiableList(allHeaders);
		}
		this.notModified = notModified;
		this.networkTimeMs = networkTimeMs;
	}
}
