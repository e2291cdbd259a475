/*
 * List adapter for news items: each row shows a title, description and image. The public
 * constructor uses the today layout and ids, while subclasses such as AdapterCarnival pass their
 * own to the protected one. getView inflates that layout once per row view and keeps the found
 * views in a ViewHolder tag for reuse.
 */
package com.fendevex.wmy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fendevex.wmy.activity.R;
import com.fendevex.wmy.model.New;

import java.util.List;

public class AdapterTodayWmy extends ArrayAdapter<New> {
    /**
     * Layout and view ids are chosen at construction, and every row built by this adapter uses the
     * same four.
     */
    private int layout;
    private int imageId;
    private int titleId;
    private int contentId;

    public AdapterTodayWmy(Context context, int resource, List<New> objects) {
        this(context, resource, objects, R.layout.item_today_wmy, R.id.item_today_wmy_image,
                R.id.item_today_wmy_title, R.id.item_today_wmy_content);
    }

    /**
     * For news lists that show their rows in another item layout.
     */
    protected AdapterTodayWmy(Context context, int resource, List<New> objects, int layout, int imageId,
                              int titleId, int contentId) {
        // resource only goes to ArrayAdapter; rows come from layout.
        super(context, resource, objects);
        this.layout = layout;
        this.imageId = imageId;
        this.titleId = titleId;
        this.contentId = contentId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.getContext()).inflate(layout, null);
            holder = new ViewHolder();

            holder.image = (ImageView) convertView.findViewById(imageId);
            holder.title = (TextView) convertView.findViewById(titleId);
            holder.content = (TextView) convertView.findViewById(contentId);

            convertView.setTag(holder);
        } else {
            // A reused row keeps the holder from the layout it was built with, which is this
            // adapter's layout.
            holder = (ViewHolder) convertView.getTag();
        }

        holder.title.setText(this.getItem(position).getTitle());
        holder.content.setText(this.getItem(position).getDesc());

        Glide.with(this.getContext()).load(this.getItem(position).getImg()).into(holder.image);
        return convertView;
    }

    private class ViewHolder {
        public ImageView image;
        public TextView title;
        public TextView content;
    }
}
