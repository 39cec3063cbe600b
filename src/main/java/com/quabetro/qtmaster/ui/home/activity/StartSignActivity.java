/*
 * Collects one selfie image and three service-environment images, uploads each one as soon as it
 * is picked, then submits a sign-in with the server paths that came back. Tapping an image area
 * sets imageSlot and asks for storage permission. Once permission is granted, the gallery picker
 * opens with request code 1001. onActivityResult turns the picked Uri into a File, compresses it
 * and hands it to uploadImage. The upload callback stores the returned path in the field for the
 * current slot and shows the image. The submit button opens a loading dialog and calls submitSign,
 * which posts only when the avatar and all three environment paths are filled.
 */
package com.quabetro.qtmaster.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.base.BaseActivity;
import com.quabetro.qtmaster.model.net.ApiException;
import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.home.bean.SignBean;

import image.CompressCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.ImageGridBinding;

import app.common.PermissionRequester;
import app.common.ToastUtil;
import app.common.ImageLoader;

import image.ImageCompressor;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class StartSignActivity extends BaseActivity<ImageGridBinding> implements View.OnClickListener {

    public String title;
    public int status;
    public int signType;
    public String orderId;
    /**
     * Slot the next finished upload fills: 0 is the selfie, and 1 to 3 are the environment images.
     */
    public int imageSlot = 0;

    /**
     * Server paths returned by uploadImage. An empty string means that slot has not been uploaded
     * yet, which submitSign checks.
     */
    public String avatarPath = "";
    public String environmentPath1 = "";
    public String environmentPath2 = "";
    public String environmentPath3 = "";
    public File imageFile;

    @Override
    public void initData() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        // When the extras are absent, status falls back to 3 and signType to 1.
        status = intent.getIntExtra("status", 3);
        signType = intent.getIntExtra("signType", 1);
        orderId = intent.getStringExtra("orderId");

        viewBinding.titleLayout.titleView.setText(title);
        viewBinding.titleLayout.iconView.setOnClickListener(this);
        viewBinding.layout4.setOnClickListener(this);
        viewBinding.layout1.setOnClickListener(this);
        viewBinding.layout2.setOnClickListener(this);
        viewBinding.layout3.setOnClickListener(this);
        viewBinding.btn.setOnClickListener(this);
    }

    public final void requestStoragePermission() {

        // Full grant opens the gallery picker with request code 1001, which onActivityResult
        // matches. Permanent denial also sends the user to the app settings screen.
        PermissionRequester.create(this, PermissionRequester.READ_PERMISSIONS)
                .setTitle("存储权限申请")
                .setRationale("用于在添加、上传、发布、等场景中读取和写入相册和文件内容，是否同意申请")
                .request(new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onAllGranted() {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 1001);
                    }

                    @Override
                    public void onPermanentlyDenied(List<String> permanentlyDeniedPermissions) {
                        ToastUtil.showToast("权限被永久拒绝，请到设置中手动开启权限");
                        // 引导用户到设置页面开启权限
                        PermissionRequester.openAppSettings(context);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        ToastUtil.showToast("权限被拒绝");
                    }
                });
    }

    public final void submitSign(){
        HashMap<String, String> params = new HashMap<>();
        // Concatenating with an empty string turns each value into text, so a null orderId is sent
        // as the text "null".
        params.put("status", "" + status);
        params.put("type", "" + signType);
        params.put("orderid", "" + orderId);

        // onClick opens the loading dialog before calling this method, so each early return must
        // dismiss it itself.
        if(avatarPath.isEmpty()){
            dismissLoading();
            ToastUtil.showToast("请上传自拍头像");
            return;
        }
        params.put("avatar", "" + avatarPath);

        // Only non-empty paths are added, so a size of 3 means all three environment slots are
        // uploaded. For example, if only slots 1 and 3 are filled, the size is 2 and the request
        // stops.
        List<String> environment = new ArrayList<>();

        if(!environmentPath1.isEmpty()){
            environment.add(environmentPath1);
        }

        if(!environmentPath2.isEmpty()){
            environment.add(environmentPath2);
        }

        if(!environmentPath3.isEmpty()){
            environment.add(environmentPath3);
        }

        if(environment.size() != 3){
            dismissLoading();
            ToastUtil.showToast("请上传3张服务环境图片");
            return;
        }

        // The paths are sent as one JSON array string, such as ["p1","p2","p3"], in slot order.
        params.put("environment", new Gson().toJson(environment));

        RetrofitHelper.getInstance(context).create()
                .startSign(params)
                .enqueue(new RetrofitCallback<SignBean>() {
                    @Override
                    public void onSuccess(SignBean bean) {
                        dismissLoading();
                        // A null body only closes the dialog and leaves the screen open. A
                        // non-null body confirms the sign-in and finishes the activity.
                        if(bean != null) {
                            ToastUtil.showToast("签到成功");
                            finish();
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                    }
                });
    }

    public final void uploadImage(File file){
        // The file goes out as a multipart part named "image" with its own file name, next to a
        // plain-text type field with the value "sign".
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("image", file.getName(), requestFile);

        RequestBody typeBody =
                RequestBody.create(MediaType.parse("text/plain"), "sign");

        RetrofitHelper.getInstance(context).create()
                .uploadImg(typeBody, body)
                .enqueue(new RetrofitCallback<String>() {
                    @Override
                    public void onSuccess(String path) {
                        dismissLoading();
                        if(path != null) {
                            // imageSlot is read when the response arrives, not when the upload
                            // starts. If another image area is tapped in between, the path lands
                            // in the newly chosen slot.
                            switch (imageSlot){
                                case 0:
                                    avatarPath = path;
                                    // Each slot shows its uploaded image in its own view, rounded
                                    // with a corner value of 4.
                                    ImageLoader.getInstance().loadRoundImage(path, viewBinding.image4, 4);
                                    break;
                                case 1:
                                    environmentPath1 = path;
                                    ImageLoader.getInstance().loadRoundImage(path, viewBinding.image1, 4);
                                    break;
                                case 2:
                                    environmentPath2 = path;
                                    ImageLoader.getInstance().loadRoundImage(path, viewBinding.image2, 4);
                                    break;
                                case 3:
                                    environmentPath3 = path;
                                    ImageLoader.getInstance().loadRoundImage(path, viewBinding.image3, 4);
                                    break;
                            }
                            ToastUtil.showToast("上传成功！");
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                    }
                });
    }


    /**
     * Resolves a picked image Uri to a File through the MediaStore DATA column. It falls back to
     * the Uri's own path when there is no cursor.
     */
    public final File getFileFromUri(Uri imageUri){
        String path;
        String[] filePathColumn = {MediaStore.Images.Media.DATA };
        // The cursor comes from managedQuery, so its lifecycle is left to the activity and it is
        // not closed here.
        Cursor cursor = managedQuery(imageUri, filePathColumn, null, null, null);
        if (cursor == null) {
            path = imageUri.getPath();
        }else{
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // With no path column, no row or no path, the Uri's own path is used as well.
            path = columnIndex != -1 && cursor.moveToFirst() ? cursor.getString(columnIndex) : null;
            if (TextUtils.isEmpty(path)) path = imageUri.getPath();
        }
        return new File(path);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checking data for null first avoids calling getData when the picker returns no intent,
        // for example on cancel. resultCode is then checked so that only an actual pick is
        // handled.
        if(requestCode == 1001 && data != null) {
            if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
                imageFile = getFileFromUri(data.getData());

                // The picked file is compressed at quality 100. onStart opens the loading dialog,
                // and the dialog is closed either by the upload callbacks or by onError here.
                ImageCompressor.with(context)
                        .load(imageFile)
                        .setQuality(100)
                        .setCallback(new CompressCallback() {
                            @Override
                            public void onSuccess(File file) {
                                uploadImage(file);
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissLoading();
                            }

                            @Override
                            public void onStart() {
                                showLoading("");
                            }
                        })
                        .start();
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if(id == R.id.btn){
            // The dialog opened here is closed by submitSign on a validation failure or by its
            // request callbacks.
            showLoading("");
            submitSign();
        }else if(id == R.id.layout4){
            // The slot must be set before permission is requested, because the upload result is
            // stored according to its value.
            imageSlot = 0;
            requestStoragePermission();
        } else if (id == R.id.hj_srl){
            imageSlot = 1;
            requestStoragePermission();
        } else if (id == R.id.hj_srl1){
            imageSlot = 2;
            requestStoragePermission();
        } else if (id == R.id.hj_srl2){
            imageSlot = 3;
            requestStoragePermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission result goes to the same grant path as requestStoragePermission, but a
        // permanent denial here only shows a toast and does not open the settings.
        PermissionRequester.handleRequestResult(this, requestCode, permissions, grantResults,
                new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onAllGranted() {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 1001);
                    }

                    @Override
                    public void onPermanentlyDenied(List<String> permanentlyDeniedPermissions) {
                        ToastUtil.showToast("权限被永久拒绝，请到设置中手动开启权限");
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        ToastUtil.showToast("权限被拒绝");
                    }
                });
    }

    @Override
    public void initView() {

    }

    @Override
    public ImageGridBinding createViewBinding() {
        return ImageGridBinding.inflate(getLayoutInflater());
    }
}
