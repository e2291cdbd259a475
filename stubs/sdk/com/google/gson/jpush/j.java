// Stand-in for JPush's bundled Gson: the rule that turns a field into its JSON name.
package com.google.gson.jpush;

import java.lang.reflect.Field;

public interface j {
    String a(Field field);
}
