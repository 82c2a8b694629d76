/*
 * Cache key for a URL given either as a URL object or a string, plus headers. Identity (equals,
 * hashCode and the digest bytes) uses the raw URL text and the headers. toUrl and toStringUrl
 * return a percent-encoded form instead. Each derived value is computed on first use and kept in a
 * field.
 */
package com.galdalor.android.identity;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;

/**
 * A wrapper for a {@link java.net.URL} or a string url together with {@link Headers},
 * to be used as a cache key.
 *
 * <p> Note - This url caches a calculated hashcode. If adding this object as a key in a map, the
 * underlying url object MUST be immutable. </p>
 */
public final class GlideUrlKey implements CacheKey {
  /**
   * Characters that Uri.encode leaves as they are, besides letters and digits. Since '%' is
   * listed, an existing escape such as %20 is not encoded again, while a space becomes %20.
   */
  private static final String ALLOWED_URI_CHARS = "@#&=*+-_.,:!?()/~'%;$";
  @Nullable private final URL url;
  @Nullable private final String stringUrl;
  private final Headers headers;

  @Nullable private URL cachedUrl;
  @Nullable private String encodedUrl;
  @Nullable private volatile byte[] cacheKeyBytes;
  private int hashCode;

  public GlideUrlKey(URL url) {
    this(url, Headers.DEFAULT);
  }

  public GlideUrlKey(String url) {
    this(url, Headers.DEFAULT);
  }

  public GlideUrlKey(URL url, Headers headers) {
    this.url = Preconditions.checkNotNull(url);
    this.stringUrl = null;
    this.headers = Preconditions.checkNotNull(headers);
  }

  public GlideUrlKey(String url, Headers headers) {
    this.url = null;
    this.stringUrl = Preconditions.checkNotEmpty(url);
    this.headers = Preconditions.checkNotNull(headers);
  }

  public URL toUrl() throws MalformedURLException {
    return buildUrl();
  }

  public String toStringUrl() {
    return getEncodedUrl();
  }

  public Map<String, String> getHeaders() {
    return headers.getHeaders();
  }

  private URL buildUrl() throws MalformedURLException {
    if (cachedUrl == null) {
      cachedUrl = new URL(getEncodedUrl());
    }
    return cachedUrl;
  }

  private String getEncodedUrl() {
    if (TextUtils.isEmpty(encodedUrl)) {
      String spec = stringUrl;
      // A key built from a URL object has a null stringUrl, so the URL's toString is encoded
      // instead.
      if (TextUtils.isEmpty(spec)) {
        spec = Preconditions.checkNotNull(url).toString();
      }
      encodedUrl = Uri.encode(spec, ALLOWED_URI_CHARS);
    }
    return encodedUrl;
  }

  @Override
  public String toString() {
    return getCacheKey();
  }

  @Override
  public void updateDigest(@NonNull MessageDigest messageDigest) {
    messageDigest.update(getCacheKeyBytes());
  }

  public String getCacheKey() {
    // Uses the unencoded text, so a string key and a URL key with the same text are equal when
    // their headers match.
    return stringUrl != null ? stringUrl : Preconditions.checkNotNull(url).toString();
  }

  private byte[] getCacheKeyBytes() {
    if (cacheKeyBytes == null) {
      cacheKeyBytes = getCacheKey().getBytes(UTF8_CHARSET);
    }
    return cacheKeyBytes;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof GlideUrlKey) {
      GlideUrlKey other = (GlideUrlKey) o;
      return getCacheKey().equals(other.getCacheKey()) && headers.equals(other.headers);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Zero marks "not yet computed". A key whose real hash is 0 is recomputed on each call, with
    // the same result.
    if (hashCode == 0) {
      hashCode = getCacheKey().hashCode();
      hashCode = 31 * hashCode + headers.hashCode();
    }
    return hashCode;
  }
}
