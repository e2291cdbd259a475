/*
 * Collects one map Point per JSON object passed to parser into the list that getInfo returns.
 */
package com.fendevex.wmy.parser;

import cn.fenrilio.android.connect.parser.ParserJSON;

import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.fendevex.wmy.model.Point;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ParserGetXY extends ParserJSON {

    private List<Point> points = new ArrayList<Point>();
    private Point point;

    @Override
    public Object getInfo() {
        return points;
    }

    @Override
    public boolean parser(JSONObject json) {
        point = new Point();
        point.setId(json.optString("id"));
        // GeoPoint takes latitude and then longitude in millionths of a degree, so c_y is read as
        // latitude: 39.915 becomes 39915000. A missing value is NaN, which the int cast turns into
        // 0.
        point.setGeoPoint(new GeoPoint((int) (json.optDouble("c_y") * 1e6),
                (int) (json.optDouble("c_x") * 1e6)));
        points.add(point);
        return true;
    }
}
