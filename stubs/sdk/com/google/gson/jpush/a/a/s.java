// Stand-in for JPush's bundled Gson: the adapter for objects read field by field.
package com.google.gson.jpush.a.a;

import com.google.gson.jpush.a.ae;
import com.google.gson.jpush.al;
import java.util.Map;

final class s<T> extends al<T> {
    s(ae constructor, Map<String, t> boundFields, byte unused) {
    }

    @Override
    public T a(com.google.gson.jpush.c.a reader) {
        throw new UnsupportedOperationException("reading is not part of this stand-in");
    }
}
