package com.luck.lib.camerax.listener;

import android.view.ViewGroup;

/**
 * Stand-in for the camerax module's permission explanation hook (app's own fork, not served).
 */
public interface ExplainListener {
    void onDismiss(ViewGroup viewGroup);
}
