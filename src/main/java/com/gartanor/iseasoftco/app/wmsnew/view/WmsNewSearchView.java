/*
 * Buffers hardware scanner keystrokes in scanCode across calls and hands them to the callback on
 * Enter, leaving all other key events to normal dispatch.
 */
package com.gartanor.iseasoftco.app.wmsnew.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.widget.LinearLayout;

/**
 * 搜索头(搜索框、扫码等子控件写在布局里)；界面把按键先交给 setScanKeyEvent：
 * 扫码枪是一个实体键盘，它的字符键在此拼成条码，回车时回调 onSeach(条码)。
 * 软键盘(虚拟键盘)的按键与未设回调时的按键不处理，照常交给输入框。
 */
public class WmsNewSearchView extends LinearLayout {

    private final StringBuilder scanCode = new StringBuilder();
    private OnSearchCallBack mOnSearchCallBack;

    public WmsNewSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmOnSearchCallBack(OnSearchCallBack onSearchCallBack) {
        this.mOnSearchCallBack = onSearchCallBack;
    }

    /**
     * @return 是扫码枪的字符或结束条码的回车(已处理)时为 true；其他按键(返回、删除等)与未设回调时照常分发
     */
    public boolean setScanKeyEvent(KeyEvent event) {
        // On-screen keyboard keys are recognized either by the virtual device ID or by the
        // soft-keyboard flag; either one is enough to skip the event.
        if (mOnSearchCallBack == null || event.getDeviceId() == KeyCharacterMap.VIRTUAL_KEYBOARD
                || (event.getFlags() & KeyEvent.FLAG_SOFT_KEYBOARD) != 0) {
            return false;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            // An Enter with nothing buffered is passed on, so ordinary Enter handling still works.
            if (scanCode.length() == 0) {
                return false;
            }
            String code = scanCode.toString();
            scanCode.setLength(0);
            mOnSearchCallBack.onSeach(code);
            return true;
        }
        if (event.getUnicodeChar() == 0) {
            return false;
        }
        // Both the down and up events of a character key are consumed, but only the down event
        // appends, so each key adds one character. For example, scanning "A1" and then Enter calls
        // onSeach("A1") and empties the buffer.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            scanCode.append((char) event.getUnicodeChar());
        }
        return true;
    }

    public interface OnSearchCallBack {
        void onSeach(String code);
    }
}
