/*
 * Caches pages of map points around a current location, with a range label for each page, and
 * counts points across pages in the order they are added. Setting a new location drops every
 * cached page and resets the count.
 */
package com.fendevex.wmy.model;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArrangeShopPoint {

    private GeoPoint currentGeoPoint;
    private Map<Object, List<Point>> pointsArray = new HashMap<Object, List<Point>>();
    private Map<Object, String> pagesContent = new HashMap<Object, String>();
    private int end;
    private int start;

    public GeoPoint getCurrentGeoPoint() {
        return currentGeoPoint;
    }

    public void setCurrentGeoPoint(GeoPoint currentGeoPoint) {
        this.currentGeoPoint = currentGeoPoint;
        clear();
    }

    /**
     * start and end carry on across calls: 10 points and then 8 give ranges 1 to 10 and 11 to 18,
     * whatever the page numbers are.
     */
    public void addPoints(int page, List<Point> points) {
        end += points.size();
        start = end - points.size() + 1;
        pointsArray.put(page, points);
        // The label is keyed by the list itself, so getPageContent needs that list or one equal to
        // it.
        pagesContent.put(points, "第" + start + "~" + end + "家");
    }

    public List<Point> getPoints(int page) {
        return pointsArray.get(page);
    }

    public void getPoints(int page, OnPageTurning onPageTurning) {
        if (!pointsArray.containsKey(page))
            onPageTurning.onNonExistent(page);
        else
            onPageTurning.onExistence(pointsArray.get(page));
    }

    public String getPageContent(List<Point> points) {
        return pagesContent.get(points);
    }

    public void clear() {
        end = 0;
        start = 0;
        pointsArray.clear();
        pagesContent.clear();
    }

    public interface OnPageTurning {

        void onNonExistent(int page);

        void onExistence(List<Point> points);
    }
}
