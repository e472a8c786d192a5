/*
 * Pager adapter that builds one white card for each VisitPlanBean, each card wrapping a
 * ClientContentView set up from the client's type configuration. All cards share the location set
 * by setLocalCity. Until a city is known no distance line is added; once it is set,
 * notifyDataSetChanged together with POSITION_NONE makes the pager rebuild every page so the
 * distance appears. mShowData, set by canShowDataType, decides whether the content view's field
 * list is visible.
 */
package com.gartanor.iseasoftco.app.work.visitclient.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.ClientNearbyActivity;
import com.gartanor.iseasoftco.app.client.model.ClientTypeBean;
import com.gartanor.iseasoftco.app.client.model.ClientTypeConfigBean;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitPlanBean;
import com.gartanor.iseasoftco.framwork.utils.FloatUtils;
import com.gartanor.iseasoftco.framwork.views.clientcontent.ClientContentView;

import java.util.List;
import java.util.Locale;

/**
 * 地图下方的客户卡片，一页一个客户：按客户类型的配置显示客户资料(ClientContentView)，
 * 知道当前位置后再显示所在城市与到客户的距离
 */
public class VisitClientPathViewPagerAdapter extends PagerAdapter {

    private final Activity mActivity;
    private final List<VisitPlanBean> mList;
    /**
     * Defaults to true, so the field list shows until canShowDataType turns it off.
     */
    private boolean mShowData = true;
    /**
     * Null until setLocalCity runs; instantiateItem treats a non-null city as the sign that mLat
     * and mLng are set.
     */
    private String mCity;
    private double mLng;
    private double mLat;

    public VisitClientPathViewPagerAdapter(Activity activity, List<VisitPlanBean> list) {
        this.mActivity = activity;
        this.mList = list;
    }

    /**
     * showData 为 false 时卡片只显示名称、地址与状态，不列配置的字段；车销与否不改变这张卡片
     */
    public void canShowDataType(boolean showData, boolean isCarSales) {
        // Only pages built after this call are affected, because no notify is sent here.
        mShowData = showData;
    }

    /**
     * 主管与业务员看到的卡片相同
     */
    public void setSupervisor(boolean supervisor) {
    }

    /**
     * 当前位置，各卡片据此显示距离
     */
    public void setLocalCity(String city, double lng, double lat) {
        mCity = city;
        mLng = lng;
        mLat = lat;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ClientBeanNew.ListBean client = mList.get(position).getClient();
        LinearLayout card = new LinearLayout(mActivity);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
        card.setPadding(24, 16, 24, 16);

        ClientContentView contentView = new ClientContentView(mActivity);
        // typeConfig never returns null, so the content view always gets a config object.
        contentView.setClientTypeConfigBean(typeConfig(client.getFCustTypeID()), client);
        // Looks up rcv_list inside ClientContentView, so the content view must contain that id.
        contentView.findViewById(R.id.rcv_list).setVisibility(mShowData ? View.VISIBLE : View.GONE);
        card.addView(contentView);

        if (mCity != null) {
            TextView tvDistance = new TextView(mActivity);
            tvDistance.setTextColor(mActivity.getResources().getColor(R.color.text_gray));
            // The current position goes first and the client's latitude and longitude second,
            // matching the (lat1, lng1, lat2, lng2) order of distanceText.
            tvDistance.setText(String.format("当前位置:%s  距离:%s", mCity,
                    distanceText(mLat, mLng, FloatUtils.toFloat(client.getFLat()), FloatUtils.toFloat(client.getFLng()))));
            card.addView(tvDistance);
        }
        // The card is added to the container and returned as the page key, which isViewFromObject
        // compares by identity.
        container.addView(card);
        return card;
    }

    /**
     * 客户类型的配置；没有配置的类型只显示名称与地址
     */
    private static ClientTypeConfigBean typeConfig(int typeId) {
        // Scans the static ClientNearbyActivity.mTypeList, so the result depends on that list
        // being loaded. The first type whose id matches and whose config converts to non-null
        // wins.
        for (ClientTypeBean type : ClientNearbyActivity.mTypeList) {
            // For a match, toClientTypeConfigBean is called twice: once to test it and once to
            // return it.
            if (type.getFCustTypeID() == typeId && type.toClientTypeConfigBean() != null) {
                return type.toClientTypeConfigBean();
            }
        }
        // When no type matches, an empty config is returned.
        return new ClientTypeConfigBean();
    }

    /**
     * 两点间的球面距离
     */
    private static String distanceText(double lat1, double lng1, double lat2, double lng2) {
        // Haversine formula with an earth radius of 6371000 m. Two points 0.01 degrees of latitude
        // apart give about 1112 m, shown as 1.1公里; points 0.005 degrees apart give about 556 m,
        // shown as 556米.
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        double meters = 2 * 6371000 * Math.asin(Math.sqrt(a));
        // Below 1000 m the value is rounded to whole metres. From 1000 m up it is shown in
        // kilometres to one decimal place, and Locale.CHINA fixes the decimal point.
        return meters < 1000 ? Math.round(meters) + "米" : String.format(Locale.CHINA, "%.1f公里", meters / 1000);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the card that instantiateItem added.
        container.removeView((View) object);
    }

    /**
     * 位置更新后各页重新生成
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
