// Stand-in for JPush's bundled Gson: a bound field's JSON name. It is the type of t.g
// because r's call g.a(...) resolves to that inherited field; a() is reached through it statically.
package com.google.gson.jpush.a.a;

import com.google.gson.jpush.a.f;
import com.google.gson.jpush.al;
import com.google.gson.jpush.k;

final class g {
    private final String name;

    g(String name) {
        this.name = name;
    }

    /** Builds the adapter that an annotated field asks for. */
    static al<?> a(f constructor, k context, com.google.gson.jpush.b.a<?> type,
            com.google.gson.jpush.annotations.b annotation) {
        throw new UnsupportedOperationException("field adapters are not part of this stand-in");
    }

    @Override
    public String toString() {
        return name;
    }
}
