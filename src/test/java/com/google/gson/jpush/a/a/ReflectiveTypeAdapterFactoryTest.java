/*
 * Checks the adapter made by ReflectiveTypeAdapterFactory with upper camel case naming. It covers
 * names from @SerializedName or the policy, @JsonAdapter adapters and factories, transient fields
 * left out and unknown keys ignored. It also checks that creation fails for clashing names and for
 * a non-adapter annotation class.
 */
package com.google.gson.jpush.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;

import org.junit.Test;

public class ReflectiveTypeAdapterFactoryTest {
    /**
     * Writes a string upper-cased and reads it back lower-cased, so the output shows the annotated
     * adapter was used.
     */
    static class Upper extends TypeAdapter<String> {
        public void write(JsonWriter writer, String value) throws IOException {
            writer.value(value.toUpperCase());
        }

        public String read(JsonReader reader) throws IOException {
            return reader.nextString().toLowerCase();
        }
    }

    static class UpperFactory implements TypeAdapterFactory {
        public <T> TypeAdapter<T> create(Gson context, TypeToken<T> token) {
            return (TypeAdapter<T>) new Upper();
        }
    }

    static class Hero {
        @SerializedName(value = "hero_name", alternate = "name") String name;
        @JsonAdapter(Upper.class) String title = "queen";
        @JsonAdapter(UpperFactory.class) String motto = "go";
        transient int secret = 7;
        int level = 3;
    }

    static class Twice {
        @SerializedName("Level") int rank;
        int level;
    }

    static class Wrong {
        @JsonAdapter(Object.class) String name;
    }

    private <T> TypeAdapter<T> adapter(Class<T> type) {
        // Builds a fresh factory on each call, with no instance creators and the default excluder,
        // so transient fields are left out.
        ReflectiveTypeAdapterFactory factory = new ReflectiveTypeAdapterFactory(new ConstructorConstructor(Collections.emptyMap(), true, Collections.emptyList()),
                FieldNamingPolicy.UPPER_CAMEL_CASE, Excluder.DEFAULT);
        return factory.create(new Gson(), TypeToken.get(type));
    }

    @Test
    public void writesAndReadsBoundFields() throws IOException {
        Hero hero = new Hero();
        hero.name = "ann";
        hero.secret = 9;
        // The name comes from @SerializedName, title and motto pass through Upper, secret is
        // transient and dropped, and level becomes Level by the naming policy.
        assertEquals("{\"hero_name\":\"ann\",\"Title\":\"QUEEN\",\"Motto\":\"GO\",\"Level\":3}", adapter(Hero.class).toJson(hero));
        // The alternate key "name" fills name, and KING reads as king. The keys secret and x are
        // skipped, motto keeps its default "go", and a null Level leaves the primitive at 3.
        hero = adapter(Hero.class).fromJson("{\"name\":\"cy\",\"Title\":\"KING\",\"secret\":1,\"Level\":null,\"x\":1}");
        assertEquals("cy king go 7 3", hero.name + " " + hero.title + " " + hero.motto + " " + hero.secret + " " + hero.level);
    }

    @Test
    public void rejectsTwoFieldsOfOneNameAndAnAnnotatedNonAdapter() {
        // Twice fails because rank's "Level" clashes with level, which the policy also names
        // "Level". Wrong fails because Object is neither an adapter nor a factory.
        assertThrows(IllegalArgumentException.class, () -> adapter(Twice.class));
        assertThrows(IllegalArgumentException.class, () -> adapter(Wrong.class));
    }
}
