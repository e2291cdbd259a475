/*
 * Shows a three-page guide. When the user lifts a scroll past the last page, it records that the
 * guide was seen, opens the activity whose Class the launcher passed under "Class", and closes
 * itself.
 */
package com.fendevex.wmy.activity;

import android.content.Intent;
import android.os.Bundle;

import com.fendevex.wmy.model.TypeGuide;
import com.fendevex.wmy.widget.WidgetGuide;

public class ActivityGuide extends ActivityCustom implements
        WidgetGuide.OnEndPagerScrollLiftListener {

    private WidgetGuide guide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        initView();
        initListener();
        initInfo();
    }

    private void initView() {
        guide = (WidgetGuide) findViewById(R.id.guide_guide);
        // Pages are added in the order they appear: ONE, TWO, THREE.
        guide.addView(TypeGuide.ONE);
        guide.addView(TypeGuide.TWO);
        guide.addView(TypeGuide.THREE);
    }

    private void initListener() {
        guide.setOnEndPagerScrollLiftListener(this);
    }

    private void initInfo() {
        guide.show();
    }

    @Override
    public void onOnScrollLift() {
        super.getWmyPreFerences().saveIsGuide(true);
        super.startActivity(new Intent(this, (Class) super.getIntent().getExtras().get("Class")));
        // Finishing takes the guide off the back stack, so pressing back on the next screen does
        // not come back here.
        super.finish();
    }
}
