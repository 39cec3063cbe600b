/*
 * Shows the user's profile screen and keeps it in step with the server. It fills in the
 * certification status, the real-photo and album counts with thumbnails, worker roles, a
 * qualification grid, brief, item count, position and phone, and reloads them on every onResume.
 * Clicks on rows either open other screens, dial the displayed phone or start an image upload. The
 * upload runs in a fixed order: layoutTop stores a type and title in fields, storage permission is
 * requested, and the gallery opens with request code 1001. The picked file is then compressed and
 * uploaded, the returned string is saved with the type, and the profile is reloaded. A loading
 * dialog shown when compression starts is dismissed by whichever later step ends that chain.
 */
package com.quabetro.qtmaster.ui.home.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.base.BaseActivity;
import com.quabetro.qtmaster.model.net.ApiException;
import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.home.adapter.ZzRzAdapter;
import com.quabetro.qtmaster.ui.home.bean.ImgResponse;
import com.quabetro.qtmaster.ui.home.bean.SaveImgResponse;
import com.quabetro.qtmaster.ui.home.bean.UserInfoRequest;

import app.binding.ListPageBinding;
import app.common.ImageLoader;
import app.common.PermissionRequester;
import app.common.ToastUtil;
import image.ImageCompressor;
import statelayout.StateLayoutConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Binds to the shared list-page layout, so profile rows use that layout's generic ids such as
 * layoutTop, layoutSearch and sortText. Both the switch in onClick and the setters in loadUserInfo
 * depend on those ids staying the same.
 */
public class UserInfoActivity extends BaseActivity<ListPageBinding> implements View.OnClickListener {
    @Override
    public void initView() {

    }

    /**
     * Holds the last profile returned by getUserInfo; each successful load replaces it, possibly
     * with null.
     */
    public UserInfoRequest userInfo;
    /**
     * selectedType and selectedTitle are set by the layoutTop click and read only later, when
     * compression of the picked image finishes.
     */
    public String selectedType;
    public String selectedTitle;
    /**
     * The picked gallery image before compression, set in onActivityResult from the returned Uri.
     */
    public File selectedImageFile;
    @Override
    public void initData(){
        // The status view starts in its loading state and stays there until loadUserInfo switches
        // it to content, empty or error.
        viewBinding.statusView.setConfig(new StateLayoutConfig.Builder().build());
        viewBinding.statusView.setLoadingView(R.layout.loading);
        viewBinding.statusView.setEmptyView(R.layout.layout_no_data);
        viewBinding.statusView.setErrorView(R.layout.layout_network_error);
        viewBinding.statusView.showLoading();
        // Placeholders go on all three image views so something shows before loadImageList and
        // loadUserInfo replace them.
        ImageLoader.getInstance()
                .loadResImage(R.drawable.default_avatar, viewBinding.iconImage, 4);
        ImageLoader.getInstance()
                .loadResImage(R.drawable.default_avatar, viewBinding.arrowIcon, 4);
        ImageLoader.getInstance()
                .loadResImage(R.drawable.default_avatar, viewBinding.filterIcon, 4);
        viewBinding.includedBar.titleView.setText("个人信息");
        // Every registered view routes to onClick, which dispatches on the view id.
        viewBinding.includedBar.iconView.setOnClickListener(this);
        viewBinding.layoutList.setOnClickListener(this);
        viewBinding.countText.setOnClickListener(this);
        viewBinding.layoutEmpty.setOnClickListener(this);
        viewBinding.layoutBody.setOnClickListener(this);
        viewBinding.layoutFilter.setOnClickListener(this);
        viewBinding.layoutTop.setOnClickListener(this);
        viewBinding.layoutFooter.setOnClickListener(this);
        viewBinding.layoutSearch.setOnClickListener(this);
        viewBinding.layoutSort.setOnClickListener(this);

    }

    @Override
    public ListPageBinding createViewBinding() {
        return ListPageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layoutSearch: // 展示个人详细信息的布局
                startActivity(new Intent(this, UserIntroductionActivity.class));
                break;
            case R.id.layoutFooter:
                // ImageActivity gets its type and title as String extras: "3" with the personal
                // album title here, "2" with the real-photo album title below.
                Intent intent = new Intent(this, ImageActivity.class);
                intent.putExtra("type","3");
                intent.putExtra("title","个人相册");
                startActivity(intent);
                break;
            case R.id.layoutEmpty:
                Intent realPhotoIntent = new Intent(this, ImageActivity.class);
                realPhotoIntent.putExtra("type","2");
                realPhotoIntent.putExtra("title","实拍相册");
                startActivity(realPhotoIntent);
                break;
            case R.id.layoutFilter: // 展示认证信息
                Intent certificIntent = new Intent(this, CertificActivity.class);
                // rzType is sent as an int, unlike the String type extras given to ImageActivity.
                certificIntent.putExtra("rzType", 1);
                startActivity(certificIntent);
                break;
            case R.id.layoutTop:
                    // These are stored before asking for permission because the picked image only
                    // arrives later in onActivityResult, whose compression callback reads them.
                    // The type also decides whether saveImage shows its review toast, which it
                    // does only for "1".
                    selectedType = "1";
                    selectedTitle = "workerwear";
                    requestStoragePermission();
                break;
            case R.id.layoutList://管理互联岗位
                startActivity(new Intent(context, ConnectionPositionActivity.class));
                break;
            case R.id.countText:
                startActivity(new Intent(context, ServerProjectActivity.class));
                break;
            case R.id.layoutBody:
                startActivity(new Intent(this, SkillActivity.class));
                break;
            case R.id.layoutSort:
                // The number comes from the text loadUserInfo last wrote into sortText, so it is
                // only a real phone after a successful load.
                String phoneNumber = viewBinding.sortText.getText().toString();
                if (phoneNumber.isEmpty()) {
                    ToastUtil.showToast("暂无手机号");
                }else {
                    callPhone(phoneNumber);
                }
                break;

        }
    }

    /**
     * A grant opens the system image picker with request code 1001, the code onActivityResult
     * checks for. A permanent denial toasts and opens the app settings, while a plain denial only
     * toasts.
     */
    public final void requestStoragePermission() {
        PermissionRequester.create(this, PermissionRequester.READ_PERMISSIONS)
                .setTitle("存储权限申请")
                .setRationale("用于在添加、上传、发布、等场景中读取和写入相册和文件内容，是否同意申请")
                .request(new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onAllGranted() {
                        // 权限已授予，启动图库
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 1001);
                    }

                    @Override
                    public void onPermanentlyDenied(List<String> permissions) {
                        ToastUtil.showToast("权限被永久拒绝，请到设置中手动开启权限");
                        PermissionRequester.openAppSettings(context);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtil.showToast("权限被拒绝");
                    }
                });
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the platform result to PermissionRequester with a callback that matches
        // requestStoragePermission, except that a permanent denial here only toasts and does not
        // open settings.
        PermissionRequester.handleRequestResult(this, requestCode, permissions, grantResults,
                new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onAllGranted() {
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 1001);
                    }

                    @Override
                    public void onPermanentlyDenied(List<String> permissions) {
                        ToastUtil.showToast("权限被永久拒绝，请到设置中手动开启权限");
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtil.showToast("权限被拒绝");
                    }
                }
        );
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 1001 result with data and RESULT_OK goes on. A cancelled pick changes nothing,
        // and no loading dialog is shown.
        if (requestCode == 1001 && data != null) {
            if (requestCode == 1001 && resultCode == RESULT_OK) {
                selectedImageFile = getFileFromUri(data.getData());
                // Compression at quality 100 drives the rest of the chain. Its onStart shows the
                // loading dialog, which an error closes at once; otherwise the dialog stays open
                // until uploadImage or saveImage closes it.
                ImageCompressor.with(context)
                        .load(selectedImageFile)
                        .setQuality(100)
                        .setCallback(new image.CompressCallback() {
                            @Override
                            public void onStart() {
                                showLoading("");
                            }

                            @Override
                            public void onSuccess(File compressedFile) {
                                // 上传压缩后的图片
                                uploadImage(selectedType,selectedTitle,compressedFile );
                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissLoading();
                            }
                        }).start();
            }
        }
    }
    /**
     * Turns a picker Uri into a File by querying the MediaStore DATA column through managedQuery,
     * whose cursor is tied to the activity and is not closed here. If the first row holds a stored
     * file path, that path is used. A null cursor, a missing column, no row or an empty value all
     * fall back to uri.getPath().
     */
    public final File getFileFromUri(Uri uri) {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, filePathColumn, null, null, null);
        String picturePath;

        if (cursor == null) {
            picturePath = uri.getPath();
        } else {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // With no path column, no row or no path, the Uri's own path is used as well.
            picturePath = columnIndex != -1 && cursor.moveToFirst() ? cursor.getString(columnIndex) : null;
            if (TextUtils.isEmpty(picturePath)) picturePath = uri.getPath();
        }

        // If the fallback path is null too, the File constructor throws NullPointerException.
        return new File(picturePath);
    }
    /**
     * The file goes in the multipart field "image" and the title goes in the text part. The type
     * is not sent here; it is only passed on to saveImage. On the layoutTop path this
     * uploads "workerwear" and then saves with type "1".
     */
    public final void uploadImage(String type,String title, File imageFile) {
        // 创建请求体
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), imageFile);

        // MultipartBody.Part 用于上传文件
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", imageFile.getName(), requestFile);

        // 创建 RequestBody for type parameter
        RequestBody typeBody = RequestBody.create(MediaType.parse("text/plain"), title);

        // 调用服务接口上传图片
        RetrofitHelper.getInstance(context)
                .create()
                .uploadImg(typeBody,body)
                .enqueue(new RetrofitCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        if (response!=null){
                            // The string returned by the upload is stored as the image value. A
                            // null response skips the save step and closes the dialog.
                            saveImage(type,response);
                        } else {
                            dismissLoading();
                        }
                    }

                    // A failed upload only closes the dialog; no message is shown and saveImage is
                    // not called.
                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                    }
                });
    }
    /**
     * Saves the uploaded image string under the given type, and both callbacks close the loading
     * dialog first. A non-null response reloads the profile so counts and thumbnails catch up, and
     * type "1" also shows the under-review toast. A null response or an error ends the chain with
     * no reload.
     */
    public final void saveImage(String type,String image){
        RetrofitHelper.getInstance(context)
                .create()
                .saveImg(type,image)
                .enqueue(new RetrofitCallback<SaveImgResponse>() {
                    @Override
                    public void onSuccess(SaveImgResponse response) {
                        dismissLoading();
                        if (response!=null){
                            if (type.equals("1")){
                                ToastUtil.showToast("上传成功，审核通过后显示！");
                            }
                            loadUserInfo();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                    }
                });
    }
    @Override
    public void onResume() {
        super.onResume();
        loadUserInfo();
        loadImageList(1);
    }
    /**
     * Only the first entry is checked, and it is shown only when its status is 2. For example,
     * [status 1, status 2] shows the default avatar, because index 1 is never looked at. A null or
     * empty list also restores the default, while an error leaves whatever image is already there.
     */
    public final void loadImageList(int type){
        RetrofitHelper.getInstance(context).create().getImgList(type).enqueue(new RetrofitCallback<ArrayList<ImgResponse>>() {
            @Override
            public void onSuccess(ArrayList<ImgResponse> response) {
                if (response != null && response.size()>0 && response.get(0).getStatus()==2) {
                    ImageLoader.getInstance().loadRoundImageAlt(response.get(0).getImage(), viewBinding.iconImage, 4);
                } else {
                    ImageLoader.getInstance().loadResImage(R.drawable.default_avatar, viewBinding.iconImage, 4);
                }

            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     * Fetches the profile and stores it in userInfo. A null body shows the empty state and an
     * error shows the error view, so a failed reload hides content that earlier succeeded.
     */
    public final void loadUserInfo(){
        RetrofitHelper.getInstance(context)
                .create()
                .getUserInfo()
                .enqueue(new RetrofitCallback<UserInfoRequest>() {
                    @Override
                    public void onSuccess(UserInfoRequest response) {
                        userInfo = response;
                        if (userInfo != null) {
                            viewBinding.statusView.showContent();
                            // getCertific() gives both name and status. Status 1 to 4 map to
                            // unverified, under review, rejected and verified; any other value
                            // leaves statusText as it was.
                            viewBinding.filterText.setText(userInfo.getCertific().getName());
                            switch (userInfo.getCertific().getStatus()) {
                                case 1:
                                    viewBinding.statusText.setText("未认证");
                                    break;
                                case 2:
                                    viewBinding.statusText.setText("审核中");
                                    break;
                                case 3:
                                    viewBinding.statusText.setText("未通过");
                                    break;
                                case 4:
                                    viewBinding.statusText.setText("已认证");
                                    break;
                            }

                            // A positive count hides the empty hint and shows the total; count 5
                            // shows "共5张". The first list image goes on arrowIcon, so the list
                            // must be non-empty whenever the count is above zero. Otherwise the
                            // default image and the empty hint come back.
                            if (userInfo.getImage().getRealphoto()!=null && userInfo.getImage().getRealphoto().getCount() >0){
                                viewBinding.emptyText.setVisibility(View.GONE);
                                viewBinding.totalText.setVisibility(View.VISIBLE);
                                // 展示第一张图片
                                viewBinding.totalText.setText("共"+userInfo.getImage().getRealphoto().getCount()+"张");
                                ImageLoader.getInstance().loadRoundImageAlt(userInfo.getImage().getRealphoto().getList().get(0).getImage(), viewBinding.arrowIcon, 4);
                            }else {
                                ImageLoader.getInstance().loadResImage(R.drawable.default_avatar, viewBinding.arrowIcon, 4);
                                viewBinding.emptyText.setVisibility(View.VISIBLE);
                                viewBinding.totalText.setVisibility(View.GONE);
                            }

                            // Mirrors the real-photo block for the album, using hintText and
                            // priceText, showing the first image on filterIcon and loading it with
                            // loadRoundImage instead of loadRoundImageAlt.
                            if (userInfo.getImage().getAblum()!=null && userInfo.getImage().getAblum().getCount() >0) {
                                viewBinding.hintText.setVisibility(View.GONE);
                                viewBinding.priceText.setVisibility(View.VISIBLE);
                                viewBinding.priceText.setText("共"+userInfo.getImage().getAblum().getCount()+"张");
                                ImageLoader.getInstance().loadRoundImage(userInfo.getImage().getAblum().getList().get(0).getImage(), viewBinding.filterIcon, 4);

                            } else {
                                viewBinding.hintText.setVisibility(View.VISIBLE);
                                viewBinding.priceText.setVisibility(View.GONE);
                                ImageLoader.getInstance().loadResImage(R.drawable.default_avatar, viewBinding.filterIcon, 4);

                            }

                            // Joins the roles with commas and no trailing comma, so ["A","B","C"]
                            // becomes "A,B,C". A single role stays as it is and an empty list
                            // gives an empty string.
                            StringBuffer workerRole = new StringBuffer();
                            if (userInfo.getWorker_role().size() > 0) {
                                for (int i = 0; i < userInfo.getWorker_role().size(); i++) {
                                    if (i == userInfo.getWorker_role().size() - 1) {
                                        workerRole.append(userInfo.getWorker_role().get(i));
                                    } else {
                                        workerRole.append(userInfo.getWorker_role().get(i) + ",");
                                    }
                                }
                            }

                            List<UserInfoRequest.WorkerIdentifyBean> workerIdentifyBeanList = response.getWorker_identify();

                            // A new adapter and a 3-column grid are built on every load, replacing
                            // the previous ones. A click on any item opens ZzRzActivity without
                            // extras, whatever the position.
                            BaseQuickAdapter<UserInfoRequest.WorkerIdentifyBean, BaseViewHolder> adapter = new ZzRzAdapter(workerIdentifyBeanList);
                            viewBinding.recyclerList.setLayoutManager(new GridLayoutManager(context, 3));
                            viewBinding.recyclerList.setAdapter(adapter);
                            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    Intent intent = new Intent(context, ZzRzActivity.class);
                                    startActivity(intent);
                                }
                            });

                            viewBinding.subtitleText.setText(workerRole);
                            viewBinding.headerText.setText(userInfo.getBrief());
                            // The item count gets the 项 suffix, so 4 shows as "4项"; clicking
                            // countText opens ServerProjectActivity.
                            viewBinding.countText.setText(userInfo.getItem()+"项");
                            viewBinding.dateText.setText(userInfo.getPosition());
                            // This phone text is what the layoutSort click reads and dials, and an
                            // empty value there gives the no-phone toast.
                            viewBinding.sortText.setText(userInfo.getPhone());
                        } else {
                            viewBinding.statusView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        viewBinding.statusView.showError();
                    }
                });
    }
}
