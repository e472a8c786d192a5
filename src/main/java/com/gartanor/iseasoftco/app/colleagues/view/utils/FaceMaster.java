/*
 * Lazily created, process-wide singleton that supplies the typeface for colleague-circle text,
 * which is the platform default.
 */
package com.gartanor.iseasoftco.app.colleagues.view.utils;

import android.content.Context;
import android.graphics.Typeface;

/**
 * 同事圈正文的字体
 */
public class FaceMaster {

    private static FaceMaster instance;

    /**
     * The context is not kept. The first call creates the instance and every later call returns
     * that same instance.
     */
    public static FaceMaster getInstace(Context context) {
        if (instance == null) {
            instance = new FaceMaster();
        }
        return instance;
    }

    public Typeface getTypeface() {
        return Typeface.DEFAULT;
    }
}
