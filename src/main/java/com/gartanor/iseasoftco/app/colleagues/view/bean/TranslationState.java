package com.gartanor.iseasoftco.app.colleagues.view.bean;

/**
 * 长按菜单的内容
 */
public enum TranslationState {
    // 复制正文
    CONTENT_COPY
}
