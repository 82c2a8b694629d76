/*
 * Dagger module that binds three interfaces to a single Database implementation. It also supplies
 * the event store's default configuration, the schema version, the app package name and the SQLite
 * database file name. The named providers let consumers ask for each int or string by its
 * qualifier.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.Binds;
import com.google.android.datatransport.runtime.dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

public abstract class DataTransportModule {

  @Binds
  public abstract EventStoreClient bindEventStoreClient(Database database);

  @Binds
  public abstract EventSink bindEventSink(Database database);

  @Binds
  public abstract ValueProvider7 bindClock(Database database);

  @Provides
  public static EventStoreConfig provideDefaultConfig() {
    return EventStoreConfig.DEFAULT;
  }

  @Provides
  @Named("SCHEMA_VERSION")
  public static int provideSchemaVersion() {
    return DataTransportConstants.SCHEMA_VERSION;
  }

  @Provides
  @Singleton
  @Named("PACKAGE_NAME")
  public static String providePackageName(Context context) {
    // @Singleton means the package name is read from the Context once per component and then
    // reused.
    return context.getPackageName();
  }

  @Provides
  @Named("SQLITE_DB_NAME")
  public static String provideSqliteDbName() {
    // Fixed file name, so every component reads and writes the same SQLite database.
    return "com.google.android.datatransport.events";
  }
}
