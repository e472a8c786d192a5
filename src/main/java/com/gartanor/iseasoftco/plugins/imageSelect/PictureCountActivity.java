/*
 * A full-screen camera screen that takes several photos in a row, compresses each one and hands
 * their paths back through EventBus as a PhotoCameraBackBean under the uuid from the launching
 * intent. The shot limit, uuid and watermark flag come from intent extras. pendingShots counts
 * shots taken but not yet compressed, so the shutter limit and the confirm button both take them
 * into account. Compressed paths go into imgList, which backs the horizontal thumbnail strip.
 * Cancel, confirm and the camera view's own callbacks close the screen through onBackPressed,
 * which first destroys the shared camera config.
 */
package com.gartanor.iseasoftco.plugins.imageSelect;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.imageSelect.compressor.CompressHelper;
import com.gartanor.iseasoftco.plugins.imageload.PhotoCameraBackBean;
import com.luck.lib.camerax.CustomCameraConfig;
import com.luck.lib.camerax.CustomCameraView;
import com.luck.lib.camerax.listener.CameraListener;
import com.luck.lib.camerax.listener.ClickListener;
import com.luck.lib.camerax.listener.IObtainCameraView;
import com.luck.lib.camerax.listener.ImageCallbackListener;
import com.luck.lib.camerax.permissions.PermissionChecker;
import com.luck.lib.camerax.permissions.PermissionResultCallback;
import com.luck.lib.camerax.utils.SimpleXSpUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PictureCountActivity extends AppCompatActivity implements IObtainCameraView {
    /**
     * Paths of compressed photos in the order their compression finished; this list is handed to
     * the thumbnail adapter in initRcv and posted on confirm.
     */
    private List<String> imgList=new ArrayList<>();
    //已拍下、还未压缩进列表的张数
    private int pendingShots;
    /**
     * Shot limit for this session, 1 when the intent carries no count.
     */
    private int maxCount;
    private String uuid;
    private TextView tv_camera_cancle,tv_camera_confirm;
    private boolean isAddWater;
    private ImageView take_photo_button;
    private CustomCameraView mCameraView;
    private RecyclerView rcv_list;
    private CameraPicShowAdapter mPicShowAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flags are set before super.onCreate and setContentView, so the screen opens
        // full screen with translucent bars and stays on while the camera runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // 兼容刘海屏
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(params);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_count);
        mCameraView = findViewById(R.id.camera_view);
        take_photo_button = findViewById(R.id.take_photo_button);
        tv_camera_cancle = findViewById(R.id.tv_camera_cancle);
        tv_camera_confirm = findViewById(R.id.tv_camera_confirm);
        rcv_list = findViewById(R.id.rcv_list);
        initRcv();
        // Defaults when an extra is absent: one shot and no watermark.
        maxCount = getIntent().getExtras().getInt("com.luck.lib.camerax.CameraCount",1);
        uuid = getIntent().getExtras().getString("com.luck.lib.camerax.CameraUUID");
        isAddWater = getIntent().getExtras().getBoolean("com.luck.lib.camerax.CameraWater",false);
        // The camera config is applied in a posted runnable, which runs from the main loop once
        // the view is attached, not during onCreate.
        mCameraView.post(new Runnable() {
            @Override
            public void run() {
                mCameraView.setCameraConfig(getIntent());
            }
        });

        // 图片捕获成功后的缩略图回调
        mCameraView.setImageCallbackListener(new ImageCallbackListener() {
            @Override
            public void onLoadImage(String url, ImageView imageView) {
                if (CustomCameraConfig.imageEngine != null) {
                    CustomCameraConfig.imageEngine.loadImage(imageView.getContext(), url, imageView);
                }
                // The captured file comes from the camera view; a content URI is first resolved to
                // a file path, otherwise the string is used as a path.
                String srcPath = mCameraView.handlerImg();
                File cameraFile;
                if (PictureMimeType.isContent(srcPath)) {
                    String path = PictureFileUtils.getPath(PictureCountActivity.this, Uri.parse(srcPath));
                    cameraFile = new File(path);
                } else {
                    cameraFile = new File(srcPath);
                }
                // Compression runs off the main thread. The path is added to the list, which the
                // adapter reads, on the UI thread, with the list refresh, the scroll and the label.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The watermark flag from the intent is passed to the compressor, and the
                        // compressed file's path is what gets stored, not the raw capture.
                        File compressFile = CompressHelper.getDefault(PictureCountActivity.this).compressToFile(cameraFile,isAddWater);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // pendingShots is decreased on the UI thread, the same thread the
                                // shutter handler increases it on, so the two updates never race.
                                pendingShots--;
                                imgList.add(compressFile.getPath());
                                mPicShowAdapter.notifyDataSetChanged();
                                try {
                                    // Scrolls to the newest thumbnail; after the third photo this
                                    // is position 2.
                                    rcv_list.scrollToPosition(imgList.size()-1);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                // The confirm label shows the stored count, for example 确定(3)
                                // after three photos.
                                tv_camera_confirm.setText(String.format("确定(%s)",imgList.size()));
                            }
                        });
                    }
                }).start();
            }
        });
        // The camera view's own success callbacks close the screen with RESULT_OK; the multi-shot
        // path feeds imgList through the image callback above instead.
        mCameraView.setCameraListener(new CameraListener() {

            @Override
            public void onPictureSuccess(@NonNull String file) {

                handleCameraSuccess();
            }

            @Override
            public void onRecordSuccess(@NonNull String file) {

                handleCameraSuccess();
            }

            @Override
            public void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause) {
                // An error frees the slot that the shutter tap reserved, so a failed shot neither
                // counts toward the limit nor holds up confirm.
                pendingShots--;
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
            }
        });
        /*
         * 关闭事件
         */
        mCameraView.setOnCancelClickListener(new ClickListener() {
            @Override
            public void onClick() {
                handleCameraCancel();
            }
        });
        mCameraView.setCustomButtonMode();
        take_photo_button.setOnClickListener(v ->{
            // The limit comes from the launching intent. When it is reached, counting the shots
            // still being compressed, further shots are refused with a toast.
            if (maxCount<=imgList.size()+pendingShots){
                ToastUtils.showShort(String.format("本次最多允许拍%s张",maxCount));
                return;
            }
            // The slot is reserved before takePic so a quick second tap already sees it; with a
            // limit of 3, two stored and one pending, the next tap is refused.
            pendingShots++;
            mCameraView.takePic();
        });

        tv_camera_confirm.setOnClickListener(v ->{
            // Shots still being compressed are not in the list yet, so confirming waits for them.
            if (pendingShots>0){
                ToastUtils.showShort("照片处理中,请稍候");
                return;
            }
            // A normal, non-sticky post reaches subscribers registered at that moment; a
            // PhotoSelectView whose adapter uuid equals this uuid adds each path.
            PhotoCameraBackBean mBackBean=new PhotoCameraBackBean(true,uuid,imgList);
            EventBus.getDefault().post(mBackBean);
            handleCameraCancel();
        });

        tv_camera_cancle.setOnClickListener(v -> {
            handleCameraCancel();
        });
    }

    private void initRcv() {
        // The remove callback only refreshes the confirm label from imgList's current size.
        mPicShowAdapter = new CameraPicShowAdapter(this);
        rcv_list.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL, false));
        rcv_list.setAdapter(mPicShowAdapter);
        mPicShowAdapter.setOnItemRemoveLister(new CameraPicShowAdapter.OnItemRemoveLister() {
            @Override
            public void remove(int pos, String path) {
                tv_camera_confirm.setText(String.format("确定(%s)",imgList.size()));
            }
        });
        mPicShowAdapter.setDatas(imgList);
    }

    private void handleCameraSuccess() {
        // Returns RESULT_OK with the launching intent as the result data, then closes through
        // onBackPressed.
        Uri mOutUri = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent intent = new Intent();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutUri);
        setResult(RESULT_OK, getIntent());
        onBackPressed();
    }

    private void handleCameraCancel() {
        // Every cancel path returns RESULT_CANCELED and closes through onBackPressed, so the
        // camera config is destroyed there too.
        setResult(RESULT_CANCELED);
        onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first lets the camera view cancel the media in progress, then default key
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mCameraView.onCancelMedia();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mCameraView.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // CustomCameraConfig.destroy runs on each exit path; on Android 10 finishAfterTransition
        // is used instead of the default back handling.
        CustomCameraConfig.destroy();
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            finishAfterTransition();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning result dismisses the permission explain listener if one is set.
        if (CustomCameraConfig.explainListener != null) {
            CustomCameraConfig.explainListener.onDismiss(mCameraView);
        }
        // For request code 1102 the camera permission is checked again: if granted the preview is
        // started by hand, if denied the denial is stored in SimpleXSpUtils and the screen closes.
        // For 1103 a missing audio permission is stored and shown in a toast.
        if (requestCode == 1102) {
            boolean cameraPermission = PermissionChecker.checkSelfPermission(this, new String[]{Manifest.permission.CAMERA});
            if (cameraPermission) {
                // 用户已授权拍照权限，请手动开启预览
                mCameraView.buildUseCameraCases();
            } else {
                SimpleXSpUtils.putBoolean(this, Manifest.permission.CAMERA, true);
                handleCameraCancel();
            }
        } else {
            if (requestCode == 1103) {
                boolean checkRecordAudioPermission = PermissionChecker.checkSelfPermission(this, new String[]{Manifest.permission.RECORD_AUDIO});
                if (!checkRecordAudioPermission) {
                    SimpleXSpUtils.putBoolean(this, Manifest.permission.RECORD_AUDIO, true);
                    Toast.makeText(getApplicationContext(), "Missing recording permission", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Held for a single permissions result: onRequestPermissionsResult forwards to it once and
     * then clears it.
     */
    private PermissionResultCallback mPermissionResultCallback;

    public void setPermissionsResultAction(PermissionResultCallback mPermissionResultCallback) {
        this.mPermissionResultCallback = mPermissionResultCallback;
    }

    @Override
    protected void onDestroy() {
        // The camera view is released before the activity's own teardown runs.
        mCameraView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mPermissionResultCallback != null) {
            PermissionChecker.getInstance().onRequestPermissionsResult(grantResults, mPermissionResultCallback);
            mPermissionResultCallback = null;
        }
    }

    @Override
    public ViewGroup getCustomCameraView() {
        // Lets the camera code reach the view that hosts the camera.
        return mCameraView;
    }
}
