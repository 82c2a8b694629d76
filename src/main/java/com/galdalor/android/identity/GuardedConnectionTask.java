/*
 * Lock-bound task that captures a connection helper and an error code and, when run, passes the
 * helper's connection owner and that code to one static call; the GuardedBy annotation records
 * that run expects mLock to be held.
 */
package com.galdalor.android.identity;

import javax.annotation.concurrent.GuardedBy;

public final class GuardedConnectionTask extends LockedTask {

  final ConnectionHelper helper;

  final ConnectionErrorCode errorCode;

  public GuardedConnectionTask(ConnectionHelper helper, TaskLock lock, ConnectionErrorCode errorCode) {
    super(lock);
    this.helper = helper;
    this.errorCode = errorCode;
  }

  @Override
  @GuardedBy("mLock")
  public final void run() {
    com.google.android.gms.common.api.internal.g.C(this.helper.connectionOwner, this.errorCode);
  }
}
