/*
 * Fluent wrapper around a URI. Each method forwards to the shared UriChecks with info and the
 * actual value cast to URI, then returns myself for chaining. Several methods are fixed-argument
 * forms of others: removeAllValues is removeValue with null, removeSelection is selectValue with
 * null, resetLimit is setLimit with -1, and clearPrefix and clearSuffix pass null.
 */
package com.galdalor.android.identity;

import java.net.URI;

import org.assertj.core.util.VisibleForTesting;

public abstract class UriRequestBuilder extends
      AbstractComparableAssert {

  /**
   * Starts as UriChecks.instance(). It is marked VisibleForTesting and is not final, so another
   * UriChecks can replace it.
   */
  @VisibleForTesting
  protected UriChecks settings = UriChecks.instance();


  /**
   * The constructor takes a URI, which is why every later cast of actual to URI holds.
   */
  public UriRequestBuilder(URI actual, Class<?> selfType) {
    super(actual, selfType);
  }

  public UriRequestBuilder removeAllValues() {
    // Passes null as the value where removeValue passes the given message.
    settings.removeValue(info, (URI) actual, null);
    // The cast fails at runtime if myself is not a UriRequestBuilder.
    return (UriRequestBuilder) myself;
  }

  public UriRequestBuilder clearValues() {
    settings.clearValues(info, (URI) actual);
    return (UriRequestBuilder) myself;
  }

  public UriRequestBuilder appendValue(String detailMessage) {
    settings.appendValue(info, (URI) actual, detailMessage);
    return (UriRequestBuilder) myself;
  }

  public UriRequestBuilder putValue(String name, String message) {
    settings.putValue(info, (URI) actual, name, message);
    return (UriRequestBuilder) myself;
  }

  public UriRequestBuilder clearEntries() {
    settings.clearEntries(info, (URI) actual);
    return (UriRequestBuilder) myself;
  }

  public UriRequestBuilder removeSelection() {
    // Same call as selectValue, with null in place of a message.
    settings.selectValue(info, (URI) actual, null);
    return (UriRequestBuilder) myself;
  }

  public UriRequestBuilder resetLimit() {
    // Differs from setLimit only by passing the fixed value -1.
    settings.setLimit(info, (URI) actual, -1);
    return (UriRequestBuilder) myself;
  }

  public UriRequestBuilder clearPrefix() {
    // Same call as setPrefix, with null as the prefix.
    settings.setPrefix(info, (URI) actual, null);
    return (UriRequestBuilder) myself;
  }

  public UriRequestBuilder clearSuffix() {
    // Same call as setSuffix, with null as the suffix.
    settings.setSuffix(info, (URI) actual, null);
    return (UriRequestBuilder) myself;
  }

  public UriRequestBuilder addPrefixed(String message) {
    settings.addPrefixed(info, (URI) actual, message);
    return (UriRequestBuilder) myself;
  }

  public UriRequestBuilder putOrdered(String name, String message) {
    settings.putOrdered(info, (URI) actual, name, message);
    return (UriRequestBuilder) myself;
  }

  public UriRequestBuilder selectValue(String message) {
    settings.selectValue(info, (URI) actual, message);
    return (UriRequestBuilder) myself;
  }

  public UriRequestBuilder setLimit(int byteLimit) {
    settings.setLimit(info, (URI) actual, byteLimit);
    return (UriRequestBuilder) myself;
  }

  public UriRequestBuilder setPrefix(String prefix) {
    settings.setPrefix(info, (URI) actual, prefix);
    return (UriRequestBuilder) myself;
  }

  public UriRequestBuilder removeFromList(String message) {
    settings.removeFromList(info, (URI) actual, message);
    return (UriRequestBuilder) myself;
  }

  public UriRequestBuilder setSuffix(String suffix) {
    settings.setSuffix(info, (URI) actual, suffix);
    return (UriRequestBuilder) myself;
  }

  public UriRequestBuilder addValue(String detailMessage) {
    settings.addValue(info, (URI) actual, detailMessage);
    return (UriRequestBuilder) myself;
  }

  public UriRequestBuilder removeValue(String detailMessage) {
    settings.removeValue(info, (URI) actual, detailMessage);
    return (UriRequestBuilder) myself;
  }

  public UriRequestBuilder setValue(String detailMessage) {
    settings.setValue(info, (URI) actual, detailMessage);
    return (UriRequestBuilder) myself;
  }
}
