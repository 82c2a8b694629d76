/*
 * Singleton that exposes two fixed Koin StringQualifier instances, named "arrangementClient" and
 * "transactionCodeClientQualifier". Every call returns the same qualifier objects, so definitions
 * and lookups that use these getters agree on the name.
 */
package com.galdalor.android.identity;

import org.koin.core.qualifier.StringQualifier;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the named qualifiers for the arrangement client and the transaction code client.
 */
public final class QualifierHolder {
  @NotNull
  public static final QualifierHolder INSTANCE;

  @NotNull
  private static final StringQualifier ARRANGEMENT_CLIENT_QUALIFIER = new StringQualifier("arrangementClient");

  @NotNull
  private static final StringQualifier TRANSACTION_CODE_CLIENT_QUALIFIER = new StringQualifier("transactionCodeClientQualifier");

  private QualifierHolder() {
  }

  @NotNull
  public final StringQualifier getArrangementClientQualifier() {
    return ARRANGEMENT_CLIENT_QUALIFIER;
  }

  @NotNull
  public final StringQualifier getTransactionCodeClientQualifier() {
    return TRANSACTION_CODE_CLIENT_QUALIFIER;
  }

  static {
    INSTANCE = new QualifierHolder();
  }
}
