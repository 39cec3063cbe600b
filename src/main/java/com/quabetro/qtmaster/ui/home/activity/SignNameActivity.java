/*
 * Captures a drawn signature and submits it. On confirm, the pad's bitmap is written as a PNG into
 * a "Signatures" folder under the app's external pictures directory. That file is uploaded as a
 * multipart request, and the string the upload returns is passed to signName. The calls form one
 * chain: onClick saves the file, shows loading, then runs uploadSignatureImage, which on success
 * runs submitSignName. The loading dialog is dismissed at the end of that chain or at the step
 * that fails.
 */
package com.quabetro.qtmaster.ui.home.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import app.binding.SignatureBinding;

import app.common.ToastUtil;

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.base.BaseActivity;
import com.quabetro.qtmaster.model.net.ApiException;
import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.home.bean.SignNameBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 电子签名
 */
public class SignNameActivity extends BaseActivity<SignatureBinding> implements View.OnClickListener {

    @Override
    public SignatureBinding createViewBinding() {
        return SignatureBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {}

    @Override
    public void initData() {
        viewBinding.titleLayout.titleView.setText("电子签名");
        viewBinding.titleLayout.iconView.setOnClickListener(this);
        viewBinding.clear.setOnClickListener(this);
        viewBinding.save.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:                     // 返回
                finish();
                break;
            case R.id.clear:                    // 清空
                // Clearing only resets the pad. Files written earlier are left in place.
                viewBinding.signPad.clear();
                break;
            case R.id.confir_tv:                // 签名，上传
                Bitmap bitmap = viewBinding.signPad.getSignatureBitmap();
                // PNG is passed, so the file name ends in .png.
                File signImg = saveSignatureFile(context, bitmap, Bitmap.CompressFormat.PNG);
                // A signature that could not be saved is not uploaded.
                if (signImg == null) {
                    ToastUtil.showToast("上传失败");
                    break;
                }
                // Loading is shown only after the file exists. From here the upload callbacks or
                // submitSignName must dismiss it.
                showLoading("");
                uploadSignatureImage("workername", signImg);
                break;
            default:
                break;
        }
    }

    public final File saveSignatureFile(Context context, Bitmap bitmap, Bitmap.CompressFormat format) {
        // A null bitmap or context returns null, which onClick reports as a failed upload.
        if (bitmap == null || context == null) {
            return null;
        }

        // The result of mkdirs is not checked. If the folder cannot be made, opening the stream
        // throws an IOException and the method returns null.
        File directory = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Signatures");
        if (!directory.exists()) {
            directory.mkdirs();
        }

        // The name has a resolution of one second, in the pattern SIGN_yyyyMMdd_HHmmss.png. Two
        // saves within the same second use the same name, and the second one overwrites the first.
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        String filename = "SIGN_" + timestamp + (format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg");
        File file = new File(directory, filename);

        // try-with-resources closes the stream on both the success and the failure path.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 matters only for JPEG, because Android's PNG compression is lossless and
            // ignores it.
            bitmap.compress(format, 100, out);
            out.flush();

            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 提交签名地址
     */
    public final void submitSignName(String url) {
        RetrofitHelper.getInstance(context).create().signName(url).enqueue(new RetrofitCallback<SignNameBean>() {
            @Override
            public void onSuccess(SignNameBean data) {
                dismissLoading();
                // A null result dismisses loading without any message and keeps the screen open.
                if (data != null) {
                    ToastUtil.showToast("签约成功！");
                    finish();
                }
            }

            @Override
            public void onError(ApiException apiException) {
                dismissLoading();
            }
        });
    }

    /**
     * 上传签名图片
     */
    public final void uploadSignatureImage(String workerName, File file) {
        // 1. 创建 RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        // The file goes in the multipart field "image" under its own name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);

        // The worker name is sent as a plain-text part. onClick passes the literal "workername".
        RequestBody name = RequestBody.create(MediaType.parse("text/plain"), workerName);

        // 2. 使用 Retrofit 实例调用接口
        RetrofitHelper.getInstance(context).create().uploadImg(name, body).enqueue(new RetrofitCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // The returned string is used as the image address for signName, and loading stays
                // up until that request answers.
                if (data != null) {
                    submitSignName(data);
                }
                else {
                    dismissLoading();
                    ToastUtil.showToast("上传失败");
                }
            }

            @Override
            public void onError(ApiException apiException) {
                dismissLoading();
                ToastUtil.showToast("上传失败");
            }
        });
    }
}
