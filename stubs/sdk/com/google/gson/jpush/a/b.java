// Stand-in for JPush's bundled Gson: resolves a member's declared type within its owner.
package com.google.gson.jpush.a;

import java.lang.reflect.Type;

public final class b {
    private b() {
    }

    /** Returns the type to resolve as given; type variables are not resolved here. */
    public static Type a(Type context, Class<?> rawType, Type toResolve) {
        return toResolve;
    }
}
