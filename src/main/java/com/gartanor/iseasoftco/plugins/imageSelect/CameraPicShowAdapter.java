/*
 * Lists local image paths as thumbnails. Tapping a thumbnail opens PreviewActivity for that path,
 * and tapping the remove icon asks for confirmation before deleting. On confirmation the path is
 * removed from the adapter's data list, the file is deleted and every row is rebound. An optional
 * listener set through setOnItemRemoveLister is then told the position and path.
 */
package com.gartanor.iseasoftco.plugins.imageSelect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithYesOrNoUtils;
import com.gartanor.iseasoftco.plugins.imageload.PhotoHelper;
import com.gartanor.iseasoftco.plugins.imageload.PreviewActivity;
import com.luck.lib.camerax.utils.FileUtils;

public class CameraPicShowAdapter extends BaseRcvAdapter<String, CameraPicShowAdapter.MyHolder> {
    public CameraPicShowAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    protected void bindView(MyHolder holder, int position, String data) {
        PhotoHelper.getInstance().loadLocalPathNoLoading(mContext,data,holder.iv_pic);
        holder.iv_remove.setOnClickListener((view)->{
            DialogWithYesOrNoUtils.getInstance().showDialog(mContext, "提示", "是否确定删除?", isYes -> {
                if (isYes){
                    // List.remove(Object) drops the first entry equal to the path; position is the
                    // one captured when this row was bound.
                    getDatas().remove(data);
                    FileUtils.deleteFile(mContext,data);
                    // Rebinding every row refreshes the positions captured by the click handlers;
                    // the listener runs afterwards, so it sees the list without the path.
                    notifyDataSetChanged();
                    if(onItemRemoveLister != null){
                        onItemRemoveLister.remove(position,data);
                    }
                }
            });
        });
        holder.iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreviewActivity.start(mContext,data);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_pic_show, parent, false);
        return new MyHolder(inflate);
    }

    class MyHolder extends RcvHolder {
        @BindView(R.id.iv_pic)
        ImageView iv_pic;
        @BindView(R.id.iv_remove)
        ImageView iv_remove;
        public MyHolder(View view) {
            super(view);
        }
    }

    interface OnItemRemoveLister{
        void remove(int pos,String path);
    }

    private OnItemRemoveLister onItemRemoveLister;
    public void setOnItemRemoveLister(OnItemRemoveLister onItemRemoveLister){
        this.onItemRemoveLister = onItemRemoveLister;
    }
}
