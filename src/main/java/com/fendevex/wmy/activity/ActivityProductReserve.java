/*
 * Lists reservable products loaded from the server for the stored HaId, lets the user filter them
 * by category through the header spinner, and shows the running total. getDate requests Warehouse
 * data, and on success the result is kept in the static productArrange. The spinner is then filled
 * with categories and the list shows type "0". The adapter is built over the index list, which
 * showListViewForType refills before notifying. The total text is rewritten from productArrange
 * when the adapter reports a change and on resume, and the clearing button reads that text to
 * decide whether to open the order screen.
 */
package com.fendevex.wmy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.fenrilio.android.connect.listener.OnConnentionListener;

import com.fendevex.wmy.action.ActionApp;
import com.fendevex.wmy.adapter.AdapterProductReserve;
import com.fendevex.wmy.adapter.AdapterProductReserve.OnTotalChangeListener;
import com.fendevex.wmy.conn.ConnAction;
import com.fendevex.wmy.model.ArrangeProduct;
import com.fendevex.wmy.model.Category;
import com.fendevex.wmy.widget.WidgetProgressBar;
import com.fendevex.wmy.widget.WidgetProgressBar.OnRefurbish;
import com.fendevex.wmy.widget.WidgetSpinner;
import com.fendevex.wmy.widget.WidgetSpinner.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ActivityProductReserve extends ActivityCustom implements OnClickListener, OnItemClickListener,
		OnRefurbish
{

	private WidgetProgressBar progressBar;
	private WidgetSpinner spinner;
	private TextView total;
	private ListView listView;
	private Button myOrder;
	private AdapterProductReserve adapter;
	/**
	 * Positions of the products currently listed. It is cleared and refilled in place, never
	 * reassigned, so the reference handed to the adapter stays the one being updated.
	 */
	private List<Integer> index = new ArrayList<Integer>();
	private View clearing;
	private View back;

	/**
	 * Static, so it belongs to the class rather than to one screen instance. It is null until the
	 * first successful Warehouse load, and onResume checks for that.
	 */
	public static ArrangeProduct productArrange;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_reserve);
		initView();
		initListener();
		initInfo();
	}

	private void initView()
	{
		findViewById(R.id.window_header_widget_menu).setVisibility(View.VISIBLE);

		back = findViewById(R.id.window_header_back);
		back.setVisibility(View.VISIBLE);

		myOrder = (Button) findViewById(R.id.window_header_right_button);
		myOrder.setText(R.string.product_reserve_my_order);
		myOrder.setVisibility(View.VISIBLE);

		spinner = (WidgetSpinner) findViewById(R.id.window_header_widget_menu);
		progressBar = (WidgetProgressBar) findViewById(R.id.product_reserve_progress_bar);
		total = (TextView) findViewById(R.id.product_reserve_total);
		listView = (ListView) findViewById(R.id.product_reserve_list_view);
		clearing = findViewById(R.id.product_reserve_clearing);
	}

	private void initListener()
	{
		back.setOnClickListener(this);
		myOrder.setOnClickListener(this);
		clearing.setOnClickListener(this);
		spinner.setOnItemClickListener(this);
		progressBar.setOnRefurbish(this);
	}

	private void initInfo()
	{
		// The spinner and the list are both bound to the progress bar, which is then given the
		// refresh callback in initListener.
		progressBar.setMessage(R.string.progress_dialog_message).bindingView(spinner).bindingView(listView);
		// The callbacks keep the header total in step with productArrange and open the details
		// screen for the product at the clicked index.
		adapter = new AdapterProductReserve(this, index, new OnTotalChangeListener()
		{

			@Override
			public void onTotalChange()
			{
				total.setText(productArrange.getTotal() + "");
			}

			@Override
			public void onNameClick(int index)
			{
				startActivity(new Intent(ActivityProductReserve.this, ActivityProductReserveDetails.class)
						.putExtra("Product", productArrange.getProductForIndex(index)));
			}
		});
		listView.setAdapter(adapter);
		// The adapter must exist before getDate, because a successful load calls
		// showListViewForType, which notifies it.
		getDate();
	}

	private void getDate()
	{
		// The bar is shown for each request. onTrigger, onFail and onError switch it to its
		// refresh state, whose callback (refurbish) calls getDate again.
		progressBar.setVisibility(View.VISIBLE);
		ConnAction.getInstance().Warehouse(getWmyPreFerences().readHaId(), new OnConnentionListener()
		{

			@Override
			public void onTrigger()
			{
				progressBar.showRefurbish();
			}

			@Override
			public void onSuccess(Object object)
			{
				// productArrange is stored first because initSpinnerContent and
				// showListViewForType both read it.
				productArrange = (ArrangeProduct) object;
				total.setText(productArrange.getTotal() + "");
				initSpinnerContent(productArrange.getCategorys());
				// "0" is the value of the first spinner entry created in initSpinnerContent, so
				// the initial list matches that entry.
				showListViewForType("0");
				progressBar.setVisibility(View.GONE);
				ActionApp.INSTANCE.showToast(ActivityProductReserve.this, R.string.toast_success);
			}

			@Override
			public void onFail()
			{
				progressBar.showRefurbish();
				ActionApp.INSTANCE.showToast(ActivityProductReserve.this, R.string.toast_fail);
			}

			@Override
			public void onError()
			{
				progressBar.showRefurbish();
				ActionApp.INSTANCE.showToast(ActivityProductReserve.this, R.string.toast_error);
			}
		});
	}

	private void initSpinnerContent(List<Category> categorys)
	{
		// Value "0" comes first, then one entry per category, using the category id as the value
		// passed back to onItemClick.
		spinner.createItem("全部", "0");
		for (Category category : categorys)
		{
			spinner.createItem(category.getName(), category.getId());
		}
	}

	private void showListViewForType(String type)
	{
		// Clearing before addAll replaces the rows instead of appending. For example, picking a
		// category with id "3" leaves exactly getIndexForType("3") in the list.
		index.clear();
		index.addAll(productArrange.getIndexForType(type));
		// The adapter redraws only after this notify.
		adapter.notifyDataSetChanged();
	}

	@Override
	public void refurbish()
	{
		getDate();
	}

	@Override
	public void onItemClick(String type)
	{
		showListViewForType(type);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{

		case R.id.product_reserve_clearing:
			// Compares the displayed text, which is always written as getTotal() + "", so an
			// empty selection reads "0.0".
			if (total.getText().toString().equals("0.0"))
			{
				ActionApp.INSTANCE.showToast(this, R.string.toast_select_ware);
			}
			else
			{
				startActivity(new Intent(this, ActivityOrder.class));
			}
			break;

		case R.id.window_header_back:
			finish();
			break;
		case R.id.window_header_right_button:
			startActivity(new Intent(this, ActivityMyOrder.class));
			break;
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Before the first load completes, productArrange is still null and the total is left
		// untouched.
		if (productArrange != null)
			total.setText(productArrange.getTotal() + "");
	}

	@Override
	protected void onRestart()
	{
		super.onRestart();
		// Re-notifies the adapter when returning from another activity, so the rows redraw from
		// the current productArrange data.
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}
}
