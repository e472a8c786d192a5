/*
 * A text view acting as a drop-down: a tap opens an AlertDialog list of the current options, and
 * picking one sets the title to that option and reports its index. The dialog is built from
 * dataSource on every tap, so setDataSouece takes effect on the next tap.
 */
package com.gartanor.iseasoftco.plugins.dropmenu.customcontrol;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉菜单：标题为当前所选项，点击列出 setDataSouece 给出的选项，选中后标题换成该项并回调其位置
 */
public class DropMenu extends AppCompatTextView {

    private List<String> dataSource = new ArrayList<>();
    private DropMenuClickInterface dropMenuClickInterface;

    public DropMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setPadding(8, 24, 8, 24);
        setOnClickListener(v -> new AlertDialog.Builder(getContext())
                .setItems(dataSource.toArray(new String[0]), (dialog, which) -> {
                    setTitleText(dataSource.get(which));
                    if (dropMenuClickInterface != null) {
                        // There is only one level, so the second index is always 0.
                        dropMenuClickInterface.dropMenuItemClick(which, 0);
                    }
                })
                .show());
    }

    public void setDataSouece(List<String> dataSource) {
        this.dataSource = dataSource;
    }

    public void setTitleText(String title) {
        setText(title + " ▾");
    }

    public String getTitleText() {
        // Strips the marker that setTitleText adds, giving back the bare title.
        return getText().toString().replace(" ▾", "");
    }

    public void setDropMenuClickInterface(DropMenuClickInterface dropMenuClickInterface) {
        this.dropMenuClickInterface = dropMenuClickInterface;
    }
}
