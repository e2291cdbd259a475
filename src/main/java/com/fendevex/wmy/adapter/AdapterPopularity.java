/*
 * List adapter for products: each row shows a product's title, description and image. Inflated
 * rows are reused through a ViewHolder stored as the view's tag.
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
import com.fendevex.wmy.model.Product;

import java.util.List;

public class AdapterPopularity extends ArrayAdapter<Product> {
    public AdapterPopularity(Context context, int resource, List<Product> objects) {
        // resource goes to ArrayAdapter, but getView always inflates item_popularity itself.
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder, so the findViewById lookups happen once per
        // row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.getContext()).inflate(R.layout.item_popularity, null);
            holder = new ViewHolder();

            holder.image = (ImageView) convertView.findViewById(R.id.item_popularity_image);
            holder.title = (TextView) convertView.findViewById(R.id.item_popularity_title);
            holder.content = (TextView) convertView.findViewById(R.id.item_popularity_content);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.title.setText(this.getItem(position).getTitle());
        holder.content.setText(this.getItem(position).getDesc());

        // Glide loads the image off the main thread; starting a new load into a reused view
        // replaces the load that view had before.
        Glide.with(this.getContext()).load(this.getItem(position).getImg()).into(holder.image);
        return convertView;
    }

    private class ViewHolder {
        public ImageView image;
        public TextView title;
        public TextView content;
    }
}
