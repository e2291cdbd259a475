/*
 * Lists three guide entries, each tied to one drawable resource; none of them supplies text or a
 * class, so getText and getCls return null for every entry.
 */
package com.fendevex.wmy.model;

import com.fendevex.wmy.activity.R;

public enum TypeGuide implements Type {

    ONE(R.drawable.guide_one), TWO(R.drawable.guide_two),
    THREE(R.drawable.guide_three);

    private int drawableID;

    private TypeGuide(int drawableID) {
        this.drawableID = drawableID;
    }

    @Override
    public int getDrawableID() {
        return drawableID;
    }

    @Override
    public String getText() {
        return null;
    }

    @Override
    public Class<?> getCls() {
        return null;
    }
}
