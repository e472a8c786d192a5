package com.luck.lib.camerax.listener;

/**
 * Stand-in for the camerax module's click listener (app's own fork, not served).
 */
public interface ClickListener {
    void onClick();
}
