package com.gartanor.iseasoftco.framwork.cameraface

import android.content.Context
import android.content.Intent
import android.content.pm.FeatureInfo
import android.content.pm.PackageManager
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.gartanor.iseasoftco.R
import com.gartanor.iseasoftco.databinding.ActivityCameraFaceBinding
import com.gartanor.iseasoftco.framwork.activity.BaseActivity
import com.gartanor.iseasoftco.framwork.activity.BaseFragment
import com.gartanor.iseasoftco.framwork.net.CallBack
import com.gartanor.iseasoftco.framwork.net.HttpUtils
import com.gartanor.iseasoftco.framwork.net.response.NetResponse
import com.gartanor.iseasoftco.framwork.utils.FileUtil
import com.gartanor.iseasoftco.framwork.utils.ToastUtils
import com.gartanor.iseasoftco.plugins.imageSelect.compressor.CompressHelper
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Camera screen for face checks: a picture goes through the listener set up in initCamera, where
 * it is saved, compressed and base64-encoded, then requestCheckFace posts it to the server, and
 * setStateShow switches the overlay between waiting, passed and failed; a pass sends RESULT_OK
 * back to the caller and closes the screen.
 */
class CameraFaceActivity : BaseActivity() {
    private lateinit var mBinding: ActivityCameraFaceBinding

    companion object{
        /**
         * State codes read by setStateShow; any value it does not match, TYPE_NORMAL included,
         * hides the overlay.
         */
        const val TYPE_NORMAL = -1 //默认
        const val TYPE_SUCCESS = 1 //成功
        const val TYPE_FAIL = 2 //失败
        const val TYPE_WAIT = 3 //等待

        @JvmStatic
        fun start(context: BaseActivity){
            val it = Intent(context, CameraFaceActivity::class.java)
            // Callers must match request code 112 in onActivityResult to receive the RESULT_OK
            // sent after a passed check.
            context.startActivityForResult(it,112)
        }
        @JvmStatic
        fun start(context: BaseFragment,isUpdata: Boolean){
            val it = Intent(context.context, CameraFaceActivity::class.java)
            // Only the fragment overload puts the isUpdata flag into the intent; the activity
            // overload sends no extras.
            it.putExtra("isUpdata",isUpdata)
            context.startActivityForResult(it,112)
        }
    }

    override fun isUseDataBinding(): Boolean {
        // The binding is inflated and set as content here, which is why getLayoutId returns 0.
        mBinding = ActivityCameraFaceBinding.inflate(
                layoutInflater
        )
        setContentView(mBinding.root)
        //设置状态栏颜色
        ImmersionBar.with(this).statusBarColor(R.color.black)
        return true
    }

    override fun getLayoutId(): Int {
        return 0
    }

    private var isOpenLight = false
    /**
     * isFront starts true and is flipped on each lens switch without reading the camera back;
     * changeLight relies on it to refuse the torch on the front lens.
     */
    private var isFront = true
    override fun initView() {
        super.initView()
        initCamera()
        initCameraLight()
       mBinding.apply {
           tvCameraCancle.setOnClickListener{
               onBackPressed()
           }

            ivCameraChange.setOnClickListener{
                //切换摄像头
                camera.facing = if(isFront) Facing.BACK else Facing.FRONT
                isFront = !isFront
            }

            takePhotoButton.setOnClickListener {
                //点击拍照
                setStateShow(TYPE_WAIT)
                camera.takePicture()
            }

            ivLight.setOnClickListener{
                //切换闪光灯
                changeLight()
            }

           // The retry button and the close text both hide the overlay so another picture can be
           // taken.
           includeState.btnDialogSumbit.setOnClickListener {
               setStateShow(TYPE_NORMAL)
           }
           includeState.tvCameraClose.setOnClickListener {
               setStateShow(TYPE_NORMAL)
           }
       }
        setStateShow(TYPE_NORMAL)
    }

    private fun initCamera() {
       mBinding.apply {
           camera.setLifecycleOwner(this@CameraFaceActivity)
           // With device orientation off, the camera is not given the device's rotation when it
           // processes pictures.
           camera.setUseDeviceOrientation(false)
           //拍照回调
           camera.addCameraListener(object : CameraListener(){
               override fun onPictureTaken(result: PictureResult) {
                   super.onPictureTaken(result)
                   // toBitmap decodes asynchronously and passes the bitmap to this lambda; it is
                   // saved to a random file, compressed into a second file, and the second file's
                   // base64 is sent.
                   result.toBitmap {
                       val path = FileUtil.saveBitmapRandom(it)

                       //压缩图片
                       val compressedImageFile: File =
                               CompressHelper.getDefault(mActivity).compressToFile(File(path),false)

                       val faceBase64 = FileUtil.imageToBase64(compressedImageFile.path)
                       requestCheckFace(faceBase64, compressedImageFile.path)
                   }
               }
           })
       }
    }

    /**
     * 提交人脸图片到服务端验证
     */
    private fun requestCheckFace(faceBase64:String,facePath:String) {
        val utils = HttpUtils<Any>(mActivity)
        // The whole image travels as the base64 string in the "image" field.
        utils.param("image", faceBase64)
        utils.post("api/Sfa/CheckFace", object : CallBack<NetResponse<String>>() {
                override fun onSuccess(response: NetResponse<String>) {
                    setStateShow(TYPE_SUCCESS)
                    // Shows the pass overlay, then returns RESULT_OK with an empty intent and
                    // closes the activity.
                    GlobalScope.launch(Dispatchers.IO) {
                        //返回数据
                        setResult(RESULT_OK, Intent())
                        finish()
                    }
                }

                override fun onFailure(message: String) {
                    super.onFailure(message)
                    //失败
                    setStateShow(TYPE_FAIL)
                }
            })
    }

    /**
     * 显示识别状态
     */
    private fun setStateShow(type: Int) {
        // Each shown state sets the icon, title and memo text together, so no text is left over
        // from the state before it.
        when(type){
            TYPE_SUCCESS -> {
                mBinding.includeState.root.visibility = View.VISIBLE
                mBinding.includeState.ivState.setImageResource(R.drawable.checksuccess)
                mBinding.includeState.tvCameraTitle.setText("识别通过")
                mBinding.includeState.tvCameraMemo.setText("")
                // The button is hidden in the passed and waiting states; only a failure offers it.
                mBinding.includeState.btnDialogSumbit.visibility = View.GONE
            }
            TYPE_FAIL -> {
                mBinding.includeState.root.visibility = View.VISIBLE
                mBinding.includeState.ivState.setImageResource(R.drawable.checkfail)
                mBinding.includeState.tvCameraTitle.setText("识别未通过")
                mBinding.includeState.tvCameraMemo.setText("与录入的人脸不匹配,请确保为本人打卡,并且保证光线及拍摄角度")
                mBinding.includeState.btnDialogSumbit.visibility = View.VISIBLE
            }
            TYPE_WAIT -> {
                mBinding.includeState.root.visibility = View.VISIBLE
                mBinding.includeState.ivState.setImageResource(R.drawable.checkface)
                mBinding.includeState.tvCameraTitle.setText("人脸识别中,请稍后...")
                mBinding.includeState.tvCameraMemo.setText("")
                mBinding.includeState.btnDialogSumbit.visibility = View.GONE
            }
            else -> {
                mBinding.includeState.root.visibility = View.GONE
            }
        }
    }

    private fun initCameraLight() {
        //判断是否支持闪光灯
        if(!supportFlashLight(this)){
           // Without a flash the light toggle is hidden, so changeLight cannot be reached from the
           // screen.
           mBinding.ivLight.visibility = View.GONE
        }
    }

    fun changeLight(){
        //前置摄像头时提示
        if(isFront){
            ToastUtils.showShort("请切换后置镜头再试!")
            return
        }
        // TORCH keeps the light on all the time instead of firing once per shot; a second tap
        // turns it off.
        mBinding.camera.flash = if(isOpenLight) Flash.OFF else Flash.TORCH
        isOpenLight = !isOpenLight
    }

    /**
     * 判断是否有闪光灯
     */
    fun supportFlashLight(context: Context): Boolean {
        val pm = context.packageManager
        // Returns true on the first feature named FEATURE_CAMERA_FLASH; with no match, or an empty
        // list, the result is false.
        val featureInfos: Array<FeatureInfo> = pm.systemAvailableFeatures
        for (featureInfo in featureInfos) {
            if (PackageManager.FEATURE_CAMERA_FLASH == featureInfo.name) {
                return true
            }
        }
        return false
    }
}
