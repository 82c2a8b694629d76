package com.galdalor.android.identity;

import java.util.Map;
import java.util.Set;

/**
 * A class representing an object type in JSON. An object type has mappings of {@code Strings}
 * to other {@link JsonElement2} types.
 */
public final class JsonObject2 extends JsonElement2 {

    /**
     * Holds one value per member name. Adding a name that already exists replaces its value.
     */
    private final LinkedTreeMap<String, JsonElement2> members;

    /**
     * Constructs a new empty JsonObject2.
     */
    public JsonObject2() {
        members = new LinkedTreeMap<String, JsonElement2>(false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JsonObject2 deepCopy() {
        final JsonObject2 result = new JsonObject2();
        // Each value is copied through its own deepCopy, so the result never shares this object's
        // member map.
        for (Map.Entry<String, JsonElement2> entry : members.entrySet())
            result.add(entry.getKey(), entry.getValue().deepCopy());

        return result;
    }

    /**
     * Adds a member, which is a {@code String} field, to the object.
     * @param memberName the name of the member to add.
     * @param memberValue the {@code String} field.
     */
    public void addString(String memberName, String memberValue) {
        // A null value is stored as JsonNull2.INSTANCE. The member then still exists for
        // hasMember, and getMember returns JsonNull2 rather than null.
        add(memberName, memberValue == null ? JsonNull2.INSTANCE : new JsonPrimitive2(memberValue));
    }

    /**
     * Adds a member, which is a {@code Number} field, to the object.
     * @param memberName the name of the member to add.
     * @param memberValue the {@code Number} field.
     */
    public void addNumber(String memberName,  Number memberValue) {
        add(memberName, memberValue == null ? JsonNull2.INSTANCE : new JsonPrimitive2(memberValue));
    }

    /**
     * Adds a member, which is a {@code Boolean} field, to the object.
     * @param memberName the name of the member to add.
     * @param memberValue the {@code Boolean} field.
     */
    public void addBoolean(String memberName, Boolean memberValue) {
        add(memberName, memberValue == null ? JsonNull2.INSTANCE : new JsonPrimitive2(memberValue));
    }

    /**
     * Adds a member, which is a {@code Character} field, to the object.
     * @param memberName the name of the member to add.
     * @param memberValue the {@code Character} field.
     */
    public void addCharacter(String memberName, Character memberValue) {
        add(memberName, memberValue == null ? JsonNull2.INSTANCE : new JsonPrimitive2(memberValue));
    }

    /**
     * Adds a property to this object.
     *
     * @param property name of the property
     * @param value the property value
     */
    public void add(String property, JsonElement2 value) {
        // add itself keeps this rule, so values stored through add are never null.
        members.put(property, value == null ? JsonNull2.INSTANCE : value);
    }

    /**
     * Returns a set of members and their corresponding elements.
     * @return a set of members and their corresponding elements.
     */
    public Set<Map.Entry<String, JsonElement2>> entrySet() {
        // This is a live view of the members, not a snapshot.
        return members.entrySet();
    }

    /**
     * Returns the member value associated with the specified member name.
     */
    public JsonElement2 getMember(String memberName) {
        // Returns null only when the name is absent, because stored nulls are turned into
        // JsonNull2.
        return members.get(memberName);
    }

    /**
     * Returns the member value as a {@link JsonArray2} associated with the specified member name.
     */
    public JsonArray2 getAsJsonArray(String memberName) {
        // Throws ClassCastException when the member has another type, including JsonNull2. An
        // absent member gives null.
        return (JsonArray2) members.get(memberName);
    }

    /**
     * Returns the member value as a {@link JsonObject2} associated with the specified member name.
     */
    public JsonObject2 getAsJsonObject(String memberName) {
        return (JsonObject2) members.get(memberName);
    }

    /**
     * Returns the member value as a {@link JsonPrimitive2} associated with the specified member name.
     */
    public JsonPrimitive2 getAsJsonPrimitive(String memberName) {
        return (JsonPrimitive2) members.get(memberName);
    }

    /**
     * Returns true if the member is present in this object.
     * @param memberName member to check in object.
     */
    public boolean hasMember(String memberName) {
        return members.containsKey(memberName);
    }

    /**
     * Equality and hashCode both depend only on the members, which keeps the two consistent.
     */
    @Override
    public boolean equals(Object o) {
        return (o == this) || (o instanceof JsonObject2
                && ((JsonObject2) o).members.equals(members));
    }

    /**
     * Returns a set of the member names in the object.
     * @return a set of member names.
     */
    public Set<String> keySet() { return members.keySet(); }

    @Override
    public int hashCode() {
        return members.hashCode();
    }

    /**
     * Returns true if the {@link JsonObject2} is empty.
     */
    public boolean isEmpty() { return members.size() == 0; }

    /**
     * Removes the member specified by the memberName and returns its value.
     */
    public JsonElement2 removeMember(String memberName) {
        return members.remove(memberName);
    }

    /**
     * Returns the number of members in the object.
     */
    public int size() {
        return members.size();
    }

    /**
     * Returns the backing map itself. Changes made through it alter this object and skip the
     * null-to-JsonNull2 conversion.
     */
    public Map<String, JsonElement2> getMembers() { return members; }
}
