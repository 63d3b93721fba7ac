/*
 * Reads and writes an object of type T as a JSON object by walking a name-to-member map. Reading
 * makes an empty instance with the constructor, then fills each known member that is marked for
 * reading. Writing emits every member marked for writing under its JSON name. Each member's own
 * value conversion is left to its BoundField.
 */
package com.google.gson.jpush.a.a;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

final class Adapter<T> extends TypeAdapter<T> {
    private final ObjectConstructor<T> constructor;
    private final Map<String, BoundField> boundFields;

    Adapter(ObjectConstructor<T> constructor, Map<String, BoundField> fields) {
        this.constructor = constructor;
        this.boundFields = fields;
    }

    @Override
    public final T read(JsonReader reader) throws IOException {
        // A JSON null is consumed and gives null without calling the constructor.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        T value = this.constructor.construct();
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                BoundField field = this.boundFields.get(reader.nextName());
                // Unknown names and members not marked for reading are skipped, so an extra key
                // such as "x" leaves the instance unchanged.
                if (field == null || !field.deserialized) {
                    reader.skipValue();
                } else {
                    field.read(reader, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        reader.endObject();
        return value;
    }

    @Override
    public final void write(JsonWriter writer, T value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        try {
            // Members are written in the map's iteration order, so the map type decides the key
            // order of the output.
            for (BoundField field : this.boundFields.values()) {
                if (field.serialized) {
                    writer.name(field.name);
                    field.write(writer, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        writer.endObject();
    }
}
