/*
 * Lets the user upload certificate photos for five numbered types (2 to 6) and shows each type's
 * current review status. Each time the screen resumes it fetches the status list and paints a
 * thumbnail and colored status line per type. Tapping a type button records the type in
 * selectedType, asks for storage permission and opens the gallery picker. The picked image is
 * resolved to a File, compressed, uploaded as multipart, and the returned string is submitted with
 * the type, after which the status list is fetched again.
 */
package com.quabetro.qtmaster.ui.home.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.base.BaseActivity;
import com.quabetro.qtmaster.model.net.ApiException;
import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.home.bean.ZzResponse;
import com.quabetro.qtmaster.ui.home.bean.ZzRzResponse;

import image.CompressCallback;
import image.ImageCompressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import statelayout.StateLayoutConfig;

import binding.ActivityZzRzBinding;

import app.common.PermissionRequester;
import app.common.ToastUtil;
import app.common.ImageLoader;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Registers itself as the click listener for the title bar icon and the five type buttons, so
 * every tap goes through onClick.
 */
public class ZzRzActivity extends BaseActivity<ActivityZzRzBinding> implements View.OnClickListener {
    /**
     * Request code that ties the gallery intent to onActivityResult; any other request code is
     * ignored there.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 1001;
    /**
     * Type chosen by the last button tap (2 to 6); it is read only later, after compression, so
     * the picked image is filed under the most recently tapped type.
     */
    public int selectedType;

    @Override
    public void initView() {
    }

    @Override
    public ActivityZzRzBinding createViewBinding() {
        return ActivityZzRzBinding.inflate(getLayoutInflater());
    }

    /**
     * Sets up the loading, empty and error views of the state layout and shows loading; the status
     * request that replaces it is started from onResume, not here.
     */
    @Override
    public void initData() {
        viewBinding.stateLayout.setConfig(new StateLayoutConfig.Builder().build());
        viewBinding.stateLayout.setLoadingView(R.layout.loading);
        viewBinding.stateLayout.setEmptyView(R.layout.layout_no_data);
        viewBinding.stateLayout.setErrorView(R.layout.layout_network_error);

        viewBinding.stateLayout.showLoading();

        viewBinding.titleBar.titleView.setText("资质认证");
        // The title bar icon and the type buttons share this activity's onClick, which dispatches
        // on the view id.
        viewBinding.titleBar.iconView.setOnClickListener(this);

        viewBinding.type2Button.setOnClickListener(this);
        viewBinding.type3Button.setOnClickListener(this);
        viewBinding.type4Button.setOnClickListener(this);
        viewBinding.type5Button.setOnClickListener(this);
        viewBinding.type6Button.setOnClickListener(this);

    }

    /**
     * Fetches the certificate list and writes each entry into the view pair for its type. Entries
     * whose type is outside 2 to 6 are skipped, and a status other than 1, 2 or 3 leaves that
     * type's text unchanged. If two entries share a type, the later one in the list wins.
     */
    public final void loadCertificateStatus() {
        RetrofitHelper.getInstance(context)
                .create()
                .getZz()
                .enqueue(new RetrofitCallback<ArrayList<ZzResponse>>() {
                    @Override
                    public void onSuccess(ArrayList<ZzResponse> response) {
                        // Content is shown on any success, including a null or empty list; in that
                        // case the views keep their layout defaults.
                        viewBinding.stateLayout.showContent();

                        if (response != null && response.size() > 0) {
                            for (int i = 0; i < response.size(); i++) {
                                ZzResponse zzResponse = response.get(i);
                                // Each type branch follows the same pattern: load the image with
                                // rounded corners of radius 4, then choose a text and color from
                                // the status. For example, type 3 with status 2 shows the
                                // rejection prefix followed by getReason() in the red color.
                                if (zzResponse.getType() == 2) {
                                    ImageLoader.getInstance().loadRoundImage(zzResponse.getImage(), viewBinding.type2Image, 4);
                                    // Status 1 is pending review, status 2 is rejected with a
                                    // reason appended, and status 3 is approved with a
                                    // type-specific message.
                                    if (zzResponse.getStatus() == 1) {
                                        viewBinding.type2Status.setText("已上传：平台将在3个工作日内审核");
                                        viewBinding.type2Status.setTextColor(Color.parseColor("#2878FF"));
                                    } else if (zzResponse.getStatus() == 2) {
                                        viewBinding.type2Status.setText("审核未通过：" + zzResponse.getReason());
                                        viewBinding.type2Status.setTextColor(Color.parseColor("#EA002F"));
                                    } else if (zzResponse.getStatus() == 3) {
                                        viewBinding.type2Status.setText("审核已通过：有效从业资格证");
                                        viewBinding.type2Status.setTextColor(Color.parseColor("#08CC7E"));
                                    }
                                }
                                else if (zzResponse.getType() == 3) {
                                    ImageLoader.getInstance().loadRoundImage(zzResponse.getImage(), viewBinding.type3Image, 4);
                                    if (zzResponse.getStatus() == 1) {
                                        viewBinding.type3Status.setText("已上传：平台将在3个工作日内审核");
                                        viewBinding.type3Status.setTextColor(Color.parseColor("#2878FF"));
                                    } else if (zzResponse.getStatus() == 2) {
                                        viewBinding.type3Status.setText("审核未通过：" + zzResponse.getReason());
                                        viewBinding.type3Status.setTextColor(Color.parseColor("#EA002F"));
                                    } else if (zzResponse.getStatus() == 3) {
                                        viewBinding.type3Status.setText("审核已通过：有效健康证");
                                        viewBinding.type3Status.setTextColor(Color.parseColor("#08CC7E"));
                                    }
                                }
                                else if (zzResponse.getType() == 4) {
                                    ImageLoader.getInstance().loadRoundImage(zzResponse.getImage(), viewBinding.type4Image, 4);
                                    if (zzResponse.getStatus() == 1) {
                                        viewBinding.type4Status.setText("已上传：平台将在3个工作日内审核");
                                        viewBinding.type4Status.setTextColor(Color.parseColor("#2878FF"));
                                    } else if (zzResponse.getStatus() == 2) {
                                        viewBinding.type4Status.setText("审核未通过：" + zzResponse.getReason());
                                        viewBinding.type4Status.setTextColor(Color.parseColor("#EA002F"));
                                    } else if (zzResponse.getStatus() == 3) {
                                        viewBinding.type4Status.setText("审核已通过：有效无犯罪记录证明");
                                        viewBinding.type4Status.setTextColor(Color.parseColor("#08CC7E"));
                                    }
                                }
                                else if (zzResponse.getType() == 5) {
                                    ImageLoader.getInstance().loadRoundImage(zzResponse.getImage(), viewBinding.type5Image, 4);
                                    if (zzResponse.getStatus() == 1) {
                                        viewBinding.type5Status.setText("已上传：平台将在3个工作日内审核");
                                        viewBinding.type5Status.setTextColor(Color.parseColor("#2878FF"));
                                    } else if (zzResponse.getStatus() == 2) {
                                        viewBinding.type5Status.setText("审核未通过：" + zzResponse.getReason());
                                        viewBinding.type5Status.setTextColor(Color.parseColor("#EA002F"));
                                    } else if (zzResponse.getStatus() == 3) {
                                        viewBinding.type5Status.setText("审核已通过：有效学历证明");
                                        viewBinding.type5Status.setTextColor(Color.parseColor("#08CC7E"));
                                    }
                                }
                                else if (zzResponse.getType() == 6) {
                                    ImageLoader.getInstance().loadRoundImage(zzResponse.getImage(), viewBinding.type6Image, 4);
                                    if (zzResponse.getStatus() == 1) {
                                        viewBinding.type6Status.setText("已上传：平台将在3个工作日内审核");
                                        viewBinding.type6Status.setTextColor(Color.parseColor("#2878FF"));
                                    } else if (zzResponse.getStatus() == 2) {
                                        viewBinding.type6Status.setText("审核未通过：" + zzResponse.getReason());
                                        viewBinding.type6Status.setTextColor(Color.parseColor("#EA002F"));
                                    } else if (zzResponse.getStatus() == 3) {
                                        viewBinding.type6Status.setText("审核已通过：有效其他证明");
                                        viewBinding.type6Status.setTextColor(Color.parseColor("#08CC7E"));
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On a failed status fetch the whole content is replaced by the network
                        // error view until the next successful load.
                        viewBinding.stateLayout.showError();
                    }
                });
    }

    /**
     * First of the two upload requests: it sends the compressed file and, on a non-null reply,
     * passes that reply to submitIdentify as the image value. The loading dialog opened in the
     * compressor's onStart stays up until one of the two requests ends.
     */
    public final void uploadImage(int type,File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        // The form field is named image and carries the file's own name; the server receives the
        // bytes under the generic image media type.
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        // A plain-text part with the fixed value prove is sent beside the file in the same
        // multipart request.
        RequestBody name = RequestBody.create(MediaType.parse("text/plain"), "prove");
        //上传图片
        RetrofitHelper.getInstance(context)
                .create()
                .uploadImg(name, body)
                .enqueue(new RetrofitCallback<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showToast("上传失败");
                        // Closes the dialog on a network or API failure so the screen is not left
                        // blocked.
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(String response) {
                        // With a link the dialog is not closed here; submitIdentify closes it
                        // once the second request finishes.
                        if (response != null) {
                            // 认证：
                            submitIdentify(type, response);
                        } else {
                            // A null reply counts as a failure: the user sees the same toast as a
                            // network error, and nothing is submitted.
                            ToastUtil.showToast("上传失败");
                            dismissLoading();
                        }
                    }
                });
    }

    /**
     * Second request: it records the uploaded image string against the type. It always closes the
     * loading dialog, and after a non-null reply it reloads the status list so the new pending
     * state appears.
     */
    public final void submitIdentify(int type, String image) {
        RetrofitHelper.getInstance(context)
                .create()
                .addIdentify(type, image)
                .enqueue(new RetrofitCallback<ZzRzResponse>() {
                    @Override
                    public void onSuccess(ZzRzResponse response) {
                        dismissLoading();
                        // A null body still closes the dialog but shows no toast and does not
                        // refresh.
                        if (response != null) {
                            ToastUtil.showToast("上传成功！");
                            loadCertificateStatus();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissLoading();
                        // Shows the server or network message from the exception instead of a
                        // fixed text.
                        ToastUtil.showToast(e.getMessage());
                    }
                });
    }

    /**
     * Maps each type button id to a type number before opening the picker, so selectedType is set
     * before the permission request and the picker start. The back id finishes the activity, and
     * unknown ids do nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cyzg_btn) {
            selectedType = 2;
            openImagePicker();
        } else if (id == R.id.jk_btn) {
            selectedType = 3;
            openImagePicker();
        } else if (id == R.id.no_fz_btn) {
            selectedType = 4;
            openImagePicker();
        }  else if (id == R.id.xl_btn) {
            selectedType = 5;
            openImagePicker();
        } else if (id == R.id.other_btn) {
            selectedType = 6;
            openImagePicker();
        } else if (id == R.id.back) {
            finish();
        }
    }

    /**
     * Picking always goes through the permission request; the gallery opens only from its granted
     * callback.
     */
    public final void openImagePicker() {
        requestStoragePermission();
    }

    /**
     * Asks for the read permissions with a title and rationale. When all are granted it opens the
     * system gallery for images at once; a denial only shows a toast, and a permanent denial also
     * opens the app settings.
     */
    public final void requestStoragePermission() {
        PermissionRequester.create(this, PermissionRequester.READ_PERMISSIONS)
                .setTitle("存储权限申请")
                .setRationale("用于在添加、上传、发布、等场景中读取和写入相册和文件内容，是否同意申请")
                .request(new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onAllGranted() {
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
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

    /**
     * Handles only a picker result carrying data with RESULT_OK; a cancelled picker returns no
     * data, so nothing happens. The picked file is compressed at quality 100 before upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_IMAGE && data != null) {
            if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK) {
                Uri uri = data.getData();
                // The Uri from the gallery is turned into a filesystem path because the compressor
                // is given a File.
                File file = getFileFromUri(uri);
                // 压缩后上传服务器
                ImageCompressor.with(context).load(file)
                        .setQuality(100)
                        .setCallback(new CompressCallback() {
                            @Override
                            public void onStart() {
                                // The loading dialog opens when compression starts and is closed
                                // by whichever later step ends the chain: compression error,
                                // upload failure or submit result.
                                showLoading("");
                            }

                            @Override
                            public void onSuccess(File file) {
                                // selectedType is read here, after the asynchronous compression,
                                // rather than being captured when the picker was opened.
                                uploadImage(selectedType, file);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A compression failure closes the dialog without a message and
                                // without uploading.
                                dismissLoading();
                            }
                        }).start();
            }
        }
    }

    /**
     * Resolves a content Uri to a File by querying the media DATA column; the path in the first
     * row is used when present. managedQuery ties the cursor to this activity's lifecycle, so it
     * is not closed here.
     */
    public final File getFileFromUri(Uri uri) {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, filePathColumn, null, null, null);
        String filePath;
        // If the query returns no cursor, the Uri's path is used directly, for example for a Uri
        // that already points at a file.
        if (cursor == null) {
            filePath = uri.getPath();
        } else {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // With no path column, no row or no path, the Uri's own path is used as well.
            filePath = columnIndex != -1 && cursor.moveToFirst() ? cursor.getString(columnIndex) : null;
            if (TextUtils.isEmpty(filePath)) filePath = uri.getPath();
        }
        // The File is only built from the path string; whether it exists is not checked before
        // compression.
        return new File(filePath);
    }

    /**
     * Routes the system permission result to the requester so the same outcomes apply: granted
     * opens the gallery, and a denial shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This callback repeats the one in requestStoragePermission. The difference is that a
        // permanent denial here only shows the toast and does not open settings.
        PermissionRequester.handleRequestResult(this, requestCode, permissions, grantResults,
                new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onAllGranted() {
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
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


    /**
     * Reloading on every resume also refreshes the statuses after returning from the gallery, from
     * the settings screen or from another activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        // This call is the only place, besides a successful submit, that fetches statuses, so it
        // is what takes the state layout out of its initial loading view.
        loadCertificateStatus();
    }
}
