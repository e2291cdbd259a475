/*
 * Photo grid with an add button. views holds one inflated cell per ShopImg, followed by the shared
 * photograph button while there are fewer than six photos, and GridViewAdapter returns those views
 * directly as grid cells. Clicking the button calls the listener's onPhotographClick. A long press
 * on a photo passes the live list and the pressed view to onItemLongClick, so changes to that list
 * show in the grid after refurbishViews.
 */
package com.fendevex.wmy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.fendevex.wmy.activity.R;
import com.fendevex.wmy.model.ShopImg;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍照自定义布局
 * 
 * 
 */
public class WidgetPhotograph extends LinearLayout implements AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener {
	private GridView gridView;
	private View photograph;
	/**
	 * Backing list of the adapter itself: after changing it, call refurbishViews so the button is
	 * placed again and the grid is notified.
	 */
	private List<View> views = new ArrayList<View>();
	private OnPhotographClickListener onPhotographClickListener;
	private GridViewAdapter adapter;

	public WidgetPhotograph(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
		initListener();
		initInfo();
	}

	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.widget_photograph, this);
		gridView=(GridView) findViewById(R.id.photograph_grid_view);
		photograph=createPhotographButton();
	}

	private void initListener() {
		gridView.setOnItemClickListener(this);
		gridView.setOnItemLongClickListener(this);
	}

	private void initInfo() {
		// The resource id 1 is not used for inflation, because getView is overridden to return the
		// stored views.
		adapter=new GridViewAdapter(getContext(), 1, views);
		gridView.setAdapter(adapter);
		refurbishViews();
	}
	/**
	 * The new photo is appended after the button; refurbishViews then moves the button back to the
	 * end, or drops it once there are six photos.
	 */
	public void addPhotograph(ShopImg shopImg) {
		views.add(createPhotograph(shopImg));
		refurbishViews();
	}

	private View createPhotograph(ShopImg shopImg) {
		View view = createItem();
		// The ShopImg is kept as the cell's tag, so a listener can read which image a cell shows.
		view.setTag(shopImg);
		ImageView imageView = (ImageView) view.findViewById(R.id.item_photograph_photo);
		Glide.with(getContext()).load(shopImg.getImg()).into(imageView);
		return view;
	}

	private View createPhotographButton() {
		View view = createItem();
		ImageView imageView = (ImageView) view.findViewById(R.id.item_photograph_photo);
		imageView.setImageResource(R.drawable.widget_photograph_add);
		return view;
	}

	private View createItem() {
		return LayoutInflater.from(getContext()).inflate(R.layout.item_photograph, null);
	}

	/**
	 * Example: five photos plus the button, then a sixth photo, leaves six items after the button
	 * is removed, so it is not added again; with four photos it returns as the last cell.
	 */
	public void refurbishViews() {
		views.remove(photograph);
		if (views.size()<6) {
			views.add(photograph);
		}
		adapter.notifyDataSetChanged();
	}

	public void setOnPhotographClickListener(OnPhotographClickListener onPhotographClickListener) {
		this.onPhotographClickListener = onPhotographClickListener;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Matches the button by instance, so clicks on photo cells are ignored; a listener must be
		// set before the button is clicked.
		if (view.equals(photograph)) {
			onPhotographClickListener.onPhotographClick(view);
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		if (!view.equals(photograph)) {
			onPhotographClickListener.onItemLongClick(views,view);
		}
		// Returns false, so the long press is not reported as consumed.
		return false;
	}
	private class GridViewAdapter extends ArrayAdapter<View>{
		public GridViewAdapter(Context context, int textViewResourceId, List<View> list) {
			super(context, textViewResourceId, list);
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Returns the stored View and ignores convertView, so cells are not recycled and each
			// keeps its own loaded image.
			return getItem(position);
		}
	}

	public interface OnPhotographClickListener {
		public void onPhotographClick(View view);

		public void onItemLongClick(List<View> views, View view);
	}
}
