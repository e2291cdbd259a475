/*
 * Loads one shop by the "id" extra through ConnAction.GetShop and shows its phone, address, id and
 * image adverts. The progress bar covers the info area while the request runs. On failure or error
 * it switches to its refresh state, whose callback reruns initInfo and so getDate. The tel and
 * point buttons read the shop kept by showData, so they work only after a successful load.
 */
package com.fendevex.wmy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import cn.fenrilio.android.connect.listener.OnConnentionListener;

import com.fendevex.wmy.action.ActionApp;
import com.fendevex.wmy.conn.ConnAction;
import com.fendevex.wmy.model.Shop;
import com.fendevex.wmy.widget.WidgetAdvert;
import com.fendevex.wmy.widget.WidgetProgressBar;
import com.fendevex.wmy.widget.WidgetProgressBar.OnRefurbish;

public class ActivityShopDetails extends ActivityCustom implements OnClickListener, OnRefurbish
{

	private TextView headerName;
	private View back;

	private WidgetProgressBar progressBar;
	private TextView phone;
	private TextView address;
	private TextView number;
	private View tel;
	private View point;

	private WidgetAdvert advert;
	/**
	 * Null until onSuccess hands a Shop to showData, and the tel and point clicks dereference it.
	 */
	private Shop shop;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_details);
		initView();
		initListener();
		initInfo();
	}

	private void initView()
	{
		back = findViewById(R.id.window_header_back);
		back.setVisibility(View.VISIBLE);
		headerName = (TextView) findViewById(R.id.window_header_name);
		headerName.setText(R.string.shop_details_header_name);
		headerName.setVisibility(View.VISIBLE);

		progressBar = (WidgetProgressBar) findViewById(R.id.shop_details_progress_bar);

		advert = (WidgetAdvert) findViewById(R.id.shop_details_advert);
		phone = (TextView) findViewById(R.id.shop_details_phone);
		address = (TextView) findViewById(R.id.shop_details_address);
		number = (TextView) findViewById(R.id.shop_details_number);
		tel = findViewById(R.id.shop_details_tel);
		point = findViewById(R.id.shop_details_point);
	}

	private void initListener()
	{
		back.setOnClickListener(this);
		tel.setOnClickListener(this);
		point.setOnClickListener(this);
		progressBar.setOnRefurbish(this);
	}

	private void initInfo()
	{
		// Binds the shop_details_info container to the progress bar and sets its message before
		// each request.
		progressBar.setMessage(R.string.progress_dialog_message).bindingView(findViewById(R.id.shop_details_info));
		getDate();
	}

	private void getDate()
	{
		progressBar.setVisibility(View.VISIBLE);
		ConnAction.getInstance()
				.GetShop("", "", getIntent().getExtras().getString("id"), new OnConnentionListener()
				{

					@Override
					public void onTrigger()
					{
						
					}

					@Override
					public void onSuccess(Object object)
					{
						// The data is filled in before the bar is hidden, so the fields are
						// populated when the bar goes away.
						showData((Shop) object);
						progressBar.setVisibility(View.GONE);
						ActionApp.INSTANCE.showToast(ActivityShopDetails.this, R.string.toast_success);
					}

					@Override
					public void onFail()
					{
						progressBar.showRefurbish();
						ActionApp.INSTANCE.showToast(ActivityShopDetails.this, R.string.toast_fail);
					}

					@Override
					public void onError()
					{
						progressBar.showRefurbish();
						ActionApp.INSTANCE.showToast(ActivityShopDetails.this, R.string.toast_error);
					}
				});
	}

	private void showData(Shop shop)
	{
		// The shop is kept for onClick, which needs its phone, coordinates and name after loading.
		this.shop = shop;
		phone.setText(shop.getShop_phone());
		address.setText(shop.getAddress());
		// The number field shows the shop's id.
		number.setText(shop.getId());
		advert.show(shop.getShopImgs());
	}

	@Override
	public void refurbish()
	{
		// Goes through initInfo rather than getDate, so the message and binding are set again
		// before the request is repeated.
		initInfo();
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.shop_details_tel:
			// Passes the loaded shop's phone number to ActionApp.startPhone.
			ActionApp.INSTANCE.startPhone(this, shop.getShop_phone());
			break;
		case R.id.shop_details_point:
			// Sends the raw c_x and c_y plus the name. ActivityShopPoint reads these same three
			// keys, using c_y as latitude and c_x as longitude.
			startActivity(new Intent(this, ActivityShopPoint.class)
					.putExtra("c_x", shop.getC_x())
					.putExtra("c_y", shop.getC_y())
					.putExtra("name", shop.getName()));
			break;
		case R.id.window_header_back:
			finish();
			break;

		}
	}

}
