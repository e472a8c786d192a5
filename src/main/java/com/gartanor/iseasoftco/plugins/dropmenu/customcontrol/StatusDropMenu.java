/*
 * names and ids are parallel lists: the picked position indexes names for the label and ids for
 * the value sent to the listener.
 */
package com.gartanor.iseasoftco.plugins.dropmenu.customcontrol;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/**
 * 状态下拉菜单：选中后回调该状态的 id
 */
public class StatusDropMenu extends DropMenu {

    public StatusDropMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private List<String> ids;
    private OnStatusSelectLister onStatusSelectLister;

    public void initDrop(List<String> names, List<String> ids) {
        this.ids = ids;
        setDataSouece(names);
        // The listener is looked up at click time, so it may be set before or after initDrop;
        // until initDrop runs, no selection callback is installed.
        setDropMenuClickInterface((position, subPosition) -> {
            if (onStatusSelectLister != null) {
                onStatusSelectLister.select(this.ids.get(position));
            }
        });
    }

    public void setOnStatusSelectLister(OnStatusSelectLister onStatusSelectLister) {
        this.onStatusSelectLister = onStatusSelectLister;
    }

    public interface OnStatusSelectLister {
        void select(String id);
    }
}
