// Stand-in for JPush's bundled Gson: the excluder; a() is true for a class or field left out.
package com.google.gson.jpush.a;

import java.lang.reflect.Field;

public interface s {
    boolean a(Class<?> type, boolean serialize);

    boolean a(Field field, boolean serialize);
}
