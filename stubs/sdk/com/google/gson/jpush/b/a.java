// Stand-in for JPush's bundled Gson: a type token: a type b() and its raw class a().
package com.google.gson.jpush.b;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

public class a<T> {
    private final Type type;
    private final Class<? super T> rawType;

    @SuppressWarnings("unchecked")
    private a(Type type) {
        this.type = type;
        this.rawType = (Class<? super T>) raw(type);
    }

    public static a<?> a(Type type) {
        return new a<Object>(type);
    }

    public final Class<? super T> a() {
        return rawType;
    }

    public final Type b() {
        return type;
    }

    private static Class<?> raw(Type type) {
        if (type instanceof Class)
            return (Class<?>) type;
        if (type instanceof ParameterizedType)
            return raw(((ParameterizedType) type).getRawType());
        if (type instanceof GenericArrayType)
            return Array.newInstance(raw(((GenericArrayType) type).getGenericComponentType()), 0)
                    .getClass();
        if (type instanceof WildcardType)
            return raw(((WildcardType) type).getUpperBounds()[0]);
        // Any type not matched above, not only a type variable, gives Object here, where Gson's
        // TypeToken throws IllegalArgumentException for an unknown kind of type.
        return Object.class; // a type variable
    }
}
