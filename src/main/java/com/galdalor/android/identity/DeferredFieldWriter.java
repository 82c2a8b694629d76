/*
 * Wraps a ByteCodeMethodVisitor so that a subclass's initialize() runs once, just before the first
 * overridden visit is handled. Each of these visit methods is final. It calls ensureInitialized
 * and then a matching write hook, and the hook's default passes the same arguments to the
 * superclass visit, so events pass through unchanged unless a hook is overridden. Subclasses
 * change output by overriding hooks rather than visits. Events they emit from initialize() land
 * ahead of the first forwarded one. Visitor callbacks not overridden here do not trigger
 * initialization.
 */
package com.galdalor.android.identity;

public abstract class DeferredFieldWriter extends ByteCodeMethodVisitor {
   /**
    * Whether initialize() has yet to run for this visitor.
    */
   private boolean pending = true;

   public DeferredFieldWriter(int api, ByteCodeMethodVisitor delegate) {
      super(api, delegate);
   }

   // Runs initialize() once, before the first visit is passed on.
   private void ensureInitialized() {
      if (this.pending) {
         // The flag is cleared before the call, so a visit made from inside initialize() goes
         // straight to its hook instead of recursing. If initialize() throws, it is not retried on
         // the next visit.
         this.pending = false;
         this.initialize();
      }

   }

   @Override
   public final void visitMethodInsn(int opcode, String owner, String name, String descriptor, boolean isInterface) {
      this.ensureInitialized();
      // The five-argument method-call visit goes to writeBooleanString; the four-argument overload
      // further down has its own hook.
      this.writeBooleanString(opcode, owner, name, descriptor, isInterface);
   }

   @Override
   public final void visitMultiANewArrayInsn(String descriptor, int numDimensions) {
      this.ensureInitialized();
      this.writeNamedInt(descriptor, numDimensions);
   }

   @Override
   public final void visitTableSwitchInsn(int min, int max, FieldType defaultLabel, FieldType... labels) {
      this.ensureInitialized();
      // The labels varargs array is handed to the hook as it arrived.
      this.writeFieldGroup(min, max, defaultLabel, labels);
   }

   @Override
   public final void visitTypeInsn(int opcode, String type) {
      this.ensureInitialized();
      this.writeTaggedString(opcode, type);
   }

   @Override
   public final void visitVarInsn(int opcode, int varIndex) {
      this.ensureInitialized();
      this.writeTaggedInt(opcode, varIndex);
   }

   /**
    * Runs at most once, before any write hook sees its first event.
    */
   public abstract void initialize();

   @Override
   public final void visitFieldInsn(int opcode, String owner, String name, String descriptor) {
      this.ensureInitialized();
      this.writeStrings(opcode, owner, name, descriptor);
   }

   @Override
   public final void visitFrame(int type, int numLocal, Object[] local, int numStack, Object[] stack) {
      this.ensureInitialized();
      // Frame events trigger initialization too, so initialize() can run before a frame if that is
      // the first event.
      this.writeObjectArrays(type, numLocal, local, numStack, stack);
   }

   @Override
   public final void visitIincInsn(int varIndex, int increment) {
      this.ensureInitialized();
      this.writeIntPair(varIndex, increment);
   }

   @Override
   public final void visitInsn(int opcode) {
      this.ensureInitialized();
      this.writeInt(opcode);
   }

   @Override
   public final void visitIntInsn(int opcode, int operand) {
      this.ensureInitialized();
      this.writeIntField(opcode, operand);
   }

   @Override
   public final void visitInvokeDynamicInsn(String name, String descriptor, MemberReference bootstrapMethod, Object... bootstrapArguments) {
      this.ensureInitialized();
      // Bootstrap arguments pass through as the same varargs array.
      this.writeMember(name, descriptor, bootstrapMethod, bootstrapArguments);
   }

   @Override
   public final void visitJumpInsn(int opcode, FieldType label) {
      this.ensureInitialized();
      this.writeFieldValue(opcode, label);
   }

   @Override
   public final void visitLabel(FieldType label) {
      this.ensureInitialized();
      // A label visit counts as the first event as well, so initialize() output precedes a leading
      // label.
      this.writeFieldType(label);
   }

   @Override
   public final void visitLdcInsn(Object value) {
      this.ensureInitialized();
      this.writeObject(value);
   }

   @Override
   public final void visitLookupSwitchInsn(FieldType defaultLabel, int[] keys, FieldType[] labels) {
      this.ensureInitialized();
      this.writeFieldArrays(defaultLabel, keys, labels);
   }

   @Override
   public final void visitMethodInsn(int opcode, String owner, String name, String descriptor) {
      this.ensureInitialized();
      this.writeLegacyString(opcode, owner, name, descriptor);
   }

   /**
    * Default hook for the five-argument method call. An override that does not call super drops
    * the instruction from the delegate chain.
    */
   public void writeBooleanString(int opcode, String owner, String name, String descriptor, boolean isInterface) {
      super.visitMethodInsn(opcode, owner, name, descriptor, isInterface);
   }

   public void writeFieldArrays(FieldType defaultLabel, int[] keys, FieldType[] labels) {
      // Default lookup-switch hook. The keys and labels arrays are expected to be parallel, as in
      // the superclass call.
      super.visitLookupSwitchInsn(defaultLabel, keys, labels);
   }

   public void writeFieldGroup(int min, int max, FieldType defaultLabel, FieldType... labels) {
      super.visitTableSwitchInsn(min, max, defaultLabel, labels);
   }

   public void writeFieldType(FieldType label) {
      super.visitLabel(label);
   }

   public void writeFieldValue(int opcode, FieldType label) {
      super.visitJumpInsn(opcode, label);
   }

   public void writeInt(int opcode) {
      super.visitInsn(opcode);
   }

   public void writeIntField(int opcode, int operand) {
      super.visitIntInsn(opcode, operand);
   }

   public void writeIntPair(int varIndex, int increment) {
      super.visitIincInsn(varIndex, increment);
   }

   @Deprecated
   public void writeLegacyString(int opcode, String owner, String name, String descriptor) {
      super.visitMethodInsn(opcode, owner, name, descriptor);
   }

   public void writeMember(String name, String descriptor, MemberReference bootstrapMethod, Object... bootstrapArguments) {
      super.visitInvokeDynamicInsn(name, descriptor, bootstrapMethod, bootstrapArguments);
   }

   public void writeNamedInt(String descriptor, int numDimensions) {
      super.visitMultiANewArrayInsn(descriptor, numDimensions);
   }

   public void writeObject(Object value) {
      super.visitLdcInsn(value);
   }

   public void writeObjectArrays(int type, int numLocal, Object[] local, int numStack, Object[] stack) {
      // Default frame hook, which passes the local and stack arrays on with their counts.
      super.visitFrame(type, numLocal, local, numStack, stack);
   }

   public void writeStrings(int opcode, String owner, String name, String descriptor) {
      super.visitFieldInsn(opcode, owner, name, descriptor);
   }

   public void writeTaggedInt(int opcode, int varIndex) {
      super.visitVarInsn(opcode, varIndex);
   }

   public void writeTaggedString(int opcode, String type) {
      super.visitTypeInsn(opcode, type);
   }
}
