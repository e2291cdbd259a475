/*
 * Binds Product items to rows of item_delicious, showing a status badge, a title, a description
 * and a remote image. getView reuses recycled rows through a ViewHolder stored as the view's tag,
 * so the four findViewById lookups happen only when a row is first inflated. Every other call just
 * rebinds the cached views to the product at the given position.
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

public class AdapterDelicious extends ArrayAdapter<Product> {
    public AdapterDelicious(Context context, int resource, List<Product> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.getContext()).inflate(R.layout.item_delicious, null);
            holder = new ViewHolder();

            holder.type = (ImageView) convertView.findViewById(R.id.item_delicious_type);
            holder.image = (ImageView) convertView.findViewById(R.id.item_delicious_image);
            holder.title = (TextView) convertView.findViewById(R.id.item_delicious_title);
            holder.content = (TextView) convertView.findViewById(R.id.item_delicious_content);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Status "0" shows the new badge and "1" shows the hot badge. Any other value clears the
        // icon, which matters because a recycled row may still show the previous item's badge.
        if (this.getItem(position).getStatus().equals("0")) {
            holder.type.setImageResource(R.drawable.delicious_new);
        } else if (this.getItem(position).getStatus().equals("1")) {
            holder.type.setImageResource(R.drawable.delicious_hot);
        } else {
            holder.type.setImageDrawable(null);
        }

        holder.title.setText(this.getItem(position).getTitle());
        holder.content.setText(this.getItem(position).getDesc());

        // Glide loads getImg() asynchronously into the image view. With a recycled row, the new
        // into() call replaces the load Glide had started earlier for that same view.
        Glide.with(this.getContext()).load(this.getItem(position).getImg()).into(holder.image);
        return convertView;
    }

    private class ViewHolder {
        public ImageView type;
        public ImageView image;
        public TextView title;
        public TextView content;
    }
}
