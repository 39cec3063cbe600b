/*
 * Manages a grid of server images of one type, given by the "type" extra: it lists them, deletes
 * one on tap, and adds one through a gallery pick. Adding follows a fixed chain. Tapping the add
 * cell sets pendingTag and requests storage permission, and a grant opens the picker with request
 * code 1001. onActivityResult turns the returned Uri into a File and compresses it. uploadImage
 * then posts it as multipart with the tag and receives a link string, and saveImage records the
 * type and link and reloads the list. The fields listType, pendingTag and selectedFile carry state
 * between these asynchronous steps, and the loading dialog opened by uploadImage is closed by
 * whichever later step finishes or fails.
 */
package com.quabetro.qtmaster.ui.home.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.base.BaseActivity;
import com.quabetro.qtmaster.model.net.ApiException;
import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.home.adapter.ImgAdapter;
import com.quabetro.qtmaster.ui.home.bean.ImgResponse;
import com.quabetro.qtmaster.ui.home.bean.SaveImgResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import statelayout.StateLayoutConfig;

import app.binding.ListStatusBinding;

import app.common.PermissionRequester;
import app.common.ToastUtil;

import image.CompressCallback;
import image.ImageCompressor;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ImageActivity extends BaseActivity<ListStatusBinding> implements View.OnClickListener {
    /**
     * Read from the "type" extra on every resume and passed to Integer.parseInt when loading, so a
     * missing or non-numeric extra throws NumberFormatException.
     */
    public String listType;
    /**
     * Set to "realphoto" when the add cell is tapped, then sent as the plain-text field of the
     * upload.
     */
    public String pendingTag;
    /**
     * The picked image before compression; the upload uses the compressed file from the callback,
     * not this one.
     */
    public File selectedFile;


    @Override
    public void initView() {

    }

    @Override
    public ListStatusBinding createViewBinding() {
        return ListStatusBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        viewBinding.statusView.setConfig(new StateLayoutConfig.Builder().build());
        viewBinding.statusView.setLoadingView(R.layout.loading);
        viewBinding.statusView.setEmptyView(R.layout.layout_no_data);
        viewBinding.statusView.setErrorView(R.layout.layout_network_error);
        viewBinding.statusView.showLoading();

        ImageView back = findViewById(R.id.back);
        TextView topTitle = findViewById(R.id.title);
        topTitle.setText(getIntent().getStringExtra("title"));
        back.setOnClickListener(this);
    }



    /**
     * 请求存储权限（图片访问）
     */
    public final void requestStoragePermission() {
        // The picker's request code 1001 must match the check in onActivityResult. A permanent
        // denial also opens the app settings page.
        PermissionRequester.create(this, PermissionRequester.READ_PERMISSIONS)
                .setTitle("存储权限申请")
                .setRationale("用于在添加、上传、发布、等场景中读取和写入相册和文件内容，是否同意申请")
                .request(new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onAllGranted() {
                        // 权限已获取，直接打开图片选择器
                        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(openAlbumIntent, 1001);
                    }

                    @Override
                    public void onDenied(List<String> deniedList) {
                        ToastUtil.showToast("权限被拒绝");
                    }

                    @Override
                    public void onPermanentlyDenied(List<String> permanentlyDeniedList) {
                        ToastUtil.showToast("权限被永久拒绝，请到设置中手动开启权限");
                        PermissionRequester.openAppSettings(context);
                    }
                });
    }

    //删除图片
    public final void deleteImage(int id) {
        // The dialog is dismissed in both callbacks. On success the list is reloaded whether the
        // server answered true or false.
        showLoading("");
        RetrofitHelper.getInstance(context).create().delImg(id)
                .enqueue(new RetrofitCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        dismissLoading();
                        ToastUtil.showToast(Boolean.TRUE.equals(response) ? "删除成功！" : "删除失败！");
                        loadImageList(listType);
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                        ToastUtil.showToast("删除失败！");
                    }
                });
    }


    //获取图片列表
    public final void loadImageList(String type) {
        // Each successful load builds a new layout manager and adapter, so earlier click listeners
        // are replaced rather than stacked.
        RetrofitHelper.getInstance(context).create().getImgList(Integer.parseInt(type))
                .enqueue(new RetrofitCallback<ArrayList<ImgResponse>>() {
                    @Override
                    public void onSuccess(ArrayList<ImgResponse> response) {
                        // Content is shown before the null check, so a null list leaves the
                        // content view visible without a new adapter.
                        viewBinding.statusView.showContent();
                        if(response != null){
                            // An extra entry with item type 1 is appended after the server's
                            // items. For example, 5 returned images give 6 grid cells, three per
                            // row.
                            ImgResponse imgResponse = new ImgResponse();
                            imgResponse.setItem_type(1);
                            response.add(imgResponse);

                            BaseQuickAdapter<ImgResponse, BaseViewHolder> adapter = new ImgAdapter(response);
                            viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                            viewBinding.recyclerView.setAdapter(adapter);

                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    switch (view.getId()){
                                        case R.id.fl_continer:
                                            // position indexes the same list the adapter holds,
                                            // including the appended entry, and that entry's id is
                                            // what delImg receives.
                                            deleteImage(response.get(position).getId());
                                            break;
                                        case R.id.tv_add:
                                            pendingTag = "realphoto";
                                            requestStoragePermission();
                                            break;
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        viewBinding.statusView.showError();
                    }
                });
    }


    //保存图片
    public final void saveImage(String type, String link) {
        // Called only after a successful upload; its dismissLoading closes the dialog opened in
        // uploadImage. A null response closes the dialog without a toast or reload.
        RetrofitHelper.getInstance(context).create().saveImg(type, link)
                .enqueue(new RetrofitCallback<SaveImgResponse>() {
                    @Override
                    public void onSuccess(SaveImgResponse response) {
                        dismissLoading();
                        if (response != null){
                            ToastUtil.showToast("上传成功！");
                            loadImageList(type);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                    }
                });
    }


    //上传图片
    public final void uploadImage(String type, String tag, File file) {
        // The dialog stays up across both requests and is closed by the upload's failure paths or
        // by saveImage.
        showLoading("");
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        // The file is sent under the form field "image" with its own name, and the tag goes as a
        // text/plain part. The type is not uploaded here; it is only passed on to saveImage.
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), fileBody);
        RequestBody typeBody = RequestBody.create(MediaType.parse("text/plain"), tag);
        RetrofitHelper.getInstance(context).create().uploadImg(typeBody, part).enqueue(new RetrofitCallback<String>() {
            @Override
            public void onError(ApiException e) {
                dismissLoading();
                ToastUtil.showToast("上传失败");
            }

            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    saveImage(type,response);
                } else {
                    dismissLoading();
                    ToastUtil.showToast("上传失败");
                }
            }
        });
    }


    // 从content://的URI，找到其实际路径
    public final File resolveFile(Uri uri) {
        // The query asks the media store for the DATA column, which holds a file path. If the
        // cursor is null, the Uri's own path is used instead.
        final String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, filePathColumn, null, null, null);
        String path;
        if (cursor == null) {
            path = uri.getPath();
        } else {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // With no path column, no row or no path, the Uri's own path is used as well.
            path = columnIndex != -1 && cursor.moveToFirst() ? cursor.getString(columnIndex) : null;
            if (TextUtils.isEmpty(path)) path = uri.getPath();
        }
        return new File(path);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1001 that carries data is handled. Quality 100 is
        // passed to the compressor, which hands its output file to uploadImage with the current
        // listType and pendingTag.
        if (requestCode == 1001 && data != null && requestCode == 1001 && resultCode == RESULT_OK){
            selectedFile = resolveFile(data.getData());
            ImageCompressor.with(context)
                    .load(selectedFile)
                    .setQuality(100)
                    .setCallback(new CompressCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            uploadImage(listType, pendingTag, file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissLoading();
                        }
                    }).start();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        // Android delivers onActivityResult before onResume, so returning from the picker also
        // reloads the list here, alongside the reload that follows a later save.
        super.onResume();
        listType = getIntent().getStringExtra("type");
        loadImageList(listType);
    }

    /**
     * 权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The outcome is routed to the same three callbacks as in requestStoragePermission, but
        // here a permanent denial only shows the toast and does not open the settings page.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequester.handleRequestResult(this, requestCode, permissions, grantResults,
                new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onAllGranted() {
                        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(openAlbumIntent, 1001);
                    }

                    @Override
                    public void onDenied(List<String> deniedList) {
                        ToastUtil.showToast("权限被拒绝");
                    }

                    @Override
                    public void onPermanentlyDenied(List<String> permanentlyDeniedList) {
                        ToastUtil.showToast("权限被永久拒绝，请到设置中手动开启权限");
                    }
                });
    }
}
