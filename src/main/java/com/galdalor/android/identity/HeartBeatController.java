/*
 * Records heartbeat entries in, and reports them from, a HeartbeatStorage taken from a provider.
 * flushHeartbeats and getHeartBeatsHeader each hand a HeartbeatTask to the given executor, but
 * both return at once while the device user is still locked. The header payload is the stored
 * heartbeats as JSON, gzipped and then Base64-encoded. getComponent describes this class's
 * dependencies for a component container, and createFromContainer resolves those dependencies into
 * a new instance.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.util.Base64OutputStream;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.os.UserManagerCompat;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.heartbeatinfo.HeartBeatInfo$HeartBeat;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HeartBeatController implements ResultSource2, HeartbeatProvider {
   private final Context context;
   private final Set<ReservedPlaceholder> heartBeatProviders;
   private final Executor executor;
   private final Provider timeSourceProvider;
   private final Provider storageProvider;

   /**
    * Wraps the context and persistence key in a HeartbeatStorageFactory that serves as the storage
    * provider; the argument order differs from the public constructor's.
    */
   private HeartBeatController(Context context, String persistenceKey, Set<ReservedPlaceholder> heartBeatProviders, Provider timeSourceProvider, Executor executor) {
      this(new HeartbeatStorageFactory(context, persistenceKey), heartBeatProviders, executor, timeSourceProvider, context);
   }

   /**
    * Takes the storage provider directly so storage can be replaced; storage and the time source
    * are fetched from their providers on each use, not here.
    */
   @VisibleForTesting
   public HeartBeatController(Provider storageProvider, Set<ReservedPlaceholder> heartBeatProviders, Executor executor, Provider timeSourceProvider, Context context) {
      this.storageProvider = storageProvider;
      this.heartBeatProviders = heartBeatProviders;
      this.executor = executor;
      this.timeSourceProvider = timeSourceProvider;
      this.context = context;
   }

   /**
    * These static entry points call the private methods and rethrow any exception unchanged
    * through sneakyThrow, so callers need not declare Exception.
    */
   public static Void runStoreHeartbeat(HeartBeatController controller) {
      try {
         return controller.storeHeartbeat();
      } catch (Throwable e) {
         // sneakyThrow throws by itself; the outer throw only lets the method compile without a
         // return.
         throw sneakyThrow(e);
      }
   }

   public static String runBuildHeartbeatPayload(HeartBeatController controller) {
      try {
         return controller.buildHeartbeatPayload();
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public static HeartbeatStorage createStorage(Context context, String persistenceKey) {
      return newStorage(context, persistenceKey);
   }

   public static HeartBeatController create(DependencyType2 backgroundExecutor, ComponentContainer componentContainer) {
      return createFromContainer(backgroundExecutor, componentContainer);
   }

   @Override
   public Task2 getHeartBeatsHeader() {
      // Until the user has unlocked the device since boot, an empty-string result is returned
      // without running the task.
      return !UserManagerCompat.isUserUnlocked(this.context) ? Tasks.forResult("") : Tasks.call(
              this.executor, new HeartbeatTask(this, 0));
   }

   /**
    * Shares this object's monitor with storeHeartbeat and getHeartBeat, so reading, cleanup and
    * writing of storage never interleave within one controller.
    */
   private synchronized String buildHeartbeatPayload() throws Exception {
      HeartbeatStorage heartbeatsStorage = (HeartbeatStorage) storageProvider.get();
      List<TagGroup> heartbeats = heartbeatsStorage.getHeartbeats();
      // cleanup is called before any JSON is built, so it has run even if encoding later throws.
      heartbeatsStorage.cleanup();
      JSONArray heartbeatsJson = new JSONArray();

      // Each entry becomes an object with "agent" set to its key and "dates" set to its values;
      // one entry holding two dates gives a heartbeats array of one object whose dates array has
      // two items.
      for(int i = 0; i < heartbeats.size(); ++i) {
         TagGroup currentHeartbeat = heartbeats.get(i);
         JSONObject agentJson = new JSONObject();
         agentJson.put("agent", currentHeartbeat.getKey());
         JSONArray agentHeartbeatArray = new JSONArray(currentHeartbeat.getValues());
         agentJson.put("dates", agentHeartbeatArray);
         heartbeatsJson.put(agentJson);
      }

      JSONObject finalOutput = new JSONObject();
      finalOutput.put("heartbeats", heartbeatsJson);
      finalOutput.put("version", "2");
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      // Data flows from JSON text through gzip and Base64 into the byte buffer. The gzip stream
      // must close first to push its trailer into the Base64 stream, which then closes to flush
      // its last characters.
      Base64OutputStream base64OutputStream = new Base64OutputStream(baos, 11);

      try {
         GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream);

         try {
            gzipOutputStream.write(finalOutput.toString().getBytes("UTF-8"));
         } catch (Throwable writeError) {
            try {
               gzipOutputStream.close();
            } catch (Throwable closeError) {
               writeError.addSuppressed(closeError);
            }

            throw writeError;
         }

         gzipOutputStream.close();
      } catch (Throwable gzipError) {
         try {
            base64OutputStream.close();
         } catch (Throwable closeError) {
            gzipError.addSuppressed(closeError);
         }

         throw gzipError;
      }

      base64OutputStream.close();
      // Base64 output is ASCII, so reading the buffer as UTF-8 gives the header text unchanged.
      return baos.toString("UTF-8");
   }

   private static HeartbeatStorage newStorage(Context context, String persistenceKey) {
      return new HeartbeatStorage(context, persistenceKey);
   }

   @NonNull
   public static ComponentRegistration getComponent() {
      DependencyType2 backgroundExecutor = DependencyType2.of(Background.class, Executor.class);
      // Registers the controller under both interfaces it implements. TimeSource is the only
      // optional dependency, and the same background-executor qualifier is passed to the
      // IndexedDispatcher factory.
      return ComponentRegistration.builder(HeartBeatController.class, new Class[]{ResultSource2.class, HeartbeatProvider.class}).add(DependencyRef.required(Context.class)).add(DependencyRef.required(StorageSource.class)).add(DependencyRef.requiredSet(ReservedPlaceholder.class)).add(DependencyRef.optional(TimeSource.class)).add(DependencyRef.requiredProvider(backgroundExecutor)).factory(new IndexedDispatcher(backgroundExecutor, 5)).build();
   }

   private static HeartBeatController createFromContainer(DependencyType2 backgroundExecutor, ComponentContainer componentContainer) {
      // The default value from StorageSource becomes the persistence key of the storage factory.
      return new HeartBeatController(componentContainer.get(Context.class), componentContainer.get(StorageSource.class).getDefault(), componentContainer.setOf(ReservedPlaceholder.class), componentContainer.getProvider(TimeSource.class), (Executor) componentContainer.getQualified(backgroundExecutor));
   }

   public Task2 flushHeartbeats() {
      // Resolves to null at once when no ReservedPlaceholder is registered or the user is still
      // locked; otherwise the task runs on the executor.
      return this.heartBeatProviders.size() <= 0 ? Tasks.forResult(null) : (
              !UserManagerCompat.isUserUnlocked(this.context) ? Tasks.forResult(null) :
                      Tasks.call(this.executor, new HeartbeatTask(
                              this, 1)));
   }

   private Void storeHeartbeat() throws Exception {
      synchronized (this) {
         HeartbeatStorage storage = (HeartbeatStorage) storageProvider.get();
         // Stores both the system clock and the time source's clock for one heartbeat. Nothing is
         // stored when no time source is registered, which the optional dependency allows.
         TimeSource timeSource = (TimeSource) timeSourceProvider.get();
         if (timeSource != null) {
            storage.add(System.currentTimeMillis(), timeSource.currentTimeMillis());
         }
         return null;
      }
   }

   @NonNull
   @Override
   public synchronized HeartBeatInfo$HeartBeat getHeartBeat(@NonNull String heartBeatTag) {
      // When storage reports that a heartbeat is needed at this time, it is marked sent before
      // GLOBAL is returned; otherwise NONE is returned.
      long currentMillis = System.currentTimeMillis();
      HeartbeatStorage storage = (HeartbeatStorage) storageProvider.get();
      if (storage.isHeartbeatNeeded(currentMillis)) {
         storage.markHeartbeatSent();
         return HeartBeatInfo$HeartBeat.GLOBAL;
      }
      return HeartBeatInfo$HeartBeat.NONE;
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure makes this cast do nothing at run time, so the original throwable is thrown as it
      // is, checked or not.
      throw (T) thrown;
   }
}
