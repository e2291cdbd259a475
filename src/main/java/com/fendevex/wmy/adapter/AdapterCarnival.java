/*
 * Lists news items in the carnival row layout by passing that layout and its image, title and
 * content ids to AdapterTodayWmy, which does all the binding.
 */
package com.fendevex.wmy.adapter;

import android.content.Context;

import com.fendevex.wmy.activity.R;
import com.fendevex.wmy.model.New;

import java.util.List;

public class AdapterCarnival extends AdapterTodayWmy {
    public AdapterCarnival(Context context, int resource, List<New> objects) {
        super(context, resource, objects, R.layout.item_carnival, R.id.item_carnival_image,
                R.id.item_carnival_title, R.id.item_carnival_content);
    }
}
