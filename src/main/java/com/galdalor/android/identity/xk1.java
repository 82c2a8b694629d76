/*
 * An immutable value holding a transport context, name, event, transformer and encoding, exposed
 * through EncodedPayload's getters. getDeserializer returns the context and getName returns the
 * name. equals accepts any EncodedPayload, not just xk1, and compares all five parts through those
 * getters. hashCode mixes the same five hashes.
 */
package com.galdalor.android.identity;

public final class xk1 extends EncodedPayload {
    private final rki transportContext;
    private final String transportName;
    private final c77 event;
    private final Publisher transformer;
    private final EncodingName encoding;

    /**
     * Public entry point that ignores its vk1 argument and delegates to the private constructor.
     */
    public xk1(rki rkiVar, String str, c77 c77Var, Publisher publisher, EncodingName encodingName, vk1 unused) {
        this(rkiVar, str, c77Var, publisher, encodingName);
    }

    @Override
    public EncodingName getSchema() {
        return this.encoding;
    }

    @Override
    public c77 getSource() {
        return this.event;
    }

    @Override
    public Publisher getSerializer() {
        return this.transformer;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EncodedPayload)) {
            return false;
        }
        EncodedPayload encodedPayload = (EncodedPayload) obj;
        // Each field is called directly, so none may be null; the constructor does not check them.
        return this.transportContext.equals(encodedPayload.getDeserializer()) && this.transportName.equals(encodedPayload.getName()) && this.event.equals(encodedPayload.getSource()) && this.transformer.equals(encodedPayload.getSerializer()) && this.encoding.equals(encodedPayload.getSchema());
    }

    @Override
    public rki getDeserializer() {
        return this.transportContext;
    }

    @Override
    public String getName() {
        return this.transportName;
    }

    @Override
    public int hashCode() {
        // Starts from the context's hash XOR 1000003. Each further step multiplies by 1000003 and
        // XORs in the next field's hash, in field order.
        return ((((((((this.transportContext.hashCode() ^ 1000003) * 1000003) ^ this.transportName.hashCode()) * 1000003) ^ this.event.hashCode()) * 1000003) ^ this.transformer.hashCode()) * 1000003) ^ this.encoding.hashCode();
    }

    @Override
    public String toString() {
        return "SendRequest{transportContext=" + this.transportContext + ", transportName=" + this.transportName + ", event=" + this.event + ", transformer=" + this.transformer + ", encoding=" + this.encoding + "}";
    }

    /**
     * Stores the five parts as given, with no null checks.
     */
    private xk1(rki rkiVar, String str, c77 c77Var, Publisher publisher, EncodingName encodingName) {
        this.transportContext = rkiVar;
        this.transportName = str;
        this.event = c77Var;
        this.transformer = publisher;
        this.encoding = encodingName;
    }
}
