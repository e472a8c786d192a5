package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's MapView (not served by any registry): a plain map renderer. On
 * a flat background it lays out each marker's image and the info window's view, bottom centre at
 * their point, projected around the map status's centre (256 px per 360 degrees at zoom 0, twice
 * that per zoom level). The centre is that of the area inside the map's padding; padding that
 * would take more than half the view is scaled down to half. A tap on a marker's image goes to the
 * map's listener.
 */
public class MapView extends ViewGroup {

    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE6EDE3);
    }

    public BaiduMap getMap() {
        return map;
    }

    // Nothing to pause or release: no tiles, no location layer.
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    void addAt(View view, LatLng position, int yOffset) {
        addView(view, new Params(position, yOffset));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measureChildren(unspecified, unspecified);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int[] pad = map.padding;
        double scaleX = Math.min(1, width / 2.0 / Math.max(1, pad[0] + pad[2]));
        double scaleY = Math.min(1, height / 2.0 / Math.max(1, pad[1] + pad[3]));
        double centreX = (pad[0] * scaleX + width - pad[2] * scaleX) / 2.0;
        double centreY = (pad[1] * scaleY + height - pad[3] * scaleY) / 2.0;
        MapStatus status = map.getMapStatus();
        double pixelsPerDegree = 256 * Math.pow(2, status.zoom) / 360;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Params params = (Params) child.getLayoutParams();
            int x = (int) Math.round(centreX + (params.position.longitude - status.target.longitude) * pixelsPerDegree);
            int y = (int) Math.round(centreY - (params.position.latitude - status.target.latitude) * pixelsPerDegree) + params.yOffset;
            int w = child.getMeasuredWidth();
            child.layout(x - w / 2, y - child.getMeasuredHeight(), x - w / 2 + w, y);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof Params;
    }

    static class Params extends ViewGroup.LayoutParams {
        final LatLng position;
        final int yOffset;

        Params(LatLng position, int yOffset) {
            super(WRAP_CONTENT, WRAP_CONTENT);
            this.position = position;
            this.yOffset = yOffset;
        }
    }
}
