/*
 * Exposes a byte array as a ParcelFileDescriptor opened through ProxyFileDescriptors with the
 * given StorageManager, and serves it from a dedicated background thread. The constructor starts
 * that HandlerThread once. Each openMemoryFile call then builds a new callback over the given
 * bytes and a new Handler on the thread's looper.
 */
package com.galdalor.android.identity;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.ParcelFileDescriptor;
import android.os.storage.StorageManager;

import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class InMemoryFileIO {
   @NotNull
   private final HandlerThread ioThread;
   @NotNull
   private final StorageManager storageManager;

   public InMemoryFileIO(@NotNull StorageManager storageManager) {
      Intrinsics.checkNotNullParameter(storageManager, "storageManager");
      this.storageManager = storageManager;
      HandlerThread thread = new HandlerThread("InMemoryFileIO");
      // Started here because HandlerThread.getLooper returns null for a thread that has not been
      // started, and openMemoryFile needs its looper.
      thread.start();
      this.ioThread = thread;
   }

   @RequiresApi(26)
   @NotNull
   public final ParcelFileDescriptor openMemoryFile(@NotNull byte[] memoryFileBytes) {
      Intrinsics.checkNotNullParameter(memoryFileBytes, "memoryFileBytes");
      StorageManager manager = this.storageManager;
      MemoryFileDescriptorCallback callback = new MemoryFileDescriptorCallback(memoryFileBytes);
      // Every call shares the one ioThread looper; only the Handler and callback objects are new.
      ParcelFileDescriptor descriptor = ProxyFileDescriptors.open(manager, callback, new Handler(this.ioThread.getLooper()));
      Intrinsics.checkNotNullExpressionValue(descriptor, "storageManager.openProxy\u2026rThread.looper)\n        )");
      return descriptor;
   }
}
