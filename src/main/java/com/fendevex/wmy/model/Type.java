/*
 * Contract for items that supply a drawable resource id, a text and a class.
 */
package com.fendevex.wmy.model;

public interface Type {

    int getDrawableID();

    String getText();

    Class<?> getCls();
}
