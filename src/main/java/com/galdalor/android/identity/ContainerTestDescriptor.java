/*
 * JUnit Platform descriptor that reports type CONTAINER, so the platform treats it as a node
 * holding child tests rather than as a test itself.
 */
package com.galdalor.android.identity;

import org.junit.platform.engine.TestDescriptor;

public class ContainerTestDescriptor extends BaseTestDescriptor {
   public ContainerTestDescriptor(UniqueId uniqueId, String displayName) {
      super(uniqueId, displayName);
   }

   @Override
   public TestDescriptor.Type getType() {
      return TestDescriptor.Type.CONTAINER;
   }
}
