/*
 * Runs a VoidAction once as a Runnable and then unsubscribes everything attached to its
 * SubscriptionGroup. The constructors and add methods attach unsubscribers that tie it to a parent
 * CompositeSubscription or SubscriptionGroup, as well as a wrapper around a Future. While the
 * action runs, the AtomicReference holds the worker thread. Errors from the action are wrapped and
 * passed to the error hooks and to the thread's uncaught exception handler.
 */
package com.galdalor.android.identity;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import rx.exceptions.OnErrorNotImplementedException;

public final class ScheduledAction2
  extends AtomicReference
  implements Runnable, Subscription
{
  private static final long serialVersionUID = -3962399486978279857L;
  final VoidAction action;
  final SubscriptionGroup subscriptions;
  
  public ScheduledAction2(VoidAction action)
  {
    this.action = action;
    subscriptions = new SubscriptionGroup();
  }
  
  public ScheduledAction2(VoidAction action, CompositeSubscription parent)
  {
    this.action = action;
    subscriptions = new SubscriptionGroup(new ActionUnsubscriber(this, parent));
  }
  
  public ScheduledAction2(VoidAction action, SubscriptionGroup parent)
  {
    this.action = action;
    subscriptions = new SubscriptionGroup(new GroupUnsubscriber(this, parent));
  }
  
  public void add(Subscription subscription)
  {
    subscriptions.add(subscription);
  }
  
  public void addAction(CompositeSubscription parent)
  {
    ActionUnsubscriber unsubscriber = new ActionUnsubscriber(this, parent);
    subscriptions.add(unsubscriber);
  }
  
  public void addFuture(Future<?> future)
  {
    FutureSubscription2 futureSubscription = new FutureSubscription2(this, future);
    subscriptions.add(futureSubscription);
  }
  
  public void addSubscription(SubscriptionGroup parent)
  {
    GroupUnsubscriber unsubscriber = new GroupUnsubscriber(this, parent);
    subscriptions.add(unsubscriber);
  }
  
  @Override
  public boolean isUnsubscribed()
  {
    return subscriptions.isUnsubscribed();
  }
  
  public void reportError(Throwable error)
  {
    ErrorHooks.onError(error);
    Thread thread = Thread.currentThread();
    // If no handler was set on the thread itself, Java returns the thread's group as its handler.
    thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
  }
  
  @Override
  public void run()
  {
    try
    {
      // lazySet records the running thread before the action starts; it is an ordered write that
      // other threads may see later.
      lazySet(Thread.currentThread());
      action.call();
      return;
    }
    catch (OnErrorNotImplementedException notImplemented)
    {
      // This catch must stay above the Throwable one, because Java rejects a more specific catch
      // that comes after a general clause covering it.
      RuntimeException wrapped = new IllegalStateException("Exception thrown on Scheduler.Worker thread. Add `onError` handling.", notImplemented);
      reportError(wrapped);
      return;
    }
    catch (Throwable error)
    {
      RuntimeException wrapped = new IllegalStateException("Fatal Exception thrown on Scheduler.Worker thread.", error);
      reportError(wrapped);
      return;
    }
    finally
    {
      // The finally block unsubscribes after both success and error reporting, so everything
      // attached is released once the run ends.
      unsubscribe();
    }
  }
  
  @Override
  public void unsubscribe()
  {
    // The check skips a repeat unsubscribe on a group that has already been unsubscribed.
    if (!subscriptions.isUnsubscribed()) {
      subscriptions.unsubscribe();
    }
  }
}
