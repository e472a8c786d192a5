/*
 * Mirrors icon and title onto the ImageView that MapView lays out: a null icon clears the image,
 * the title becomes its content description.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's Marker: drawn by MapView as an image at its position; its title
 * is the image's content description.
 */
public class Marker {

    private final BaiduMap map;
    final ImageView view;
    private final LatLng position;
    private final Bundle extraInfo;
    private BitmapDescriptor icon;
    private String title;

    Marker(BaiduMap map, MarkerOptions options, ImageView view) {
        this.map = map;
        this.view = view;
        this.position = options.position;
        this.extraInfo = options.extraInfo;
        setIcon(options.icon);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        view.setContentDescription(title);
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        view.setImageBitmap(icon == null ? null : icon.getBitmap());
    }

    public void setToTop() {
        map.toTop(this);
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
