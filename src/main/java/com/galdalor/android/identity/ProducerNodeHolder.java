/*
 * Base class holding a producerNode field, with a plain getter and setter plus a volatile read
 * through rmj.a at an offset computed once at class load.
 */
package com.galdalor.android.identity;

public abstract class ProducerNodeHolder extends cr1 {

    protected static final long P_NODE_OFFSET = rmj.a(ProducerNodeHolder.class, "producerNode");
    protected d8a producerNode;
    public final d8a getProducerNode(){return producerNode;}
    public final void setProducerNode(d8a newProducerNode){producerNode=newProducerNode;}
    public final d8a getProducerNodeVolatile(){return(d8a)rmj.a.getObjectVolatile(this, P_NODE_OFFSET);}

}
