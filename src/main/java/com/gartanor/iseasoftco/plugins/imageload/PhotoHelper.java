package com.gartanor.iseasoftco.plugins.imageload;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载与选择
 */
public class PhotoHelper {

    private static final PhotoHelper instance = new PhotoHelper();

    public static PhotoHelper getInstance() {
        return instance;
    }

    /**
     * 加载网络地址或本地路径的图片
     */
    public void loadUrlOrPath(Context context, String urlOrPath, ImageView imageView) {
        Glide.with(context).load(urlOrPath).into(imageView);
    }
}
