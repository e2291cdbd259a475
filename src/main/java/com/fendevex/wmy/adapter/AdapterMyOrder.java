/*
 * Shows each Order as a row of item_my_order with its id, status, date-time, price and com value,
 * all as plain text. getView inflates the row and caches its five TextViews in a ViewHolder tag on
 * first use, then reuses them for recycled rows.
 */
package com.fendevex.wmy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fendevex.wmy.activity.R;
import com.fendevex.wmy.model.Order;

import java.util.List;

public class AdapterMyOrder extends ArrayAdapter<Order> {
    /**
     * Overwritten on every getView call with the item at the current position, so it only holds
     * meaning for the duration of that call.
     */
    private Order order;
    /**
     * Likewise reassigned on each call: either to a new holder for a freshly inflated row, or to
     * the one tagged on the recycled row.
     */
    private ViewHolder viewHolder;
    public AdapterMyOrder(Context context, int resource, List<Order> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        order = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_my_order, null);
            viewHolder = new ViewHolder();

            viewHolder.number = (TextView) convertView.findViewById(R.id.item_my_order_number);
            viewHolder.status = (TextView) convertView.findViewById(R.id.item_my_order_status);
            viewHolder.data = (TextView) convertView.findViewById(R.id.item_my_order_data);
            viewHolder.total = (TextView) convertView.findViewById(R.id.item_my_order_total);
            viewHolder.com = (TextView) convertView.findViewById(R.id.item_my_order_com);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Every field is set unconditionally, so a recycled row never keeps text from its previous
        // order.
        viewHolder.number.setText(order.getId());
        viewHolder.status.setText(order.getStatus());
        viewHolder.data.setText(order.getDateTime());
        viewHolder.total.setText(order.getPrice());
        viewHolder.com.setText(order.getCom());
        return convertView;
    }

    private class ViewHolder {
        public TextView number;
        public TextView status;
        public TextView data;
        public TextView total;
        public TextView com;
    }
}
