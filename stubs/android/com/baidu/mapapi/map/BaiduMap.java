package com.baidu.mapapi.map;

import android.widget.ImageView;


/**
 * Stand-in for the Baidu map SDK's BaiduMap (not served by any registry): keeps the markers, the map
 * status, the padding and the info window that its MapView draws, and hands a tapped marker to
 * the OnMarkerClickListener.
 */
public class BaiduMap {

    private final MapView mapView;
    private MapStatus mapStatus = new MapStatus.Builder().build();
    private InfoWindow infoWindow;
    final int[] padding = new int[4];
    private OnMarkerClickListener onMarkerClickListener;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        mapView.requestLayout();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener onMarkerClickListener) {
        this.onMarkerClickListener = onMarkerClickListener;
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMapStatus(MapStatusUpdate update) {
        mapStatus = update.status;
        mapView.requestLayout();
    }

    /**
     * The app adds only markers.
     */
    public Marker addOverlay(MarkerOptions options) {
        ImageView view = new ImageView(mapView.getContext());
        Marker marker = new Marker(this, options, view);
        view.setOnClickListener(v -> {
            if (onMarkerClickListener != null) {
                onMarkerClickListener.onMarkerClick(marker);
            }
        });
        mapView.addAt(view, options.position, 0);
        if (infoWindow != null) {
            infoWindow.view.bringToFront();
        }
        return marker;
    }

    /**
     * Removes every marker and the info window.
     */
    public void clear() {
        infoWindow = null;
        mapView.removeAllViews();
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        if (this.infoWindow != null) {
            mapView.removeView(this.infoWindow.view);
        }
        this.infoWindow = infoWindow;
        mapView.addAt(infoWindow.view, infoWindow.position, infoWindow.yOffset);
    }

    /**
     * Draws the marker above the others, still under the info window.
     */
    void toTop(Marker marker) {
        marker.view.bringToFront();
        if (infoWindow != null) {
            infoWindow.view.bringToFront();
        }
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
