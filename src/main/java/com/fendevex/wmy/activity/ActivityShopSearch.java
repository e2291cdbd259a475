/*
 * Searches for shops around the user's location or a point tapped on the map, and pages through
 * the results. ActivityBaiduMap reports the user's position to onMyGeoPoint, which sets the search
 * centre and requests the first page. A tap only moves the marker and remembers the point until
 * onPopupSearchListener searches around it. Every GetXY reply goes to one shared listener, which
 * caches the page in arrangeShopPoint under UtilPage's current page and draws the markers. Prev
 * and next show cached pages and fetch a page only when arrangeShopPoint reports it missing.
 */
package com.fendevex.wmy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import cn.fenrilio.android.connect.listener.OnConnentionListener;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.utils.CoordinateConvert;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.fendevex.wmy.action.ActionApp;
import com.fendevex.wmy.conn.ConnAction;
import com.fendevex.wmy.model.ArrangeShopPoint;
import com.fendevex.wmy.model.ArrangeShopPoint.OnPageTurning;
import com.fendevex.wmy.model.Point;
import com.fendevex.wmy.util.UtilPage;
import com.fendevex.wmy.widget.WidgetProgressBarSmall;

import java.util.List;

public class ActivityShopSearch extends ActivityBaiduMap implements OnClickListener
{

	private View back;
	private TextView headerName;
	private WidgetProgressBarSmall progressBarSmall;
	private TextView content;
	private View prew;
	private View next;

	/**
	 * Holds the fetched points for each page plus the current search centre that requests are made
	 * around.
	 */
	private ArrangeShopPoint arrangeShopPoint = new ArrangeShopPoint();

	/**
	 * The last tapped point, null until the first tap. onPopupSearchListener uses it as the new
	 * search centre.
	 */
	private GeoPoint temporaryGeoPoint;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_search);
		initView();
		initListener();
		// The small header bar is shown at start. onTrigger hides it once the first request
		// triggers.
		progressBarSmall.setVisibility(View.VISIBLE);
	}

	private void initView()
	{
		back = findViewById(R.id.window_header_back);
		back.setVisibility(View.VISIBLE);
		headerName = (TextView) findViewById(R.id.window_header_name);
		headerName.setText(R.string.shop_search_header_name);
		headerName.setVisibility(View.VISIBLE);
		
		progressBarSmall = (WidgetProgressBarSmall) findViewById(R.id.window_header_right_progress_bar);

		content = (TextView) findViewById(R.id.shop_search_content);
		prew = findViewById(R.id.shop_search_prew);
		next = findViewById(R.id.shop_search_next);
		
		registerMapView((MapView) findViewById(R.id.shop_search_map_view));
		
		
	}

	private void initListener()
	{
		back.setOnClickListener(this);
		prew.setOnClickListener(this);
		next.setOnClickListener(this);
	}

	private void addShopPoint(List<Point> points)
	{
		// Old shop markers are removed first so each page replaces the previous one. Every point
		// is converted from GCJ to Baidu coordinates before it is added.
		removeShopGeoPoint();
		for (int i = 0; i < points.size(); i++)
		{
			addShopGeoPoint(CoordinateConvert.fromGcjToBaidu(points.get(i).getGeoPoint()));
		}
		refreshMapView();
		// Header text comes from arrangeShopPoint for the same points just drawn.
		this.content.setText(arrangeShopPoint.getPageContent(points));
	}

	private void showPaints(int page)
	{
		// getPoints either returns the cached list through onExistence or calls onNonExistent, and
		// the missing page is then fetched around the current centre.
		this.arrangeShopPoint.getPoints(page, new OnPageTurning()
		{

			@Override
			public void onNonExistent(int page)
			{
				getDate(arrangeShopPoint.getCurrentGeoPoint(), page);
			}

			@Override
			public void onExistence(List<Point> points)
			{
				addShopPoint(points);
				// skipSuccess is called only after the cached page is drawn.
				UtilPage.INSTANCE.skipSuccess();
			}
		});
	}

	private void getDate(GeoPoint geoPoint, int page)
	{
		progressBarSmall.setVisibility(View.VISIBLE);
		// GetXY takes longitude first, then latitude, in degrees. For example, a longitude E6 of
		// 116404000 becomes 116.404.
		ConnAction.getInstance().GetXY(geoPoint.getLongitudeE6() / 1E6, geoPoint.getLatitudeE6() / 1E6, page, onConnentionListener);
	}

	/**
	 * One listener serves every GetXY request, whether it started from the location fix, a popup
	 * search or a page turn.
	 */
	private OnConnentionListener onConnentionListener = new OnConnentionListener()
	{

		@Override
		public void onTrigger()
		{
			// The small progress bar shown in getDate is hidden here.
			progressBarSmall.setVisibility(View.GONE);
		}

		@Override
		public void onSuccess(Object object)
		{
			// skipSuccess runs before getCurrentPage, so the cache key is read after UtilPage has
			// been told the page change succeeded.
			UtilPage.INSTANCE.skipSuccess();
			arrangeShopPoint.addPoints(UtilPage.INSTANCE.getCurrentPage(), (List<Point>) object);
			addShopPoint((List<Point>) object);
			ActionApp.INSTANCE.showToast(ActivityShopSearch.this, R.string.toast_success);
		}

		@Override
		public void onFail()
		{
			ActionApp.INSTANCE.showToast(ActivityShopSearch.this, R.string.toast_fail);
		}

		@Override
		public void onError()
		{
			ActionApp.INSTANCE.showToast(ActivityShopSearch.this, R.string.toast_error);
		}
	};

	@Override
	protected void onMyGeoPoint(GeoPoint geoPoint)
	{
		// Replaces the user's own marker, centres and redraws the map, then makes this position
		// the search centre and loads its first page.
		removeMyGeoPoint();
		addMyGeoPoint(geoPoint);
		setCenter(geoPoint);
		refreshMapView();
		arrangeShopPoint.setCurrentGeoPoint(geoPoint);
		getDate(arrangeShopPoint.getCurrentGeoPoint(), UtilPage.INSTANCE.getFirstPage());
	}

	@Override
	public void onMapClick(GeoPoint geoPoint)
	{
		// A tap only moves the marker and stores the point. No search runs until
		// onPopupSearchListener.
		this.temporaryGeoPoint = geoPoint;
		removeMyGeoPoint();
		addMyGeoPoint(geoPoint);
		setCenter(geoPoint);
		refreshMapView();
	}

	@Override
	protected void onShopTapListener(int index)
	{
		// The index refers to the points of the page currently shown, looked up in the cache by
		// UtilPage's current page.
		this.startActivity(new Intent(this, ActivityShopDetails.class).putExtra("id", arrangeShopPoint.getPoints(UtilPage.INSTANCE.getCurrentPage()).get(index).getId()));
	}

	@Override
	protected void onPopupSearchListener()
	{
		if (this.temporaryGeoPoint == null)
		{
			// With no tapped point, arrangeShopPoint is cleared and the search runs from its
			// getCurrentGeoPoint.
			arrangeShopPoint.clear();
		}
		else
		{
			arrangeShopPoint.setCurrentGeoPoint(this.temporaryGeoPoint);
		}
		getDate(arrangeShopPoint.getCurrentGeoPoint(), UtilPage.INSTANCE.getFirstPage());
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.shop_search_prew:
			// UtilPage supplies the target page number, and showPaints either draws it from the
			// cache or fetches it.
			showPaints(UtilPage.INSTANCE.getPrewPage());
			break;
		case R.id.shop_search_next:
			showPaints(UtilPage.INSTANCE.getNextPage());
			break;
		case R.id.window_header_back:
			finish();
			break;
		}
	}
}
