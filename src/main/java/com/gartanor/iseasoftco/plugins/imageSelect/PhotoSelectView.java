/*
 * A grid of photo thumbnails that lets a form pick, take and preview photos; the list itself lives
 * in a CustomSelectPhotoAdapter that initView rebuilds whenever the context is an Activity.
 * Settings such as editability, column count, watermark, lead flag, max count and uuid are kept in
 * fields and copied into each new adapter, and setters also push them to the current one. Photos
 * come back through sticky EventBus events: camera results append entries, and a
 * RemovePhotoListBean replaces the whole list; each event is matched to this grid by the uuid the
 * adapter holds. The view is registered on the bus only while attached to a window, and each
 * change is reported to the listener with the adapter's current data.
 */
package com.gartanor.iseasoftco.plugins.imageSelect;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.GridView;

import com.gartanor.iseasoftco.app.main.entity.ClientTagBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.utils.Dip2PxUtils;
import com.gartanor.iseasoftco.framwork.utils.FileUtil;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.imageload.PhotoCallBackBean;
import com.gartanor.iseasoftco.plugins.imageload.PhotoCameraBackBean;
import com.gartanor.iseasoftco.plugins.waterMark.WaterMarkUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhotoSelectView extends GridView implements PhotoSelectInterface {
    //单行显示个数
    private int columNume;
    //adapter
    private CustomSelectPhotoAdapter selectPhotoAdapter;
    //是否可编辑
    private boolean isEditAble=true;
    //是否强制拍照
    private boolean isForceCreame = false;
    //图片是否添加水印
    private boolean isAddWater = true;
    //最大可选数量，0 为未设置(用adapter的默认值)
    private int maxSelectCount;
    //动态水印客户名称
    public static String clientName = "";
    //选择监听
    private OnSelectPhotoesListener mListener;
    //数据显示列表
    private List<CustomSelectPhotoBean> mPhotoList=new ArrayList<>();
    //当前PhotoSelectView的UUID
    private String uuid;
    //是跟进
    private boolean isLead = false;
    //步骤或者拜访目的
    public String stepContentTitle = "";
    //添加客户标签
    public List<ClientTagBean> clientTags = new ArrayList<>();

    /**
     * Each constructor runs initView while columNume is still 0, so the grid starts with 4 columns
     * until setColumnsNumber is called.
     */
    public PhotoSelectView(Context context) {
        super(context);
        initView(columNume);
    }

    public PhotoSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(columNume);
    }

    public PhotoSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(columNume);
    }

    public PhotoSelectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(columNume);
    }

    /**
     * This runs again after every change to editability, column count or the list. With an
     * Activity context each run builds a new adapter. It carries over editability, forced camera,
     * the lead flag, the uuid, the watermark flag and the max count.
     */
    private void initView(int numColumns) {
        //如果不可编辑，去除添加按钮占位
        if (!isEditAble){
            // Add-button entries are collected first and removed afterwards, because removing from
            // mPhotoList inside the for-each loop would throw ConcurrentModificationException.
            List<CustomSelectPhotoBean> mRemoveList=new ArrayList<>();
            for (CustomSelectPhotoBean mBean:mPhotoList){
                if (mBean.isShowAddBtn()){
                    mRemoveList.add(mBean);
                }
            }
            mPhotoList.removeAll(mRemoveList);
        }
        //设置一行显示多少个
        if (numColumns==0){
            // A column count of 0, the value before setColumnsNumber is called, falls back to 4
            // columns.
            setNumColumns(4);
        }else {
            setNumColumns(numColumns);
        }
        //设置图片间距
        setHorizontalSpacing(Dip2PxUtils.dip2px(getContext(),3f));
        setVerticalSpacing(Dip2PxUtils.dip2px(getContext(),3f));
        //去除快速滑动时的滚动条
        setFastScrollEnabled(false);
        // Only an Activity context gets an adapter here; with any other context selectPhotoAdapter
        // stays as it was, null on the first run, until setActivity is called directly.
        if (getContext() instanceof Activity){
            setActivity((Activity) getContext());
        }
    }

    public void setActivity(Activity mAct){
        // A fresh adapter is built on every call and given the view's settings; maxSelectCount is
        // passed only when positive, so 0 keeps the adapter's default, and the uuid only when
        // non-empty, so otherwise the adapter keeps whatever it sets itself.
        selectPhotoAdapter = new CustomSelectPhotoAdapter(mAct,isEditAble,isForceCreame,this);
        selectPhotoAdapter.setLead(this.isLead);
        selectPhotoAdapter.setAddWater(isAddWater);
        if (maxSelectCount > 0){
            selectPhotoAdapter.setMaxSelectCount(maxSelectCount);
        }
        selectPhotoAdapter.setData(mPhotoList);
        if (StringUtil.isNotNull(uuid)){
            selectPhotoAdapter.setmUUID(uuid);
        }
        setAdapter(selectPhotoAdapter);
        // The adapter's callback is relayed with getSelectPhotoList, so the listener always gets
        // the adapter's full data rather than the list the adapter passed in.
        selectPhotoAdapter.setOnSelectPhotoesListener(new CustomSelectPhotoAdapter.OnSelectPhotoesListener() {
            @Override
            public void select(List<CustomSelectPhotoBean> mList) {
                if (mListener!=null){
                    mListener.select(getSelectPhotoList());
                }
            }
        });
    }

    public void setMaxSelectCount(int maxSelectCount){
        // Stored so that each later adapter rebuild in setActivity reuses it, and pushed to the
        // current adapter if there is one.
        this.maxSelectCount = maxSelectCount;
        if (selectPhotoAdapter != null){
            selectPhotoAdapter.setMaxSelectCount(maxSelectCount);
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus throws if the same subscriber registers twice, which can happen when the view
        // is attached again; the exception is printed and ignored.
        try {
            EventBus.getDefault().register(this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // removeAllStickyEvents clears sticky events of every type on the default bus, not
            // only this grid's, so a stale photo result is not replayed to the next grid that
            // registers.
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().unregister(this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 更新图片列表事件
     * @param mBean
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void updataPhotoList(RemovePhotoListBean mBean){
        // Only an event whose uuid equals this grid's adapter uuid is applied; other grids on the
        // same screen ignore it.
        if (mBean.getmUUID().equals(selectPhotoAdapter.getmUUID())){
            mPhotoList=mBean.getCustomSelectPhotoBeans();
            // The adapter is rebuilt so that it holds the new list; it keeps the uuid, under which
            // the preview posts its next deletes.
            uuid=mBean.getmUUID();
            initView(columNume);
            // Before the listener is told, each photo without a size or name gets one, so the
            // listener sees filled-in sizes and names.
            if (mListener!=null){
                List<CustomSelectPhotoBean> photoLists = getSelectPhotoList();
                int mIndex = 0;
                for (CustomSelectPhotoBean mPhotoBean : photoLists){
                    // A missing size is read from the local file's length; a file that does not
                    // exist leaves it empty, and an exception while reading sets it to 0KB.
                    if (StringUtil.isNull(mPhotoBean.getFSize())){
                        //获取文件大小
                        try {
                            File file = new File(mPhotoBean.getLocalPath());
                            if (file.exists()){
                                long fileSize = file.length();
                                mPhotoBean.setFSize(FileUtil.formatFileSize(fileSize));
                            }
                        }catch (Exception e){
                            mPhotoBean.setFSize("0KB");
                            e.printStackTrace();
                        }
                    }
                    // The counter advances for every entry, named or not, so a generated name
                    // follows the entry's position; if the second of three entries already has a
                    // name, the third is still named 图片3.
                    mIndex++;
                    if (StringUtil.isNull(mPhotoBean.getFName())){
                        //获取名称
                        String msgPath = StringUtil.getSafeTxt(mPhotoBean.getLocalPath());
                        // The extension comes from the last dot, so "/p/a.jpg" gives ".jpg"; a path
                        // without one, or a remote photo with no local path, gives none.
                        // mIndex is raised before use from 0, so the first entry is named 图片1.jpg.
                        int lastIndex = msgPath.lastIndexOf(".", msgPath.length());
                        String fileType = lastIndex >= 0 ? msgPath.substring(lastIndex) : "";
                        mPhotoBean.setFName("图片" + mIndex + fileType);
                    }
                }
                mListener.select(photoLists);
            }
        }
    }

    /**
     * 更新显示列表
     * @param mBean
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void updataPhotoList(PhotoCallBackBean mBean){
        // A single camera result belongs to this grid when its photo path contains the adapter's
        // uuid, so the uuid is expected to be part of the saved file path. The watermark content
        // is cleared after every event, matched or not.
        if (mBean.isSuccess()){
            if (mBean.getPhotoPath().contains(selectPhotoAdapter.getmUUID())){
                List<CustomSelectPhotoBean> mShowPhotoList=new ArrayList<>();
                CustomSelectPhotoBean mNewPhotoBean=new CustomSelectPhotoBean(mBean.getPhotoPath());
                mShowPhotoList.add(mNewPhotoBean);
                selectPhotoAdapter.addData(mShowPhotoList);
                if (mListener!=null){
                    mListener.select(selectPhotoAdapter.getData());
                }
            }
        }else {
            ToastUtils.showShort("拍照失败,请重试");
        }
        //清除水印
        WaterMarkUtils.clearWaterContent();
    }

    /**
     * 更新多张照片返回
     * @param mBean
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void updataPhotoList(PhotoCameraBackBean mBean){
        // A multi-photo result is matched by exact uuid; each path is added as its own entry and
        // the listener is called after each one, so three photos give three callbacks with lists
        // of growing length.
        if (mBean.isSuccess() && selectPhotoAdapter.getmUUID().equals(mBean.getUuid())){
            for (String mPath: mBean.getImgs()){
                List<CustomSelectPhotoBean> mShowPhotoList=new ArrayList<>();
                CustomSelectPhotoBean mNewPhotoBean=new CustomSelectPhotoBean(mPath);
                mShowPhotoList.add(mNewPhotoBean);
                selectPhotoAdapter.addData(mShowPhotoList);
                if (mListener!=null){
                    mListener.select(selectPhotoAdapter.getData());
                }
            }
        }else if (!mBean.isSuccess()) {
            // Only a failure toasts; a success for another grid is left to that grid.
            ToastUtils.showShort("拍照失败,请重试");
        }
        //清除水印
        WaterMarkUtils.clearWaterContent();
    }

    //-------------------公开方法--------------------

    public boolean isEditAble() {
        return isEditAble;
    }

    @Override
    public List<CustomSelectPhotoBean> getSelectPhotoList(){
        // Reads from the adapter, so it works only once an adapter exists, that is after an
        // Activity context or a call to setActivity.
        return selectPhotoAdapter.getData();
    }

    @Override
    public void setShowPhotoList(List<CustomSelectPhotoBean> mShowList){
        // When StringUtil.isNull reports the list as null it is replaced by an empty one;
        // mPhotoList is replaced too, so a later initView rebuild keeps showing this list.
        if (StringUtil.isNull(mShowList)){
            mShowList=new ArrayList<>();
        }
        mPhotoList=mShowList;
        selectPhotoAdapter.setData(mShowList);
        forceLayout();
    }

    public void setShowPhotoStr(String mShowStr){
        // Splits a comma-separated string of URLs into entries with only FUrl set; "a.jpg,,b.jpg"
        // gives two entries because the empty middle part is skipped.
        String[] mPaths=mShowStr.split(",");
        List<CustomSelectPhotoBean> mPhotoList=new ArrayList<>();
        for (String mPath:mPaths){
            // An empty part, as in "" for a record without photos, gives no entry.
            if (StringUtil.isNull(mPath)){
                continue;
            }
            CustomSelectPhotoBean mPidPhotoBean=new CustomSelectPhotoBean();
            mPidPhotoBean.setFUrl(mPath);
            mPhotoList.add(mPidPhotoBean);
        }
        setShowPhotoList(mPhotoList);
    }

    public void notifyDataSetChanged(){
        selectPhotoAdapter.notifyDataSetChanged();
    }

    @Override
    public void setEditAble(boolean isEditAble) {
        // Rebuilds through initView, which strips the add-button entries when editing is turned
        // off and builds a new adapter carrying the new flag.
        this.isEditAble = isEditAble;
        initView(columNume);
    }

    public void setColumnsNumber(int mNume){
        // Stored so that later rebuilds keep the count, and applied at once.
        this.columNume=mNume;
        initView(mNume);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is AT_MOST with a very large size, shifted right by 2 so it stays clear
        // of the two mode bits; the grid then measures all its rows and takes their full height,
        // as needed inside a scrolling parent.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public boolean isForceCreame() {
        return isForceCreame;
    }

    public void setForceCreame(boolean forceCreame) {
        // Stored for later adapter rebuilds and pushed to the current adapter if there is one.
        isForceCreame = forceCreame;
        if (selectPhotoAdapter!=null){
            selectPhotoAdapter.setForceCreame(forceCreame);
        }
    }

    /**
     * Receives the full current photo list on every change, not only the photos just added.
     */
    public interface OnSelectPhotoesListener{
        void select(List<CustomSelectPhotoBean> mPhotoList);
    }

    public void setOnSelectPhotoesListener(OnSelectPhotoesListener listener){
        this.mListener=listener;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the Bundle built by onSaveInstanceState; only the uuid field is restored here,
        // and it reaches the adapter on the next setActivity or setUuid call.
        Bundle mBundle=(Bundle) state;
        Parcelable superParcle=mBundle.getParcelable("super_data");
        uuid=mBundle.getString("uuid");
        super.onRestoreInstanceState(superParcle);
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
        // An empty uuid is kept in the field but not given to the adapter, which keeps its own.
        if (StringUtil.isNotNull(uuid) && selectPhotoAdapter!=null){
            selectPhotoAdapter.setmUUID(uuid);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle mBundle=new Bundle();
        // Wraps the superclass state and the adapter's uuid under the keys that
        // onRestoreInstanceState reads back.
        mBundle.putParcelable("super_data",super.onSaveInstanceState());
        mBundle.putString("uuid",selectPhotoAdapter.getmUUID());
        return mBundle;
    }

    public boolean isAddWater() {
        return isAddWater;
    }

    public void setAddWater(boolean addWater) {
        // Stored for later adapter rebuilds and pushed to the current adapter if there is one.
        isAddWater = addWater;
        if (selectPhotoAdapter!=null){
            selectPhotoAdapter.setAddWater(addWater);
        }
    }

    public void setLead(boolean lead) {
        isLead = lead;
        if (selectPhotoAdapter != null){
            selectPhotoAdapter.setLead(isLead);
        }
    }

    public String getStepContentTitle(){
        // A set title wins; otherwise the hosting BaseTitleActivity's title is used, and any other
        // context gives an empty string.
        if (StringUtil.isNotNull(stepContentTitle)){
            return stepContentTitle;
        }
        if (getContext() instanceof BaseTitleActivity){
            return ((BaseTitleActivity) getContext()).getTitleStr().toString();
        }
        return "";
    }

    public List<ClientTagBean> getClientTags() {
        return clientTags;
    }

    public void setWaterContent(String title,List<ClientTagBean> clientTags){
        // Only stores the title and tags for later reads; neither the adapter nor the listener is
        // told here.
        this.stepContentTitle = title;
        this.clientTags = clientTags;
    }
}
