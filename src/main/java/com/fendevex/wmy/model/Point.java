/*
 * Pairs a String id with a map-library GeoPoint; both start null and are only read or replaced
 * through the accessors.
 */
package com.fendevex.wmy.model;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class Point {

    private String id;
    private GeoPoint geoPoint;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public GeoPoint getGeoPoint() {
        return geoPoint;
    }

    public void setGeoPoint(GeoPoint geoPoint) {
        this.geoPoint = geoPoint;
    }
}
