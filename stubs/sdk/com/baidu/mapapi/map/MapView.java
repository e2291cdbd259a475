/*
 * Stand-in for the Baidu Map SDK's MapView, a map renderer that can't be had here: a plain view
 * that keeps its centre and its markers (in layers), draws each marker at its place around the
 * centre on a flat scale, and reports taps, on a marker or elsewhere on the map.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {

    /**
     * Micro-degrees per pixel, some 100 m: a view a few hundred pixels wide shows a city's centre.
     */
    private static final int SCALE = 1000;
    private GeoPoint center = new GeoPoint(0, 0);
    private SparseArray<List<GeoPoint>> points = new SparseArray<List<GeoPoint>>();
    private SparseArray<Drawable> markers = new SparseArray<Drawable>();
    private OnMapTapListener onMapTapListener;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCenter(GeoPoint center) {
        this.center = center;
        invalidate();
    }

    public void addMarker(int layer, GeoPoint point, Drawable marker) {
        if (points.get(layer) == null)
            points.put(layer, new ArrayList<GeoPoint>());
        points.get(layer).add(point);
        markers.put(layer, marker);
        invalidate();
    }

    public void removeMarkers(int layer) {
        points.remove(layer);
        invalidate();
    }

    public void setOnMapTapListener(OnMapTapListener onMapTapListener) {
        this.onMapTapListener = onMapTapListener;
    }

    /**
     * Empty in this stub, while Baidu's MapView resumes its map rendering here.
     */
    public void onResume() {
    }

    /**
     * Empty in this stub, while Baidu's MapView pauses its map rendering here.
     */
    public void onPause() {
    }

    /**
     * Only the marker points are dropped, while Baidu's MapView releases the whole map here.
     */
    public void onDestroy() {
        points.clear();
    }

    private int x(GeoPoint point) {
        return getWidth() / 2 + (point.getLongitudeE6() - center.getLongitudeE6()) / SCALE;
    }

    private int y(GeoPoint point) {
        return getHeight() / 2 - (point.getLatitudeE6() - center.getLatitudeE6()) / SCALE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < points.size(); i++) {
            Drawable marker = markers.get(points.keyAt(i));
            for (GeoPoint point : points.valueAt(i)) {
                int half = marker.getIntrinsicWidth() / 2;
                marker.setBounds(x(point) - half, y(point) - half, x(point) + half, y(point) + half);
                marker.draw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && onMapTapListener != null) {
            int tapX = (int) event.getX();
            int tapY = (int) event.getY();
            for (int i = 0; i < points.size(); i++) {
                int half = markers.get(points.keyAt(i)).getIntrinsicWidth() / 2;
                List<GeoPoint> layer = points.valueAt(i);
                for (int index = 0; index < layer.size(); index++) {
                    if (Math.abs(x(layer.get(index)) - tapX) <= half && Math.abs(y(layer.get(index)) - tapY) <= half) {
                        onMapTapListener.onMarkerTap(points.keyAt(i), index);
                        return true;
                    }
                }
            }
            onMapTapListener.onMapTap(new GeoPoint(center.getLatitudeE6() - (tapY - getHeight() / 2) * SCALE,
                    center.getLongitudeE6() + (tapX - getWidth() / 2) * SCALE));
        }
        return true;
    }

    public interface OnMapTapListener {

        void onMapTap(GeoPoint point);

        void onMarkerTap(int layer, int index);
    }
}
