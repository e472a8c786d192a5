package com.gartanor.iseasoftco.app.colleagues.view.span;

import android.text.method.LinkMovementMethod;

/**
 * 让文字中的 TextClickSpan 可点
 */
public class TextMovementMethod extends LinkMovementMethod {
}
