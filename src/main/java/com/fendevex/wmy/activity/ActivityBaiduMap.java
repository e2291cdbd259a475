/*
 * Base class for map screens. A subclass must call registerMapView during onCreate, because
 * onResume, onPause and onDestroy use the fields it sets. That call stores the map view, builds
 * the search popup, shows a progress dialog and asks both the network and GPS providers for
 * location. Subclasses place shop and own-position markers in two layers. Empty hooks give them
 * the first location fix, map taps, popup search and shop-marker taps.
 */
package com.fendevex.wmy.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * 地图页面基类：门店标记、我的位置、定位、点击地图后的搜索弹窗
 */
public abstract class ActivityBaiduMap extends ActivityCustom implements MapView.OnMapTapListener {

    /**
     * Separate marker layer ids let shop markers and the own-position marker be cleared
     * separately.
     */
    private static final int LAYER_SHOP = 0;
    private static final int LAYER_MY = 1;

    private MapView mapView;
    private PopupWindow popupWindow;
    private ProgressDialog progressDialog;
    private LocationManager locationManager;

    /**
     * The first location found ends the search.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Both providers share this listener, so removing it stops both after the first fix.
            locationManager.removeUpdates(this);
            progressDialog.dismiss();
            // GeoPoint takes whole microdegrees: latitude 30.5 becomes 30500000, and any fraction
            // below one microdegree is cut off by the cast.
            onMyGeoPoint(new GeoPoint((int) (location.getLatitude() * 1E6), (int) (location.getLongitude() * 1E6)));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * 注册地图，并开始定位
     */
    protected void registerMapView(MapView mapView) {
        this.mapView = mapView;
        mapView.setOnMapTapListener(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popup_baidu_map, null);
        view.findViewById(R.id.popup_baidu_map_search).setOnClickListener(popupOnClickListener);
        view.findViewById(R.id.popup_baidu_map_close).setOnClickListener(popupOnClickListener);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Indeterminate and cancelable, so the user can dismiss the wait before a fix arrives.
        progressDialog = ProgressDialog.show(this, null, getString(R.string.baidu_map_progress_dialog_Location), true, true);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Time and distance thresholds of 0 ask for updates as often as each provider gives them;
        // whichever provider reports first wins.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
    }

    protected void addShopGeoPoint(GeoPoint geoPoint) {
        mapView.addMarker(LAYER_SHOP, geoPoint, getResources().getDrawable(R.drawable.baidu_map_shop_point));
    }

    protected void removeShopGeoPoint() {
        mapView.removeMarkers(LAYER_SHOP);
    }

    protected void addMyGeoPoint(GeoPoint geoPoint) {
        mapView.addMarker(LAYER_MY, geoPoint, getResources().getDrawable(R.drawable.baidu_map_my_point));
    }

    protected void removeMyGeoPoint() {
        mapView.removeMarkers(LAYER_MY);
    }

    protected void setCenter(GeoPoint geoPoint) {
        mapView.setCenter(geoPoint);
    }

    protected void refreshMapView() {
        mapView.invalidate();
    }

    /**
     * 找到我的位置
     */
    protected void onMyGeoPoint(GeoPoint geoPoint) {
    }

    /**
     * 点击地图（之后弹出搜索弹窗）
     */
    public void onMapClick(GeoPoint geoPoint) {
    }

    /**
     * 弹窗中点击搜索
     */
    protected void onPopupSearchListener() {
    }

    /**
     * 点击第index个门店标记
     */
    protected void onShopTapListener(int index) {
    }

    @Override
    public void onMapTap(GeoPoint point) {
        onMapClick(point);
        // The subclass sees the tap before the popup appears at the bottom center.
        popupWindow.showAtLocation(mapView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onMarkerTap(int layer, int index) {
        // Taps on the own-position layer are ignored.
        if (layer == LAYER_SHOP) {
            onShopTapListener(index);
        }
    }

    /**
     * The subclasses take clicks of their own views, so the popup has its own listener.
     */
    private View.OnClickListener popupOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Either button closes the popup; only search also calls the hook.
            popupWindow.dismiss();
            if (v.getId() == R.id.popup_baidu_map_search) {
                onPopupSearchListener();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops location updates that are still pending when no fix came before the screen closed.
        locationManager.removeUpdates(locationListener);
        progressDialog.dismiss();
        popupWindow.dismiss();
        mapView.onDestroy();
        super.onDestroy();
    }
}
