package com.google.gson.jpush.a.a;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

final class s<T> extends TypeAdapter<T> {
    private final ObjectConstructor<T> a;
    private final Map<String, t> b;

    s(ObjectConstructor<T> constructor, Map<String, t> fields, byte unused) {
        this.a = constructor;
        this.b = fields;
    }

    @Override
    public final T read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        T value = this.a.construct();
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                t field = this.b.get(reader.nextName());
                if (field == null || !field.i) {
                    reader.skipValue();
                } else {
                    field.a(reader, value);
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
            for (t field : this.b.values()) {
                if (field.h) {
                    writer.name(field.g);
                    field.a(writer, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        writer.endObject();
    }
}
