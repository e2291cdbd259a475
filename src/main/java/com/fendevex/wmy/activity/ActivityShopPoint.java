/*
 * Shows a single shop's location on a Baidu map. The header text is the shop name from the "name"
 * extra. The c_y and c_x extras are built into a GeoPoint, converted from GCJ to Baidu
 * coordinates, then added as a shop marker and made the map centre.
 */
package com.fendevex.wmy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.utils.CoordinateConvert;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public class ActivityShopPoint extends ActivityBaiduMap implements OnClickListener
{

	private TextView headerName;
	private View back;

	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_point);
		initView();
		initListener();
		initInfo();
	}

	private void initView()
	{
		back = findViewById(R.id.window_header_back);
		back.setVisibility(View.VISIBLE);
		headerName = (TextView) findViewById(R.id.window_header_name);
		headerName.setVisibility(View.VISIBLE);

		// The map view must be registered before initInfo adds the marker and sets the centre.
		registerMapView((MapView) findViewById(R.id.shop_point_map_view));
	}

	private void initListener()
	{
		back.setOnClickListener(this);
	}

	private void initInfo()
	{
		intent = getIntent();
		headerName.setText(intent.getExtras().getString("name"));
		// GeoPoint takes latitude first, in micro-degrees
		GeoPoint geoPoint = CoordinateConvert.fromGcjToBaidu(new GeoPoint((int) (getIntent().getExtras().getDouble("c_y") * 1E6), (int) (getIntent().getExtras().getDouble("c_x") * 1E6)));
		// The 1E6 scaling is truncated by the int cast. For example, c_y 30.1234567 becomes
		// 30123456, so sub-micro-degree digits are dropped.
		addShopGeoPoint(geoPoint);
		setCenter(geoPoint);
	}

	@Override
	public void onClick(View v)
	{
		// Only the back view uses this listener, so every click finishes the screen.
		finish();
	}
}
