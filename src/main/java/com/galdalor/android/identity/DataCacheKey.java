/*
 * Combines a source key and a signature key into one cache key whose digest, equality and hash all
 * depend on both parts.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class DataCacheKey implements CacheKey {
  private final CacheKey signature;
  private final CacheKey sourceKey;

  public DataCacheKey(CacheKey sourceKey, CacheKey signature) {
    this.sourceKey = sourceKey;
    this.signature = signature;
  }

  @Override
  public void updateDigest(@NonNull MessageDigest messageDigest) {
    // Source first, then signature; swapping the order would give a different digest for the same
    // pair.
    sourceKey.updateDigest(messageDigest);
    signature.updateDigest(messageDigest);
  }

  public CacheKey getSourceKey() {
    return sourceKey;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof DataCacheKey) {
      DataCacheKey other = (DataCacheKey) obj;
      return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = sourceKey.hashCode();
    // Example: source hash 1 and signature hash 2 give 31 * 1 + 2 = 33.
    result = 31 * result + signature.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "DataCacheKey{"
        + "sourceKey=" + sourceKey
        + ", signature=" + signature
        + '}';
  }
}
