package com.gartanor.iseasoftco.app.colleagues;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 同事圈的发布位置，extras: "lat"、"lng"、"location"(地址)。地图是渲染器，这里只写出地址和坐标
 */
public class ColleaguesMapShowActivity extends BaseTitleActivity {

    public static void start(Context context, String lat, String lng, String location) {
        Intent intent = new Intent(context, ColleaguesMapShowActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("location", location);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_container;
    }

    @Override
    protected void initView() {
        setTitle("位置");
        TextView tvLocation = new TextView(this);
        tvLocation.setGravity(Gravity.CENTER);
        tvLocation.setText(String.format("%s\n%s,%s", StringUtil.getSafeTxt(getIntent().getStringExtra("location")),
                StringUtil.getSafeTxt(getIntent().getStringExtra("lat")), StringUtil.getSafeTxt(getIntent().getStringExtra("lng"))));
        ((FrameLayout) findViewById(R.id.fl_fragment_container)).addView(tvLocation);
    }
}
