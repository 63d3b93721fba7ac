package com.google.gson.jpush.a.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;

final class r extends t {
    private final Field a;
    private final boolean b;
    private final TypeAdapter c;

    r(q factory, String name, boolean serialize, boolean deserialize, Gson context, Field field,
            TypeToken token, boolean primitive) {
        super(name, serialize, deserialize);
        this.a = field;
        this.b = primitive;
        this.c = q.access$5500(factory, context, field, token);
    }

    @Override
    void a(JsonWriter writer, Object value) throws IOException, IllegalAccessException {
        this.c.write(writer, this.a.get(value));
    }

    @Override
    void a(JsonReader reader, Object value) throws IOException, IllegalAccessException {
        Object fieldValue = this.c.read(reader);
        // a primitive keeps its value where the JSON gives null
        if (fieldValue != null || !this.b) {
            this.a.set(value, fieldValue);
        }
    }
}
