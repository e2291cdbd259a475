/*
 * Lists products for reservation. Each row is addressed by an entry in index that points into the
 * static ActivityProductReserve.productArrange store, rather than holding the product itself. Each
 * row shows the product's title, price and count. Its plus and minus views change that product's
 * count in the shared store, update the row's count text from the new value, and then notify the
 * OnTotalChangeListener so the caller can recompute totals. Tapping the name reports the product's
 * index through onNameClick.
 */
package com.fendevex.wmy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fendevex.wmy.activity.ActivityProductReserve;
import com.fendevex.wmy.activity.R;

import java.util.List;

public class AdapterProductReserve extends BaseAdapter {
    private Context context;
    /**
     * List position p shows the product at productArrange index index.get(p), so getCount is the
     * size of this list.
     */
    private List<Integer> index;
    private OnTotalChangeListener onTotalChangeListener;

    public AdapterProductReserve(Context context, List<Integer> index, OnTotalChangeListener onTotalChangeListener) {
        this.context = context;
        this.index = index;
        this.onTotalChangeListener = onTotalChangeListener;
    }

    @Override
    public int getCount() {
        return index.size();
    }

    @Override
    public Object getItem(int i) {
        // Rows are not exposed as items; callers go through index and productArrange instead.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View converView, ViewGroup parent) {
        ViewHolder holder;
        if (converView == null) {
            converView = LayoutInflater.from(context).inflate(R.layout.item_product_reserve, null);
            holder = new ViewHolder();

            holder.name = (TextView) converView.findViewById(R.id.item_product_reserve_name);
            holder.price = (TextView) converView.findViewById(R.id.item_product_reserve_price);
            holder.num = (TextView) converView.findViewById(R.id.item_product_reserve_num);

            holder.priceMinus = converView.findViewById(R.id.item_product_reserve_price_minus);
            holder.pricePlus = converView.findViewById(R.id.item_product_reserve_price_plus);

            converView.setTag(holder);
        } else {
            holder = (ViewHolder) converView.getTag();
        }

        holder.name.setText(ActivityProductReserve.productArrange.getProductForIndex(index.get(position)).getTitle());

        holder.price.setText(ActivityProductReserve.productArrange.getProductForIndex(index.get(position)).getPrice() + "");
        holder.num.setText(ActivityProductReserve.productArrange.getProductForIndex(index.get(position)).getNum() + "");

        // Listeners are attached again on every bind because a recycled row may now show a
        // different position; each closure captures the current position.
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTotalChangeListener.onNameClick(index.get(position));
            }
        });

        final ViewHolder mHolder = holder;//临时变量，为了修改里面的数量显示
        holder.pricePlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The value returned by plusNum is shown directly, so the text matches the count
                // held in productArrange. The listener fires only after the text is updated, and
                // minus works the same way.
                mHolder.num.setText(ActivityProductReserve.productArrange.getProductForIndex(index.get(position)).plusNum() + "");
                onTotalChangeListener.onTotalChange();
            }
        });
        holder.priceMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mHolder.num.setText(ActivityProductReserve.productArrange.getProductForIndex(index.get(position)).minusNum() + "");
                onTotalChangeListener.onTotalChange();
            }
        });
        return converView;
    }

    /**
     * Replaces the listener given to the constructor; clicks bound on later getView calls use the
     * new one.
     */
    public void setOnTotalChangeListener(OnTotalChangeListener onTotalChangeListener) {
        this.onTotalChangeListener = onTotalChangeListener;
    }

    private class ViewHolder {
        public TextView name;
        public TextView num;
        public TextView price;

        public View priceMinus;
        public View pricePlus;
    }

    /**
     * onTotalChange follows every plus or minus press. onNameClick receives the productArrange
     * index, not the list position.
     */
    public interface OnTotalChangeListener {
        void onTotalChange();

        void onNameClick(int i);
    }
}
