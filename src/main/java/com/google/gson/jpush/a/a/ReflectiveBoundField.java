/*
 * Binds one JSON member to a Java field by reflection, using a converter taken from the factory's
 * getFieldAdapter. Writing takes the field's value from the object and hands it to that converter;
 * reading does the reverse.
 */
package com.google.gson.jpush.a.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;

final class ReflectiveBoundField extends BoundField {
    private final Field field;
    private final boolean isPrimitive;
    private final TypeAdapter typeAdapter;

    ReflectiveBoundField(ReflectiveTypeAdapterFactory factory, String name, boolean serialize, boolean deserialize, Gson context, Field field,
            TypeToken token, boolean primitive) {
        super(name, serialize, deserialize);
        this.field = field;
        this.isPrimitive = primitive;
        // The converter is resolved once here, and each read and write then reuses it.
        this.typeAdapter = ReflectiveTypeAdapterFactory.getFieldAdapter(factory, context, field, token);
    }

    @Override
    void write(JsonWriter writer, Object value) throws IOException, IllegalAccessException {
        this.typeAdapter.write(writer, this.field.get(value));
    }

    @Override
    void read(JsonReader reader, Object value) throws IOException, IllegalAccessException {
        Object fieldValue = this.typeAdapter.read(reader);
        // a primitive keeps its value where the JSON gives null
        if (fieldValue != null || !this.isPrimitive) {
            this.field.set(value, fieldValue);
        }
    }
}
