/*
 * Shows photos full-screen in a ViewPager, one page per CustomSelectPhotoBean, with an n/total
 * counter. initView copies the "imgs" extra into the activity's own list, which the adapter reads
 * each time it builds a page. deleteCurrent edits that list, posts the remaining photos sticky
 * under mUUID, and either rebuilds the pager or closes the screen when nothing is left. start
 * opens a single local file without mUUID or isSend, so deleting is off.
 */
package com.gartanor.iseasoftco.plugins.imageload;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import com.gartanor.iseasoftco.plugins.imageSelect.RemovePhotoListBean;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 照片预览：左右翻页，"isSend" 为 true 时可删除当前张，删除后的列表以 RemovePhotoListBean(mUUID, list) 交回九宫格。
 * Extras: "imgs" List<CustomSelectPhotoBean>，"position" 起始页，"mUUID"，"isSend"。
 */
public class PreviewActivity extends BaseActivity {

    /**
     * The only source of pages. The adapter reads it live, so any change must be followed by a
     * pager reset.
     */
    private final List<CustomSelectPhotoBean> imgs = new ArrayList<>();
    private String mUUID;
    private ViewPager vpPreview;
    private TextView tvIndex;

    public static void start(Context context, String path) {
        List<CustomSelectPhotoBean> imgs = new ArrayList<>();
        imgs.add(new CustomSelectPhotoBean(path));
        Intent intent = new Intent(context, PreviewActivity.class);
        // ArrayList is Serializable, so the cast only selects the Serializable overload of
        // putExtra.
        intent.putExtra("imgs", (Serializable) imgs);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        // A missing extra leaves the list empty, and the pager shows no pages.
        List<CustomSelectPhotoBean> list = (List<CustomSelectPhotoBean>) getIntent().getSerializableExtra("imgs");
        if (list != null) {
            imgs.addAll(list);
        }
        mUUID = getIntent().getStringExtra("mUUID");
        vpPreview = findViewById(R.id.vp_preview);
        tvIndex = findViewById(R.id.tv_preview_index);
        TextView tvDelete = findViewById(R.id.tv_preview_delete);
        // The delete button is shown only when the caller passed isSend true.
        tvDelete.setVisibility(getIntent().getBooleanExtra("isSend", false) ? View.VISIBLE : View.GONE);
        tvDelete.setOnClickListener(v -> deleteCurrent());
        vpPreview.setAdapter(new PhotoPagerAdapter());
        vpPreview.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex();
            }
        });
        // ViewPager clamps an out-of-range start position to the last page. showIndex runs right
        // after because at position 0 the page does not change, so onPageSelected is not called.
        vpPreview.setCurrentItem(getIntent().getIntExtra("position", 0), false);
        showIndex();
    }

    private void showIndex() {
        // Pages count from 1, so item 0 of 3 shows 1/3. An empty list shows no text.
        tvIndex.setText(imgs.isEmpty() ? "" : (vpPreview.getCurrentItem() + 1) + "/" + imgs.size());
    }

    private void deleteCurrent() {
        if (imgs.isEmpty()) {
            return;
        }
        int position = vpPreview.getCurrentItem();
        imgs.remove(position);
        // Posts a copy, so later deletions here do not change the list the receiver holds. Sticky,
        // so a receiver that registers afterwards still gets it.
        EventBus.getDefault().postSticky(new RemovePhotoListBean(mUUID, new ArrayList<>(imgs)));
        if (imgs.isEmpty()) {
            finish();
            return;
        }
        // A new adapter makes every page rebuild. notifyDataSetChanged alone would keep the old
        // pages, because PagerAdapter's default getItemPosition reports them unchanged.
        vpPreview.setAdapter(new PhotoPagerAdapter());
        // Stays on the same index, or moves to the new last one: deleting index 2 of 3 leaves 2
        // photos and shows index 1, as 2/2.
        vpPreview.setCurrentItem(Math.min(position, imgs.size() - 1), false);
        showIndex();
    }

    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imgs.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its ImageView itself.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            CustomSelectPhotoBean bean = imgs.get(position);
            ImageView imageView = new ImageView(PreviewActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Prefers the local file, and falls back to the server address when StringUtil.isNull
            // reports no local path.
            String path = StringUtil.isNull(bean.getLocalPath()) ? bean.getFUrl() : bean.getLocalPath();
            PhotoHelper.getInstance().loadUrlOrPath(PreviewActivity.this, path, imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
