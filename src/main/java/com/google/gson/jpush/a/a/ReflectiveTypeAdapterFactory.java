/*
 * Builds reflection-based adapters for class types. create gathers a binding for each non-excluded
 * field of the type and its superclasses into an insertion-ordered map, then pairs that map with
 * an object constructor in an Adapter. A field is bound under its SerializedName value and
 * alternates, or else under the naming strategy's name, and only the first name is written. A name
 * claimed twice makes creation fail. Field adapters come from a JsonAdapter annotation when
 * present, otherwise from the Gson context.
 */
package com.google.gson.jpush.a.a;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class ReflectiveTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * Set once in the static block and used only to join the declared type and the clashing name
     * in the duplicate-name message.
     */
    private static final String z;
    /**
     * Package-visible because the static getFieldAdapter reads it through the factory it is given.
     */
    final ConstructorConstructor constructorConstructor;
    private final FieldNamingStrategy fieldNamingPolicy;
    private final Excluder excluder;

    /**
     * Returns names in priority order; the first is written and the rest are only read. Example:
     * value "hero_name" with alternate "name" gives [hero_name, name].
     */
    private List<String> getFieldNames(Field field) {
        SerializedName annotation = field.getAnnotation(SerializedName.class);
        List<String> linkedList = new LinkedList<>();
        if (annotation == null) {
            linkedList.add(this.fieldNamingPolicy.translateName(field));
        } else {
            linkedList.add(annotation.value());
            for (String name : annotation.alternate()) {
                linkedList.add(name);
            }
        }
        return linkedList;
    }

    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int i = 0;
        // each char is XORed with a key that repeats every five positions
        while (length > i) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 76;
                    break;
                case 1:
                    key = 63;
                    break;
                case 2:
                    key = 91;
                    break;
                case 3:
                    key = 10;
                    break;
                default:
                    key = 5;
                    break;
            }
            chars[i] = (char) (key ^ chars[i]);
            i++;
        }
        z = new String(chars).intern();
    }

    public ReflectiveTypeAdapterFactory(ConstructorConstructor constructors, FieldNamingStrategy naming, Excluder exclusions) {
        this.constructorConstructor = constructors;
        this.fieldNamingPolicy = naming;
        this.excluder = exclusions;
    }

    static TypeAdapter getFieldAdapter(ReflectiveTypeAdapterFactory factory, Gson context, Field field,
            TypeToken token) {
        // an adapter named by the field's annotation wins over the one the context provides
        JsonAdapter annotation = field.getAnnotation(JsonAdapter.class);
        if (annotation != null) {
            // A fresh adapter is built for each annotated field. If a named factory returns null
            // for this token, the context's adapter is used instead.
            TypeAdapter adapter = JsonAdapterAnnotations.getTypeAdapter(factory.constructorConstructor, context, token, annotation);
            if (adapter != null) {
                return adapter;
            }
        }
        return context.getAdapter(token);
    }

    /**
     * A field counts for a direction only if neither its type nor the field itself is excluded for
     * that direction. With Gson's default Excluder, transient fields drop out both ways.
     */
    private boolean includeField(Field field, boolean serialize) {
        return !(this.excluder.excludeClass(field.getType(), serialize) || this.excluder.excludeField(field, serialize));
    }

    /**
     * Interfaces, and Object itself, yield an empty map, so Object reads and writes {}. Otherwise
     * each field's generic type is resolved against the concrete token, so a superclass's type
     * parameters take the subclass's arguments.
     */
    private Map<String, BoundField> getBoundFields(Gson context, TypeToken<?> token, Class<?> raw) {
        Map<String, BoundField> hashMap = new LinkedHashMap<>();
        if (raw.isInterface()) {
            return hashMap;
        }
        // Captured before token is reassigned below, so the error names the type being adapted,
        // not the superclass where the clash was found.
        Type declaredType = token.getType();
        Class<?> current = raw;
        while (current != Object.class) {
            for (Field field : current.getDeclaredFields()) {
                boolean serialize = includeField(field, true);
                boolean deserialize = includeField(field, false);
                if (serialize || deserialize) {
                    field.setAccessible(true);
                    Type fieldType = $Gson$Types.resolve(token.getType(), current, field.getGenericType());
                    List<String> fieldNames = getFieldNames(field);
                    BoundField previous = null;
                    int i = 0;
                    while (i < fieldNames.size()) {
                        String name = fieldNames.get(i);
                        // serialize turns off from the second name onward and stays off, so
                        // alternates are read-only.
                        if (i != 0) {
                            serialize = false;
                        }
                        TypeToken fieldToken = TypeToken.get(fieldType);
                        boolean primitive = Primitives.isPrimitive(fieldToken.getRawType());
                        BoundField bound = new ReflectiveBoundField(this, name, serialize, deserialize, context, field, fieldToken, primitive);
                        BoundField replaced = hashMap.put(name, bound);
                        // keep the first name that was already taken
                        if (previous == null) {
                            previous = replaced;
                        }
                        i++;
                    }
                    // Thrown only after all this field's names are in the map. Example:
                    // @SerializedName("Level") int rank beside int level under UPPER_CAMEL_CASE;
                    // whichever is bound second replaces the other's binding.
                    if (previous != null) {
                        throw new IllegalArgumentException(declaredType + z + previous.name);
                    }
                }
            }
            // Moves to the superclass with its type arguments resolved from the current token, so
            // inherited generic fields get concrete types.
            token = TypeToken.get($Gson$Types.resolve(token.getType(), current, current.getGenericSuperclass()));
            current = token.getRawType();
        }
        return hashMap;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson context, TypeToken<T> token) {
        Class<? super T> raw = token.getRawType();
        // False for primitive types, which get null so another factory can handle them.
        if (Object.class.isAssignableFrom(raw)) {
            return new Adapter<T>(this.constructorConstructor.get(token), getBoundFields(context, token, raw));
        }
        return null;
    }
}
