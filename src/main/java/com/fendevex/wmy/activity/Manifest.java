/*
 * Holds one custom permission name as a string constant.
 */
package com.fendevex.wmy.activity;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.fendevex.wmy.activity.permission.JPUSH_MESSAGE";
    }
}
