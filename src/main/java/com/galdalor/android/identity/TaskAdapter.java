/*
 * One adapter class implements several single-method callback interfaces. It holds three untyped
 * slots and an int kind; each interface method casts the slots to the types its static target
 * expects and forwards the call. apply and i switch on kind to choose a target, while handle,
 * execute and create ignore kind. The constructor, the slot order and the kind must match the
 * interface the instance is used through, or the casts throw ClassCastException.
 */
package com.galdalor.android.identity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.Map;

public final class TaskAdapter implements SectionGuard.Factory, CursorMapper.Function, QueryExecutor, org.junit.platform.engine.support.hierarchical.n.a, InterceptorChain.ChainHandler {
   public final int kind;
   public final Object target;
   public final Object thirdArg;
   public final Object secondArg;

   /**
    * Fills the same slots as the other constructor but takes its arguments in a different order:
    * the context goes to secondArg and the third argument to thirdArg.
    */
   public TaskAdapter(CursorMapper mapper, Object thirdArg, DeliveryContext context, int kind) {
      super();
      this.kind = kind;
      this.target = mapper;
      this.thirdArg = thirdArg;
      this.secondArg = context;
   }

   public TaskAdapter(Object target, Object secondArg, Object thirdArg, int kind) {
      super();
      this.kind = kind;
      this.target = target;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
   }

   @Override
   public final Object handle(CallInterceptor interceptor, CallInterceptor.Call call) {
      return MethodInterceptors.proceed((MethodInterceptors.Registration)this.target, (InvocationInfo)this.secondArg, (EngineContext)this.thirdArg, interceptor, call);
   }

   @Override
   public final Object apply(Object value) {
      int kind = this.kind;
      Object thirdArg = this.thirdArg;
      Object secondArg = this.secondArg;
      Object target = this.target;
      // Kind 1 reads a map from the cursor, 2 stores into the database and 3 reads a list. Any
      // other kind, including 0, falls through to updateDatabase, which casts both extra slots to
      // String.
      switch(kind) {
      case 1:
         return CursorMapper.readMapFromCursor((CursorMapper)target, (Map)secondArg, (MetadataRecord.Builder)thirdArg, (Cursor)value);
      case 2:
         // Kinds 2 and 3 pass thirdArg before secondArg, so their slots hold the event or list in
         // thirdArg and the context in secondArg.
         return CursorMapper.storeInDatabase((CursorMapper)target, (PendingEvent)thirdArg, (DeliveryContext)secondArg, (SQLiteDatabase)value);
      case 3:
         return CursorMapper.readListFromCursor((CursorMapper)target, (List)thirdArg, (DeliveryContext)secondArg, (Cursor)value);
      default:
         return CursorMapper.updateDatabase((CursorMapper)target, (String)secondArg, (String)thirdArg, (SQLiteDatabase)value);
      }
   }

   @Override
   public final ValueContainer execute(EntityQuery query, QueryScope scope, org.junit.platform.engine.support.hierarchical.n collector) {
      return NodeTaskRunner.executeQuery((NodeTaskRunner)this.target, (NodeDescriptor)this.secondArg, (NodeContext)this.thirdArg, scope, query, collector);
   }

   @Override
   public final Object create() {
      return EventSchedulerImpl.persistEvent((EventSchedulerImpl)this.target, (DeliveryContext)this.secondArg, (PendingEvent)this.thirdArg);
   }

   @Override
   public final void i() {
      int kind = this.kind;
      Object thirdArg = this.thirdArg;
      Object secondArg = this.secondArg;
      Object target = this.target;
      // Kind 6 runs a node. Any other kind invokes a test method, with target cast to
      // TestMethodDescriptor2.
      switch(kind) {
      case 6:
         // Here target is cast to a NodeContext, not to the NodeTaskRunner that execute expects,
         // so one instance cannot serve both methods.
         NodeTaskRunner.executeNode((NodeContext)target, (org.junit.platform.engine.support.hierarchical.n)secondArg, (NodeDescriptor)thirdArg);
         return;
      default:
         TestMethodDescriptor2.invokeTestMethodUnchecked((TestMethodDescriptor2)target, (EngineContext)secondArg, (NodeContext)thirdArg);
         return;
      }
   }
}
