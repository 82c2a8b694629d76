/*
 * Packs many single-method callbacks into one class. Each instance holds a target object and an
 * integer kind; every interface method casts the target to the type it expects and forwards its
 * arguments to a call on it. Methods that serve several callbacks switch on kind, and any value
 * not listed falls to the default branch. The other methods ignore kind. The kind given at
 * construction must therefore match the interface through which the instance is later called, or
 * the cast of target fails with ClassCastException.
 */
package com.galdalor.android.identity;

import android.animation.Animator;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Canvas;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.galdalor.engagementchannels.notifications.screen.notification_list.NotificationListScreen;
import com.galdalor.mobilenotifications.firebase.FirebasePushNotificationService;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.search.SearchBar;
import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader;

import java.util.Map;
import java.util.concurrent.ScheduledFuture;

import org.junit.platform.engine.support.hierarchical.Node;
import kotlin.Lazy;

/**
 * Shared callback implementation; {@code kind} selects which call is made on {@code target}.
 */
public final class TaggedDispatcher implements Toolbar.OnMenuItemClickListener, CompletionListener4, ThrowingFunction2,
        ValueProvider7.Factory, Database.CursorFunction, Database.Producer, AccessibilityViewCommand, CanvasDrawer,
        AccessibilityManagerCompat.TouchExplorationStateChangeListener, ThrowingSupplier, ContinuationCallback,
        PopupMenu.OnMenuItemClickListener, WrappedCall.Factory, Animation.Starter,
        org.junit.platform.engine.support.hierarchical.n.a, InterceptorInvoker.Handler,
        InterceptorRunner.ChainHandler, Interceptable {
    /**
     * Read only by the methods that switch on it; a value with no matching case takes that
     * method's default branch.
     */
    public final int kind;
    /**
     * Untyped receiver; its runtime type must suit whichever method will be called, because each
     * method casts it.
     */
    public final Object target;

    public TaggedDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object handle(CallInterceptor callInterceptor, CallInterceptor.Invocation invocation) {
        // Ignores kind; target must be a ChainConsumer.
        return InterceptorRunner.ChainHandler.invokeSafely((InterceptorRunner.ChainConsumer) this.target, callInterceptor, invocation);
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 2 maps a MappedResult and kind 7 passes the Map target with the Cursor to
        // Database.applyMapping. Kind 21 casts the argument to the target Class, so null passes
        // through and a mismatch throws ClassCastException. Every other kind loads configuration
        // from the target source.
        switch (this.kind) {
            case 2:
                return ResultMapper.mapResult((ResultMapper) this.target, (MappedResult) obj);
            case 7:
                return Database.applyMapping((Map) this.target, (Cursor) obj);
            case 21:
                return ((Class) this.target).cast(obj);
            default:
                return ConfigurationLoader.load((ConfigurationSource) this.target, (ConfigurationFactory4) obj);
        }
    }

    /**
     * Ignores kind; target must be an Animator.
     */
    @Override
    public final void start5() {
        ((Animator) this.target).start();
    }

    /**
     * Ignores kind and hands all four arguments to the static handler along with the target.
     */
    @Override
    public final Object collect(CallInterceptor callInterceptor, CallInterceptor.Invocation invocation, InvocationInfo invocationInfo, EngineContext engineContext) {
        return InterceptorInvoker.Handler.invokeIntercepted((InterceptorInvoker.Handler.Target) this.target, callInterceptor, invocation, invocationInfo, engineContext);
    }

    @Override
    public final WrappedCall wrap(HttpCall httpCall) {
        return CallWrappers.wrap((WrappedCall) this.target, httpCall);
    }

    @Override
    public final void draw(Canvas canvas) {
        MaskableFrameLayout.a((MaskableFrameLayout) this.target, canvas);
    }

    /**
     * Runs the wrapped invocation; whatever Throwable it raises reaches the caller unchanged.
     */
    @Override
    public final Object get() throws Throwable {
        return ((CallInterceptor.Invocation) this.target).proceed();
    }

    @Override
    public final Object create() {
        // Kind 3 computes from the Lazy target, 4 resolves a DeferredValue, and 5 creates from a
        // ServiceInstance. Every other kind runs the SyncWorker fetch.
        switch (this.kind) {
            case 3:
                return ((Lazy) this.target).compute();
            case 4:
                return ((DeferredValue) this.target).resolve();
            case 5:
                return ServiceInstance.create((ServiceInstance) this.target);
            default:
                return SyncWorker.invokeFetch((SyncWorker) this.target);
        }
    }

    @Override
    public final Object openDatabase() {
        int i = this.kind;
        // Only kind 8 treats target as a DatabaseHelper and asks it for a writable database; every
        // other kind wraps a target that is already an SQLiteDatabase.
        if (i != 8) {
            return Database.fromDatabase((SQLiteDatabase) this.target);
        }
        return ((DatabaseHelper) this.target).getWritableDatabase();
    }

    @Override
    public final void onComplete(Task2 task) {
        // Kinds 1, 16 and 17 each have their own handler, and any other kind treats target as a
        // ScheduledFuture. The same completed task is passed on in every case.
        switch (this.kind) {
            case 1:
                FirebasePushNotificationService.onTokenComplete((FirebasePushNotificationService) this.target, task);
                return;
            case 16:
                IntentTaskHandler.onTaskComplete((Intent) this.target, task);
                return;
            case 17:
                com.google.firebase.messaging.e.a((com.google.firebase.messaging.f.a) this.target, task);
                return;
            default:
                com.google.firebase.messaging.f.a.b((ScheduledFuture) this.target, task);
                return;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The returned boolean reports whether the click was handled. Kind 0 forwards to the
        // notification list screen, and any other kind forwards to UCSecondLayerHeader.
        switch (this.kind) {
            case 0:
                return NotificationListScreen.handleMenuItemClick((NotificationListScreen) this.target, menuItem);
            default:
                return UCSecondLayerHeader.f((UCSecondLayerHeader) this.target, menuItem);
        }
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        // Kind 12 passes the touch-exploration flag to SearchBar; every other kind passes it to
        // the text-field class.
        switch (this.kind) {
            case 12:
                SearchBar.a((SearchBar) this.target, z);
                return;
            default:
                com.google.android.material.textfield.e.x((com.google.android.material.textfield.e) this.target, z);
                return;
        }
    }

    /**
     * Ignores kind; the command result comes straight from the drag handle's static helper.
     */
    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view, commandArguments);
    }

    @Override
    public final Object then(Task2 task) {
        return TaskContinuation.continueWith((TaskContinuation) this.target, task);
    }

    @Override
    public final void i() throws Throwable {
        // Kind 22 closes a store resource, and any other kind calls a() on a Node.a target.
        // Exceptions from either call propagate to the caller.
        switch (this.kind) {
            case 22:
                ((EngineContext.Store.Resource) this.target).close();
                return;
            default:
                ((Node.a) this.target).a();
                return;
        }
    }
}
