// Stand-in for JPush's bundled Gson: makes new instances of a type (its callers name no member).
package com.google.gson.jpush.a;

public interface ae {
}
