/*
 * Runs the real-name verification screen, which loads the account's verification status, lets the
 * user upload three photos, and submits name, ID number and photo URLs for review. onResume and
 * pull-to-refresh call loadCertificate, which stores the status in Constants.shopStatus and sets
 * the button text, form contents and whether the form is locked. Back handling later reads that
 * shared status. A photo tap records the slot in pickType, asks for storage permission and opens
 * the gallery with request code 1001. onActivityResult resolves the chosen file, compresses it and
 * uploads it, and the URL the server returns goes into the field for that slot, where
 * submitCertificate checks for it.
 */
package com.quabetro.qtmaster.ui.home.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.RequiresApi;

import app.binding.EditFormBinding;
import app.common.ImageLoader;
import app.common.PermissionRequester;
import app.common.PrefsUtil;
import app.common.ToastUtil;

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.base.BaseActivity;
import com.quabetro.qtmaster.model.net.ApiException;
import com.quabetro.qtmaster.model.net.Constants;
import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.home.bean.GetCertificResponse;
import com.quabetro.qtmaster.ui.home.bean.SetCerTificBean;
import com.quabetro.qtmaster.ui.login.LoginActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import image.CompressCallback;
import image.ImageCompressor;

import java.io.File;
import java.util.List;

import statelayout.StateLayoutConfig;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CertificActivity extends BaseActivity<EditFormBinding> implements View.OnClickListener {
    /**
     * File resolved from the most recently picked gallery image; each pick replaces it before
     * compression.
     */
    public File photoFile;
    /**
     * Sent as the text part of every upload; the shown code never changes it.
     */
    public String authType = "auth";
    /**
     * Slot of the pending pick (1, 2 or 3), set on tap and read only when compression succeeds.
     */
    public int pickType;
    /**
     * The three URL fields stay null until an upload for that slot succeeds; fillForm does not set
     * them, so a submission needs all three uploads in the current session.
     */
    public String realPhotoUrl;
    public String idCardFrontUrl;
    public String idCardBackUrl;
    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // A missing extra defaults to 0, which shows the logout button.
        int rzType = getIntent().getIntExtra("rzType", 0);
        if (rzType == 0) {
            viewBinding.logoutImage.setVisibility(View.VISIBLE);
        } else {
            viewBinding.logoutImage.setVisibility(View.GONE);
        }
        // The state layout starts in loading; only loadCertificate's callbacks switch it to
        // content or error.
        viewBinding.statusView.setConfig(new StateLayoutConfig.Builder().build());
        viewBinding.statusView.setLoadingView(R.layout.loading);
        viewBinding.statusView.setEmptyView(R.layout.layout_no_data);
        viewBinding.statusView.setErrorView(R.layout.layout_network_error);
        viewBinding.statusView.showLoading();
        viewBinding.toolbarBinding.titleView.setText("实名认证");
        viewBinding.toolbarBinding.iconView.setOnClickListener(this);
        viewBinding.photoImage.setOnClickListener(this);
        viewBinding.idFrontImage.setOnClickListener(this);
        viewBinding.idBackImage.setOnClickListener(this);
        viewBinding.submitButton.setOnClickListener(this);
        viewBinding.logoutImage.setOnClickListener(this);
        // Pull-to-refresh reloads the status; both load callbacks end the refresh.
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadCertificate();
            }
        });
        // The agreement text is blue while checked and grey otherwise; setChecked in fillForm also
        // fires this listener when the state changes.
        viewBinding.agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    viewBinding.agreementText.setTextColor(getResources().getColor(R.color.blue));
                } else {
                    viewBinding.agreementText.setTextColor(Color.parseColor("#808080"));
                }
            }
        });
    }

    // 申请存储权限，获准后打开相册选图
    public final void requestStoragePermissionAndPick() {
        PermissionRequester.create(CertificActivity.this, PermissionRequester.READ_PERMISSIONS)
                .setTitle("存储权限申请")
                .setRationale("用于在添加、上传、发布、等场景中读取和写入相册和文件内容，是否同意申请")
                .request(new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onAllGranted() {
                        // Request code 1001 is the one onActivityResult waits for.
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 1001);
                    }

                    @Override
                    public void onPermanentlyDenied(List<String> permanentDeniedList) {
                        ToastUtil.showToast("权限被永久拒绝，请到设置中手动开启权限");
                        // After a permanent denial the user is sent to the app's settings page,
                        // since the system dialog will no longer appear.
                        PermissionRequester.openAppSettings(context);
                    }

                    @Override
                    public void onDenied(List<String> deniedList) {
                        ToastUtil.showToast("权限被拒绝");
                    }
                });
    }


    public final void loadCertificate() {
        // Status 4 and 2 fill the form and lock it. Status 3 unlocks it without filling. Any other
        // value, such as 0, shows the submit label and unlocks it. For example, status 2 gives
        // "审核中" with locked fields.
        RetrofitHelper.getInstance(context).create().getcertific().enqueue(new RetrofitCallback<GetCertificResponse>() {
            @Override
            public void onSuccess(GetCertificResponse data) {
                // Shared with onBackPressed and the back icon, which close the whole task unless
                // this is 4.
                Constants.shopStatus = data.getStatus();
                viewBinding.statusView.showContent();
                viewBinding.refreshLayout.finishRefresh();
                if (data.getStatus() == 4) {
                    viewBinding.submitButton.setText("已认证");
                    fillForm(data);
                    setFormEnabled(false);
                }else if (data.getStatus() == 3) {
                    viewBinding.submitButton.setText("未通过\n重新提交");
                    setFormEnabled( true);
                }else if (data.getStatus() == 2) {
                    viewBinding.submitButton.setText("审核中");
                    fillForm(data);
                    setFormEnabled(false);
                }else{
                    viewBinding.submitButton.setText("提交认证");
                    setFormEnabled( true);
                }
            }

            @Override
            public void onError(ApiException e) {
                viewBinding.statusView.showError();
                // Passing false marks the refresh as failed instead of successful.
                viewBinding.refreshLayout.finishRefresh(false);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is used only when the request code matches, data is present and the pick
        // returned RESULT_OK.
        if (requestCode == 1001 && data != null) {
            if (requestCode == 1001 && resultCode == RESULT_OK) {
                photoFile = getFileFromUri(data.getData());
                ImageCompressor.with(context)
                        .load(photoFile)
                        .setQuality(100)
                        .setCallback(new CompressCallback() {
                            @Override
                            public void onSuccess(File compressedFile) {
                                // pickType is read here, when compression finishes, so the slot is
                                // the one last tapped.
                                uploadImage(pickType, authType, compressedFile);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On a compression failure the loading dialog closes with no
                                // message and nothing is uploaded.
                                dismissLoading();
                            }

                            @Override
                            public void onStart() {
                                // The loading dialog opened here stays up through the upload and
                                // is closed in uploadImage's callbacks.
                                showLoading("");
                            }
                        })
                        .start();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        // The flag is reset before leaving. With a status other than 4, finishAffinity also closes
        // activities below this one in the task; with 4, only this screen closes.
        RetrofitCallback.resetLoginJumpFlag();
        if (Constants.shopStatus != 4) {
            finishAffinity();
        } else {
            finish();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The toolbar back icon repeats onBackPressed, but here the flag is reset only on the
        // finishAffinity branch.
        if (id == R.id.back) {
            if (Constants.shopStatus != 4) {
                finishAffinity();
                RetrofitCallback.resetLoginJumpFlag();
            } else {
                finish();
            }
        } else if (id == R.id.sr_img) {
            // The slot has to be stored before the permission request, because the result arrives
            // in later callbacks that carry no slot.
            pickType = 1;
            requestStoragePermissionAndPick();
        } else if (id == R.id.sfz_z) {
            pickType = 2;
            requestStoragePermissionAndPick();
        } else if (id == R.id.sfz_f) {
            pickType = 3;
            requestStoragePermissionAndPick();
        } else if (id == R.id.rz_bt) {
            submitCertificate();
        } else if (id == R.id.login_out_img) {
            // Logout overwrites the stored login flag, user id, token and worker id, then opens
            // the login screen and closes this one.
            PrefsUtil.putBoolean(context,"isLogin",false);
            PrefsUtil.putString(context,"userid","");
            PrefsUtil.putString(context,"token","");
            PrefsUtil.putString(context,"workerid","");
            startActivity(new Intent(context, LoginActivity.class));
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the system permission result back to PermissionRequester. The grant path opens the
        // same gallery pick, but a permanent denial here only shows a toast and does not open
        // settings.
        PermissionRequester.handleRequestResult(this, requestCode, permissions, grantResults, new PermissionRequester.PermissionCallback() {
            @Override
            public void onAllGranted() {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 1001);
            }

            @Override
            public void onPermanentlyDenied(List<String> permanentDeniedList) {
                ToastUtil.showToast("权限被永久拒绝，请到设置中手动开启权限");
            }

            @Override
            public void onDenied(List<String> deniedList) {
                ToastUtil.showToast("权限被拒绝");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, including coming back from the gallery or
        // settings.
        loadCertificate();
    }

    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    public final void submitCertificate() {
        // Fields are checked in order: name, ID number, live photo, ID front, ID back. The first
        // empty one shows its toast and returns without a request. Text fields use isEmpty, so
        // whitespace-only input passes.
        SetCerTificBean setCerTificBean = new SetCerTificBean();
        if (!viewBinding.nameEditText.getText().toString().isEmpty()) {
            setCerTificBean.setName(viewBinding.nameEditText.getText().toString());
        } else {
            ToastUtil.showToast("姓名不能为空");
            return;
        }
        if (!viewBinding.idCardEditText.getText().toString().isEmpty()) {
            setCerTificBean.setIDnumber(viewBinding.idCardEditText.getText().toString());
        } else {
            ToastUtil.showToast("身份证号不能为空");
            return;
        }
        if (!TextUtils.isEmpty(realPhotoUrl)) {
            setCerTificBean.setRealphoto(realPhotoUrl);
        } else {
            ToastUtil.showToast("实拍照片不能为空");
            return;
        }
        if(!TextUtils.isEmpty(idCardFrontUrl)){
            setCerTificBean.setIDcardfront(idCardFrontUrl);
        }else{
            ToastUtil.showToast("人像面照片不能为空");
            return;
        }
        if(!TextUtils.isEmpty(idCardBackUrl)){
            setCerTificBean.setIDcardback(idCardBackUrl);
        }else{
            ToastUtil.showToast("国徽面照片不能为空");
            return;
        }
        if (viewBinding.agreeCheckBox.isChecked()) {
            // The checkbox maps to is_special as 1 when checked and 0 when not.
            setCerTificBean.setIs_special(1);
        } else {
            setCerTificBean.setIs_special(0);
        }
        RetrofitHelper.getInstance(context).create().setCertific(setCerTificBean).enqueue(new RetrofitCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // A null body gives no message and no reload; a non-null body reloads, which
                // usually changes the status and relocks the form.
                if (data != null) {
                    ToastUtil.showToast("提交成功，等待审核");
                    loadCertificate();
                }
            }

            @Override
            public void onError(ApiException e) {
                // Server and network errors show the exception's message directly.
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    /**
     * Locking uses only focusable (in touch mode too) and clickable, so the views keep their
     * enabled look. Disabling loginButton also blocks resubmission while under review or certified.
     */
    public final void setFormEnabled(boolean enabled) {
        // Both focus flags have to be cleared, or a tap in touch mode would still focus the field
        // and open the keyboard.
        viewBinding.nameEditText.setFocusable(enabled);
        viewBinding.idCardEditText.setFocusable(enabled);
        viewBinding.nameEditText.setFocusableInTouchMode(enabled);
        viewBinding.idCardEditText.setFocusableInTouchMode(enabled);
        viewBinding.photoImage.setClickable(enabled);
        viewBinding.idFrontImage.setClickable(enabled);
        viewBinding.idBackImage.setClickable(enabled);
        viewBinding.submitButton.setClickable(enabled);
        viewBinding.agreeCheckBox.setClickable(enabled);
    }

    /**
     * Only the views are filled; the upload URL fields keep their current values. Images load with
     * a corner radius of 4.
     */
    public final void fillForm(GetCertificResponse data) {
        viewBinding.nameEditText.setText(data.getName());
        viewBinding.idCardEditText.setText(data.getIDnumber());
        viewBinding.agreeCheckBox.setChecked(data.getIs_special()==1);
        // 加载实拍照片
        ImageLoader.getInstance().loadRoundImage(data.getRealphoto(), viewBinding.photoImage, 4);
        // 加载人像面照片
        ImageLoader.getInstance().loadRoundImage(data.getIDcardfront(), viewBinding.idFrontImage, 4);
        // 加载国徽面照片
        ImageLoader.getInstance().loadRoundImage(data.getIDcardback(), viewBinding.idBackImage, 4);
    }

    public final void uploadImage(final int slot, String type, File compressedFile) {
        // The multipart request has the file under form field "image" with its own file name, plus
        // the type as a plain-text body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), compressedFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", compressedFile.getName(), requestBody);
        RequestBody typeBody = RequestBody.create(MediaType.parse("text/plain"), type);
        RetrofitHelper.getInstance(context).create().uploadImg(typeBody, body).enqueue(new RetrofitCallback<String>() {
            @Override
            public void onSuccess(String data) {
                dismissLoading();
                // A null URL counts as a failed upload and leaves every slot unchanged.
                if (data != null) {
                    // Slot mapping: 1 is the live photo shown in sr_img, 2 is the ID front shown
                    // in sfz_z, and any other value is the ID back shown in sfz_f.
                    if(slot==1){
                        realPhotoUrl = data;
                        ImageLoader.getInstance().loadRoundImage(data, viewBinding.photoImage, 4);
                    } else if (slot==2) {
                        idCardFrontUrl = data;
                        ImageLoader.getInstance().loadRoundImage(data, viewBinding.idFrontImage, 4);
                    }else{
                        idCardBackUrl = data;
                        ImageLoader.getInstance().loadRoundImage(data, viewBinding.idBackImage, 4);
                    }
                } else {
                    ToastUtil.showToast("上传失败");
                }
            }

            @Override
            public void onError(ApiException e) {
                dismissLoading();
                ToastUtil.showToast("上传失败");
            }
        });
    }

    public final File getFileFromUri(Uri uri) {
        String imagePath = null;
        // Asks the media provider for the file-path column of the picked item.
        Cursor cursor = managedQuery(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            // With no cursor, the Uri's path is used as the file path.
            imagePath = uri.getPath();
        } else {
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // With no path column, no row or no path, the Uri's own path is used as well.
            imagePath = columnIndex != -1 && cursor.moveToFirst() ? cursor.getString(columnIndex) : null;
            if (TextUtils.isEmpty(imagePath)) imagePath = uri.getPath();
        }
        return new File(imagePath);
    }

    @Override
    public EditFormBinding createViewBinding() {
        // Inflates the form layout that every viewBinding reference in this screen relies on.
        return EditFormBinding.inflate(getLayoutInflater());
    }
}
