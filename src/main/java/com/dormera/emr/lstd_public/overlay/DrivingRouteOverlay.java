/*
 * Draws one driving route on an AMap map and can later take it off again. The constructor only
 * stores its arguments, and nothing appears until addToMap runs. addToMap builds a single polyline
 * from the start point, every point of every step and the end point. It then adds markers for step
 * starts, through points, the start and the end. The polyline and each marker are kept, so
 * removeFromMap can delete exactly what was drawn.
 */
package com.dormera.emr.lstd_public.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.dormera.emr.lstd_public.utils.maputils.AMapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 在地图上画一条驾车路线：起点、终点、途经点标记，路线折线，以及每个路段起点的节点标记（可隐藏）
 */
public class DrivingRouteOverlay {

    /**
     * Colour and width used for the route line.
     */
    private static final int ROUTE_COLOR = Color.parseColor("#537EDC");
    private static final float ROUTE_WIDTH = 18f;

    private final AMap mAMap;
    private final DrivePath drivePath;
    private final LatLonPoint startPoint;
    private final LatLonPoint endPoint;
    private final List<LatLonPoint> throughPointList;

    /**
     * Every marker this overlay has added, in the order added; removeFromMap empties it.
     */
    private final List<Marker> markers = new ArrayList<>();
    private Polyline polyline;
    /**
     * Step markers are shown unless turned off.
     */
    private boolean nodeIconVisible = true;

    /**
     * drivePath must not be null when addToMap runs; start, end and the through-point list may
     * each be null, and are then left out.
     */
    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start,
                               LatLonPoint end, List<LatLonPoint> throughPointList) {
        this.mAMap = amap;
        this.drivePath = path;
        this.startPoint = start;
        this.endPoint = end;
        this.throughPointList = throughPointList;
    }

    /**
     * 是否显示路段节点标记，在 addToMap 之前设置
     */
    public void setNodeIconVisibility(boolean visible) {
        this.nodeIconVisible = visible;
    }

    public void addToMap() {
        PolylineOptions options = new PolylineOptions().width(ROUTE_WIDTH).color(ROUTE_COLOR);
        if (startPoint != null) {
            options.add(AMapUtil.convertToLatLng(startPoint));
        }
        List<DriveStep> steps = drivePath.getSteps();
        if (steps != null) {
            for (DriveStep step : steps) {
                List<LatLonPoint> points = step.getPolyline();
                // A step with no points adds neither a step marker nor any line points.
                if (points == null || points.isEmpty()) {
                    continue;
                }
                // The step marker sits on the first point of its step, centred by the anchor, and
                // its title combines the step's action and road.
                if (nodeIconVisible) {
                    addMarker(new MarkerOptions()
                            .position(AMapUtil.convertToLatLng(points.get(0)))
                            .title("方向:" + step.getAction() + "\n道路:" + step.getRoad())
                            .snippet(step.getInstruction())
                            .anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
                }
                // All step points go into one polyline in step order, between the start and end
                // points.
                for (LatLonPoint point : points) {
                    options.add(AMapUtil.convertToLatLng(point));
                }
            }
        }
        if (endPoint != null) {
            options.add(AMapUtil.convertToLatLng(endPoint));
        }
        // The polyline is drawn before any of the other markers are added.
        polyline = mAMap.addPolyline(options);

        if (throughPointList != null) {
            for (LatLonPoint point : throughPointList) {
                addMarker(new MarkerOptions()
                        .position(AMapUtil.convertToLatLng(point))
                        .title("途经点")
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW)));
            }
        }
        if (startPoint != null) {
            addMarker(new MarkerOptions()
                    .position(AMapUtil.convertToLatLng(startPoint))
                    .title("起点")
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
        }
        if (endPoint != null) {
            addMarker(new MarkerOptions()
                    .position(AMapUtil.convertToLatLng(endPoint))
                    .title("终点")
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
        }
    }

    /**
     * 去掉本路线画出的标记和折线
     */
    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        // polyline is null before addToMap and after a removal; a repeat call only finds an empty
        // marker list.
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
    }

    private void addMarker(MarkerOptions options) {
        Marker marker = mAMap.addMarker(options);
        // Only markers the map actually returned are tracked for removal.
        if (marker != null) {
            markers.add(marker);
        }
    }
}
