// Stand-in for JPush's bundled Gson: one field bound to its JSON name.
package com.google.gson.jpush.a.a;

import com.google.gson.jpush.c.d;
import java.io.IOException;

abstract class t {
    /** The JSON name (a g, so that r's g.a(...) compiles; see g). */
    final g g;
    /** Whether the field is written. */
    final boolean h;

    t(String name, boolean serialize, boolean deserialize) {
        g = new g(name);
        h = serialize;
    }

    abstract void a(com.google.gson.jpush.c.a reader, Object target) throws IllegalAccessException;

    abstract void a(d writer, Object target) throws IOException, IllegalAccessException;

    public abstract boolean a(Object target) throws IllegalAccessException;
}
