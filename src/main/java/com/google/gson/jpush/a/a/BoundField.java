/*
 * Describes one JSON member bound to an object: its JSON name, whether it is written, and whether
 * it is read. Subclasses copy the value between the JSON stream and the object passed as value.
 */
package com.google.gson.jpush.a.a;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class BoundField {
    final String name;
    final boolean serialized;
    final boolean deserialized;

    protected BoundField(String name, boolean serialize, boolean deserialize) {
        this.name = name;
        this.serialized = serialize;
        this.deserialized = deserialize;
    }

    abstract void write(JsonWriter writer, Object value) throws IOException, IllegalAccessException;

    abstract void read(JsonReader reader, Object value) throws IOException, IllegalAccessException;
}
