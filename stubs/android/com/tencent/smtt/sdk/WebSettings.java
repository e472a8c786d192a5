package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.IX5WebSettings;

/**
 * Fill for the served Tencent X5 SDK (com.tencent.tbs:tbssdk:44286), whose WebSettings has no
 * MIXED_CONTENT_ALWAYS_ALLOW (no served version has it) and calls the system's
 * setAppCacheEnabled, gone since API 33. This copy of the class replaces the SDK's: it keeps the
 * two constructors the SDK's WebView calls and the members the app calls, each handed on to the X5
 * core's settings when the X5 core runs, else to the system web view's (as the SDK's own does).
 */
public class WebSettings {

    public static final int LOAD_DEFAULT = -1;
    public static final int LOAD_NO_CACHE = 2;
    public static final int MIXED_CONTENT_ALWAYS_ALLOW = 0;

    private IX5WebSettings x5;
    private android.webkit.WebSettings system;

    WebSettings(IX5WebSettings x5) {
        this.x5 = x5;
    }

    WebSettings(android.webkit.WebSettings system) {
        this.system = system;
    }

    public void setAppCacheEnabled(boolean value) {
        if (x5 != null) {
            x5.setAppCacheEnabled(value);
        }
        // the system web view has had no app cache since API 33
    }

    public void setDatabaseEnabled(boolean value) {
        if (x5 != null) {
            x5.setDatabaseEnabled(value);
        } else if (system != null) {
            system.setDatabaseEnabled(value);
        }
    }

    public void setDomStorageEnabled(boolean value) {
        if (x5 != null) {
            x5.setDomStorageEnabled(value);
        } else if (system != null) {
            system.setDomStorageEnabled(value);
        }
    }

    public void setCacheMode(int value) {
        if (x5 != null) {
            x5.setCacheMode(value);
        } else if (system != null) {
            system.setCacheMode(value);
        }
    }

    public void setJavaScriptEnabled(boolean value) {
        if (x5 != null) {
            x5.setJavaScriptEnabled(value);
        } else if (system != null) {
            system.setJavaScriptEnabled(value);
        }
    }

    public void setAllowFileAccess(boolean value) {
        if (x5 != null) {
            x5.setAllowFileAccess(value);
        } else if (system != null) {
            system.setAllowFileAccess(value);
        }
    }

    public void setBlockNetworkImage(boolean value) {
        if (x5 != null) {
            x5.setBlockNetworkImage(value);
        } else if (system != null) {
            system.setBlockNetworkImage(value);
        }
    }

    public void setLoadWithOverviewMode(boolean value) {
        if (x5 != null) {
            x5.setLoadWithOverviewMode(value);
        } else if (system != null) {
            system.setLoadWithOverviewMode(value);
        }
    }

    public void setSupportZoom(boolean value) {
        if (x5 != null) {
            x5.setSupportZoom(value);
        } else if (system != null) {
            system.setSupportZoom(value);
        }
    }

    /** Only the system web view has this setting; the X5 core keeps its own. */
    public void setMixedContentMode(int mode) {
        if (system != null) {
            system.setMixedContentMode(mode);
        }
    }
}
