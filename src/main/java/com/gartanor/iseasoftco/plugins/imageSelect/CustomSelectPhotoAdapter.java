/*
 * Adapter for a grid of photo and video thumbnails that grows through a gallery pick or a camera
 * shot and shrinks through a confirmed delete. In edit mode the backing list is kept ending with
 * one add-button entry: setData appends it, addData inserts new items just before it, and getData
 * hides it by returning a sub-list view. Counts and positions seen by callers therefore refer to
 * real items only. bindView sends each row to the add-button path or the thumbnail path, and
 * tapping a thumbnail opens a video or image preview over the same list.
 */
package com.gartanor.iseasoftco.plugins.imageSelect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.adapter.BaseCommonAdapter;
import com.gartanor.iseasoftco.framwork.adapter.ViewHolder;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForPhone;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.views.SquareRelativeLayout;
import com.gartanor.iseasoftco.plugins.imageSelect.compressor.CompressHelper;
import com.gartanor.iseasoftco.plugins.imageload.PhotoHelper;
import com.gartanor.iseasoftco.plugins.imageload.PreviewActivity;
import com.gartanor.iseasoftco.plugins.videoselect.engine.GlideEngine;
import com.gartanor.iseasoftco.plugins.waterMark.WaterMarkUtils;
import com.luck.lib.camerax.CameraImageEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCameraInterceptListener;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CustomSelectPhotoAdapter extends BaseCommonAdapter<CustomSelectPhotoBean, CustomSelectPhotoAdapter.Holder> {
    /**
     * Edit mode adds the trailing add-button entry and the per-row delete buttons. It also changes
     * addData from replacing the list to inserting into it.
     */
    private boolean isEditAble;//判断是否是可编辑状态
    private boolean isForceCreame = false;//是否强制使用相机
    /**
     * Counts real items only, because getData leaves out the add-button entry.
     */
    private int maxSelectCount = 9;//最大可选数量
    /**
     * Notified with only the newly added items after a pick or shot, but with the whole remaining
     * list after a delete.
     */
    private OnSelectPhotoesListener mListener = null;
    /**
     * Source of the watermark title and tags set before each pick; may be null, in which case no
     * watermark content is set.
     */
    private final PhotoSelectView photoSelectView;
    private boolean isAddWater = true;//是否添加水印


    public CustomSelectPhotoAdapter(Context context, boolean isEdit, boolean isForce, PhotoSelectView photoSelectView) {
        super(context);
        this.isEditAble = isEdit;
        this.isForceCreame = isForce;
        this.photoSelectView = photoSelectView;
        // Each adapter gets its own random id, handed to the custom camera and to the preview
        // screen; setmUUID can replace it so several components share one id.
        this.mUUID = UUID.randomUUID().toString();

    }

    @Override
    protected void bindView(Holder holder, final int position, final CustomSelectPhotoBean data) {
        // Rows built from CustomSelectPhotoBean(true) are add-button entries, and all other rows
        // are shown as thumbnails.
        if (data.isShowAddBtn()) {
            //添加按钮
            addPhoto(holder, position, data);
        } else {
            //图片
            showPhotoList(holder, position, data);
        }
    }

    private void addPhoto(Holder holder, final int position, CustomSelectPhotoBean data) {
        //添加图片
        PhotoHelper.getInstance().loadUrlOrResIdNoLoading(mContext, R.drawable.add_pic, holder.iv_custom_select_photo);
        holder.iv_custom_play.setVisibility(View.GONE);

        holder.rl_custom_select_photo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Remaining capacity. With the default 9 and four photos, mList holds five
                // entries, getData returns four, and 5 more may be picked; at 9 photos the result
                // is 0 and only the toast is shown.
                final int afterSelectSize = maxSelectCount - getData().size();
                if (afterSelectSize <= 0) {
                    ToastUtils.showShort("超过最大图片选择数量");
                    return;
                }
                // The watermark content must be in place before the picker or camera runs, because
                // the result callbacks clear it again.
                if (photoSelectView != null) {
                    WaterMarkUtils.setWaterContent(photoSelectView.getStepContentTitle(), photoSelectView.getClientTags());
                }
                // The forced-camera path opens the camera directly and skips the gallery.
                if (isForceCreame) {
                    openCreame(afterSelectSize);
                } else {
                    // The context is cast to Activity, so this adapter must be created with an
                    // Activity context.
                    PhotoHelper.getInstance().openGalleryMultiple((Activity) mContext, new PhotoHelper.OnPhotoMultipleSelectListener() {
                        @Override
                        public void OnSelect(List<String> datas) {
                            // Each returned path becomes a non-add-button bean, and the whole
                            // batch is inserted in one addData call.
                            if (datas != null) {
                                List<CustomSelectPhotoBean> showList = new ArrayList<>();
                                List<String> savePathList = new ArrayList<>();
                                for (String path : datas) {
                                    CustomSelectPhotoBean choonseData = new CustomSelectPhotoBean(path, false);
                                    showList.add(choonseData);
                                    savePathList.add(path);
                                }
                                addData(showList);
                                if (mListener != null) {
                                    mListener.select(showList);
                                }
                            }
                            // Runs on every callback, including a null result, so watermark
                            // content does not carry over to the next pick.
                            WaterMarkUtils.clearWaterContent();
                        }
                    }, afterSelectSize, isAddWater);
                }

            }
        });
        holder.iv_custom_clear_photo.setVisibility(View.GONE);//隐藏删除按钮
    }


    /**
     * Returns a listener only when the custom-camera preference is on; the count caps how many
     * shots the custom camera takes in one session.
     */
    private OnCameraInterceptListener getCameraInterceptListener(final int count) {
        if (PreferencesConfig.IS_CUSTOM_CAMERA.get()) {
            return new OnCameraInterceptListener() {
                @Override
                public void openCamera(Fragment fragment, int cameraMode, int requestCode) {
                    CustomCameraX cameraX = CustomCameraX.of();
                    cameraX.isAutoRotation(true);//设置是否自动旋转
                    cameraX.setCameraMode(1);
                    cameraX.isDisplayRecordChangeTime(true);//设置是否显示录制时间
                    cameraX.isManualFocusCameraPreview(true);//设置是否手动调节取景器焦距
                    cameraX.isZoomCameraPreview(true);//设置是否手动缩放预览界面
                    cameraX.setCameraWater(isAddWater);//是否保存水印
                    // The lead flag from setLead is passed as the camera's around state.
                    cameraX.setCameraAroundState(isLead);//摄像头
                    // Ties the camera session to the same id the preview screen receives.
                    cameraX.setUUID(getmUUID());
                    cameraX.setCameraCount(count);

                    // Thumbnails inside the custom camera are loaded with Glide directly.
                    cameraX.setImageEngine(new CameraImageEngine() {
                        @Override
                        public void loadImage(Context context, String url, ImageView imageView) {
                            Glide.with(context).load(url).into(imageView);
                        }
                    });
                    cameraX.start(fragment.requireActivity(), fragment, requestCode);
                }
            };
        } else {
            // With no interceptor the selector is opened without the custom camera.
            return null;
        }

    }

    /**
     * Opens the camera for images, then converts each captured item before inserting it into the
     * grid.
     */
    public void openCreame(int count) {
        PictureSelector.create(mContext)
                .openCamera(SelectMimeType.ofImage())
                .setCameraInterceptListener(getCameraInterceptListener(count))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null) {
                            List<CustomSelectPhotoBean> showList = new ArrayList<>();
                            for (LocalMedia m : result) {
                                // Each capture is compressed from its real path with the watermark
                                // flag, and the compressed file's path is stored instead of the
                                // original.
                                File file = CompressHelper.getDefault(mContext)
                                        .compressToFile(new File(m.getRealPath()), isAddWater);
                                CustomSelectPhotoBean choonseData = new CustomSelectPhotoBean(file.getPath(), false);
                                showList.add(choonseData);
                            }
                            addData(showList);
                            if (mListener != null) {
                                mListener.select(showList);
                            }
                        }
                        // Clears the watermark content after a result in the same way the gallery
                        // path does.
                        WaterMarkUtils.clearWaterContent();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 展示图片列表
     *
     * @param holder
     * @param position
     * @param data
     */
    private void showPhotoList(Holder holder, final int position, final CustomSelectPhotoBean data) {
        // Entries without a local path are shown from their remote URL.
        if (StringUtil.isNull(data.getLocalPath())) {
            holder.iv_custom_play.setVisibility(View.GONE);
            PhotoHelper.getInstance().loadUrlOrPath(mContext,data.getFUrl(), holder.iv_custom_select_photo);
        } else {
            if (data.getLocalPath().endsWith("mp4")) {
                holder.iv_custom_play.setVisibility(View.VISIBLE);
                // For a local mp4 path, an object-storage processing query is appended so the
                // loader fetches a JPEG snapshot of the first frame, and the play icon marks the
                // row as video.
                PhotoHelper.getInstance().loadUrlOrPath(mContext, data.getLocalPath() + "?x-oss-process=video/snapshot,t_0,f_jpg,w_0,h_0,m_fast,ar_auto", holder.iv_custom_select_photo);
            } else {
                holder.iv_custom_play.setVisibility(View.GONE);
                PhotoHelper.getInstance().loadUrlOrPath(mContext, data.getLocalPath(), holder.iv_custom_select_photo);
            }
        }


        holder.rl_custom_select_photo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The position is captured at bind time. notifyDataSetChanged after add or delete
                // rebinds every row, so it stays current.
                // Tests for ".mp4" with the dot, while the thumbnail branch above tests "mp4"
                // without it.
                if (StringUtil.isNotNull(data.getLocalPath()) && data.getLocalPath().endsWith(".mp4")) {
                    goToVideoPreview(position);
                } else {
                    goToImagePreview(position);
                }

            }
        });
        // Delete buttons appear only in edit mode; otherwise the icon is hidden, so rows recycled
        // from edit mode do not keep it.
        if (isEditAble) {
            holder.iv_custom_clear_photo.setVisibility(View.VISIBLE);
            holder.iv_custom_clear_photo.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Deletion waits for the user to confirm in the dialog.
                    ConfirmDialogForPhone dialog = new ConfirmDialogForPhone(mContext, "确定删除该张图片?", 2);
                    dialog.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            try {
                                // In edit mode getData is a sub-list view of mList, so removing
                                // from it also removes from the backing list and leaves the
                                // add-button entry last. An index out of range is caught and only
                                // logged.
                                getData().remove(position);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Rebinds every row so the positions captured in click listeners match
                            // the shortened list.
                            notifyDataSetChanged();
                            if (mListener != null) {
                                // After a delete, the listener receives the remaining real items
                                // rather than the removed one.
                                mListener.select(getData());
                            }
                        }
                    });
                    dialog.show();
                }
            });
        } else {
            holder.iv_custom_clear_photo.setVisibility(View.GONE);//隐藏删除按钮
        }

    }

    /**
     * The preview list holds one entry per photo in getData(), so position lines up with the
     * adapter position.
     */
    private void goToVideoPreview(int position) {
        // Each entry's local path is wrapped as remote-style media for the preview screen.
        ArrayList<LocalMedia> mData = new ArrayList<>();
        for (CustomSelectPhotoBean data : getData()) {
            mData.add(LocalMedia.generateHttpAsLocalMedia(data.getLocalPath()));
        }
        PictureSelector.create(mContext)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .isVideoPauseResumePlay(true)//视频支持暂停/播放
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    /**
                     * 长按保存图片时，ture为自定义保存逻辑，false走默认逻辑
                     *
                     * @param media true为由外部依赖自行处理下载图片逻辑
                     * @return 加载策略 true为外部去控制图片下载 false 则为使用框架自带的下载功能
                     */
                    @Override
                    public boolean onLongPressDownload(LocalMedia media) {
                        // Returning false leaves long-press saving to the selector's built-in
                        // download.
                        return false;
                    }

                    @Override
                    public void onPreviewDelete(int position) {
                    }
                }).startActivityPreview(position, false, mData);
    }

    /**
     * Id shared with the custom camera and passed to PreviewActivity under the "mUUID" extra.
     */
    private String mUUID;


    private void goToImagePreview(int index) {
        // Add-button entries are filtered out so the index passed as "position" matches this list.
        List<CustomSelectPhotoBean> list = new ArrayList<>();
        for (CustomSelectPhotoBean bean : getData()) {
            if (!bean.isShowAddBtn()) {//非 添加按钮
                list.add(bean);
            }
        }

        Intent intent = new Intent(mContext, PreviewActivity.class);
        intent.putExtra("position", index);
        // The list travels in the Intent as a Serializable extra.
        intent.putExtra("imgs", (Serializable) list);
        intent.putExtra("mUUID", mUUID);
        // Only edit mode sets "isSend"; view-only previews leave the extra out. The caller must be
        // an Activity, and the result comes back with request code 1.
        if (isEditAble) {
            intent.putExtra("isSend", true);
        }
        ((Activity) mContext).startActivityForResult(intent, 1);
    }

    /**
     * In edit mode this appends the add button to the caller's own list before storing it, unless
     * the list already ends with one (a rebuilt grid hands its list over again).
     */
    @Override
    public void setData(List<CustomSelectPhotoBean> list) {
        if (isEditAble && (list.isEmpty() || !list.get(list.size() - 1).isShowAddBtn())) {
            list.add(new CustomSelectPhotoBean(true));
        }
        super.setData(list);
    }

    @Override
    public void addData(List<CustomSelectPhotoBean> datas) {
        if (isEditAble) {
            if (datas == null || datas.size() <= 0) {
                return;
            }
            // Inserts just before the last element, which is the add button; with five entries the
            // new items start at index 4. This relies on setData having placed the add button
            // first.
            int position = mList.size() == 1 ? 0 : mList.size() - 1;
            mList.addAll(position, datas);
            notifyDataSetChanged();
        } else {
            // Outside edit mode, a pick replaces the whole list instead of appending to it.
            super.setData(datas);
        }


    }


    @Override
    public List<CustomSelectPhotoBean> getData() {
        // Hides the last element, treating it as the add button, whenever the list is non-empty in
        // edit mode.
        if (isEditAble && mList != null && mList.size() >= 1) {
            return mList.subList(0, mList.size() - 1);
        }
        return super.getData();
    }

    @Override
    protected Holder newView(ViewGroup parent, int position) {
        // Inflated without a parent, so the item layout's own layout params are not applied from a
        // parent.
        View contentView = View.inflate(mContext, R.layout.custom_item_photo_show, null);
        return new Holder(contentView);
    }

    /**
     * Holds the four views bound by id from custom_item_photo_show: the square tap area, the
     * thumbnail, the delete icon and the play icon.
     */
    public class Holder extends ViewHolder {

        @BindView(R.id.rl_custom_select_photo)
        SquareRelativeLayout rl_custom_select_photo;
        @BindView(R.id.iv_custom_select_photo)
        ImageView iv_custom_select_photo;
        @BindView(R.id.iv_custom_clear_photo)
        ImageView iv_custom_clear_photo;
        @BindView(R.id.iv_custom_play)
        ImageView iv_custom_play;

        public Holder(View itemView) {
            super(itemView);
        }

    }


    /**
     * Takes effect on the next tap of the add button, since the flag is read inside the click
     * handler.
     */
    public void setForceCreame(boolean isForceCreame) {
        this.isForceCreame = isForceCreame;
    }


    public String getmUUID() {
        return mUUID;
    }

    public void setmUUID(String mUUID) {
        this.mUUID = mUUID;
    }

    /**
     * Read on each add-button tap, so changing it later changes the remaining capacity at once.
     */
    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    public void setOnSelectPhotoesListener(OnSelectPhotoesListener listener) {
        this.mListener = listener;
    }

    /**
     * Receives the added batch after a pick or shot, or the full remaining list after a delete.
     */
    public static interface OnSelectPhotoesListener {
        void select(List<CustomSelectPhotoBean> datas);
    }

    public boolean isAddWater() {
        return isAddWater;
    }

    /**
     * Read when a pick starts: by the gallery picker, the custom camera and the compressor.
     */
    public void setAddWater(boolean addWater) {
        isAddWater = addWater;
    }

    /**
     * Passed to the custom camera as its around state when the camera opens.
     */
    private boolean isLead = false;

    public boolean isLead() {
        return isLead;
    }

    public void setLead(boolean lead) {
        isLead = lead;
    }

}
