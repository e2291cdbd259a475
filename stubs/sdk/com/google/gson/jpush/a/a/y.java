// Stand-in for JPush's bundled Gson: writes a value with the adapter for its declared type.
package com.google.gson.jpush.a.a;

import com.google.gson.jpush.al;
import com.google.gson.jpush.c.d;
import com.google.gson.jpush.k;
import java.lang.reflect.Type;

final class y {
    y(k context, al<?> adapter, Type type) {
    }

    void a(d writer, Object value) {
        throw new UnsupportedOperationException("writing is not part of this stand-in");
    }
}
