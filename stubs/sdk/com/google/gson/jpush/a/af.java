// Stand-in for JPush's bundled Gson: type helpers.
package com.google.gson.jpush.a;

import java.lang.reflect.Type;

public final class af {
    private af() {
    }

    /** Whether the type is a primitive class such as int.class. */
    public static boolean a(Type type) {
        return type instanceof Class && ((Class<?>) type).isPrimitive();
    }
}
