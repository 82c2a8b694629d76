/*
 * Delivers a connection result to its ResultDispatcher owner. An owner that is ready and already
 * has a pending result gets error code 16 instead. Otherwise the result is stored and then
 * delivered. isConnected records SUCCESS and reports true.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.annotation.BinderThread;

public final class RemoteResultHandler
  extends IntentResultCallback
{
  final ResultDispatcher owner;
  
  @BinderThread
  public RemoteResultHandler(ResultDispatcher owner, int code, Bundle bundle)
  {
    super(owner, code, null);
    this.owner = owner;
  }
  
  @Override
  public final void deliverResult(ConnectionErrorCode result)
  {
    if ((owner.isReady()) && (ResultDispatcher.hasPendingResult(owner)))
    {
      ResultDispatcher.sendError(owner, 16);
      return;
    }
    owner.results.store(result);
    owner.deliver(result);
  }
  
  @Override
  public final boolean isConnected()
  {
    owner.results.store(ConnectionErrorCode.SUCCESS);
    return true;
  }
}
