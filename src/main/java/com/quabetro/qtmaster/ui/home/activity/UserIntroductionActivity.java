/*
 * Edits a user profile form: age, sex, nation, zodiac sign, home region, star sign, brief, height
 * and weight. initData wires the click listeners and parses the popup option lists from the
 * config.json asset into userInfoPopBean. Each onResume fetches the profile and fills every field
 * with its value or a placeholder containing "请选择". Row taps open either a birthday picker or an
 * option popup that writes the chosen text into the row's label. Submit reads the labels back,
 * turns placeholders into empty strings, posts them, and closes the screen once the server returns
 * data.
 */
package com.quabetro.qtmaster.ui.home.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FormPageBinding;
import app.common.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.base.BaseActivity;
import com.quabetro.qtmaster.model.net.ApiException;
import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.home.adapter.UserInfoPopAdapter;
import com.quabetro.qtmaster.ui.home.bean.UserInfoPopBean;
import com.quabetro.qtmaster.ui.home.bean.UserIntroductionResponse;
import dialog.BirthdayPickerDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class UserIntroductionActivity extends BaseActivity<FormPageBinding> implements View.OnClickListener {

    /**
     * The popup currently or last shown; each showOptionPopup call replaces it, an item click
     * dismisses it, and onDestroy dismisses whatever is left.
     */
    public PopupWindow optionPopup;
    /**
     * Source of the option lists for the five popup rows; it is filled once in initData, so
     * onClick depends on initData having run first.
     */
    public UserInfoPopBean userInfoPopBean;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The title bar views are looked up by id rather than taken from viewBinding.
        ImageView back = findViewById(R.id.back);
        TextView title = findViewById(R.id.title);
        title.setText("个人简介");
        back.setOnClickListener(this);
        viewBinding.layoutName.setOnClickListener(this);
        viewBinding.layoutPhone.setOnClickListener(this);
        viewBinding.layoutAddress.setOnClickListener(this);
        viewBinding.layoutRemark.setOnClickListener(this);
        viewBinding.layoutExtra.setOnClickListener(this);
        viewBinding.layoutButton.setOnClickListener(this);
        viewBinding.submitButton.setOnClickListener(this);

        // 解析
        String content = readAssetFile(this, "config.json");
        // The TypeToken supplies the Type for UserInfoPopBean; the asset is read and parsed on the
        // main thread once per activity creation.
        Gson gson = new Gson();
        Type type = new TypeToken<UserInfoPopBean>(){}.getType();
        userInfoPopBean = gson.fromJson(content, type);
    }

    @Override
    public FormPageBinding createViewBinding() {
        return FormPageBinding.inflate(getLayoutInflater());
    }

    /**
     * Lines are appended without their line breaks, which a JSON document tolerates because the
     * breaks are only whitespace. On an IOException the trace is printed and whatever was read so
     * far is returned, possibly an empty string.
     */
    public final String readAssetFile(Context context, String filename) {
        StringBuilder sb = new StringBuilder();
        try {
            InputStream is = context.getAssets().open(filename);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Runs on every onResume, so whatever the fields show is replaced with the server's values
     * each time the screen comes back into view.
     */
    public final void loadUserIntroduction() {
        RetrofitHelper.getInstance(context).create().getUserIntroduction().enqueue(new RetrofitCallback<UserIntroductionResponse>() {
            @Override
            public void onSuccess(UserIntroductionResponse data) {
                // A null response leaves every field as it was.
                if (data!=null) {
                    if (!TextUtils.isEmpty(data.getBrief())) {
                        viewBinding.noteInput.setText(data.getBrief());
                    }else {
                        viewBinding.noteInput.setHint("请输入简介内容");
                    }
                    viewBinding.labelNameText.setText(TextUtils.isEmpty(data.getAge_str()) ? "请选择年龄" : data.getAge_str() + "");
                    // 0 is unset and shows the placeholder; any other value but 1 shows as 女.
                    viewBinding.labelPhoneText.setText(data.getSex()==0 ? "请选择性别" : data.getSex()==1 ? "男" : "女");
                    viewBinding.labelAddressText.setText(TextUtils.isEmpty(data.getNation()) ? "请选择民族" : data.getNation());
                    viewBinding.remarkLabel.setText(TextUtils.isEmpty(data.getZoonsign()) ? "请选择属相" : data.getZoonsign());
                    viewBinding.extraLabel.setText(TextUtils.isEmpty(data.getLocation()) ? "请选择户籍" : data.getLocation());
                    viewBinding.buttonHintText.setText(TextUtils.isEmpty(data.getStarsign()) ? "请选择星座" : data.getStarsign());
                    // A weight of 0 means unset: the hint is shown and any existing text is left
                    // alone. A non-zero value is turned into text by string concatenation, so 65
                    // shows as "65".
                    if (data.getWeight()==0) {
                        viewBinding.codeInput.setHint("请输入体重");
                    }else {
                        viewBinding.codeInput.setText(""+data.getWeight());
                    }
                    if (data.getHeight()==0) {
                        viewBinding.phoneInput.setHint("请输入身高");
                    }else {
                        viewBinding.phoneInput.setText(""+data.getHeight());
                    }
                }
            }

            // Failures are ignored and the form keeps its current contents.
            @Override
            public void onError(ApiException e) {

            }
        });
    }

    /**
     * Builds a dropdown list under target from options. Picking row position writes that option's
     * show text into target, which saveUserIntroduction later reads back.
     */
    public final void showOptionPopup(TextView target, List<UserInfoPopBean.OptionItem> options) {
        View content = getLayoutInflater().inflate(R.layout.option_pop_layout, null);
        RecyclerView recycler = content.findViewById(R.id.recycler);
        BaseQuickAdapter<UserInfoPopBean.OptionItem, BaseViewHolder> adapter = new UserInfoPopAdapter(options);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                target.setText(options.get(position).getShowText());
                optionPopup.dismiss();
            }
        });

        // Created non-focusable, so the popup does not take input focus from the activity.
        optionPopup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // 设置宽度等于锚点 View 的宽度
        int anchorWidth = target != null ? target.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        // The width is read from the anchor at call time, so the list lines up with the tapped
        // label's current width.
        optionPopup.setWidth(anchorWidth);
        optionPopup.setTouchable(true);
        optionPopup.setOutsideTouchable(true);
        // An empty background drawable is set so that, together with setOutsideTouchable, a touch
        // outside the popup closes it.
        optionPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // 显示在锚点下方
        optionPopup.showAsDropDown(target, 0, 0);
    }

    /**
     * Each label whose text contains "请选择" is still a placeholder and is sent as an empty string.
     * Sex maps "男" to "1", any other chosen text to "2", and the placeholder to "". For example,
     * "女" is sent as "2". Height and weight are sent as typed, and are empty if never filled. The
     * loading indicator is shown by onClick before this runs, and both callbacks dismiss it.
     */
    public final void saveUserIntroduction() {
        HashMap<String, String> params  = new HashMap<>();
        params.put("age_str", !viewBinding.labelNameText.getText().toString().contains("请选择") ? viewBinding.labelNameText.getText().toString() : "");
        params.put("sex", !viewBinding.labelPhoneText.getText().toString().contains("请选择") ? viewBinding.labelPhoneText.getText().toString().equals("男") ? "1" : "2" : "");
        params.put("nation", !viewBinding.labelAddressText.getText().toString().contains("请选择") ? viewBinding.labelAddressText.getText().toString() : "");
        params.put("zoonsign", !viewBinding.remarkLabel.getText().toString().contains("请选择") ? viewBinding.remarkLabel.getText().toString() : "");
        params.put("location", !viewBinding.extraLabel.getText().toString().contains("请选择") ? viewBinding.extraLabel.getText().toString() : "");
        params.put("starsign", !viewBinding.buttonHintText.getText().toString().contains("请选择") ? viewBinding.buttonHintText.getText().toString() : "");
        // The brief's hint is not part of getText, so an untouched brief is sent as "".
        params.put("brief", !viewBinding.noteInput.getText().toString().contains("请选择") ? viewBinding.noteInput.getText().toString() : "");
        params.put("height", viewBinding.phoneInput.getText().toString());
        params.put("weight", viewBinding.codeInput.getText().toString());
        RetrofitHelper.getInstance(context).create().setBrief(params).enqueue(new RetrofitCallback<UserIntroductionResponse>() {
            @Override
            public void onSuccess(UserIntroductionResponse data) {
                dismissLoading();
                // Only a non-null response counts as saved. A null one just dismisses loading and
                // keeps the screen open.
                if (data != null) {
                    ToastUtil.showToast("保存成功");
                    finish();
                }
            }

            @Override
            public void onError(ApiException e) {
                dismissLoading();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layoutName:
                // 以当前生日文本打开日期选择框
                BirthdayPickerDialog dialog = BirthdayPickerDialog.newInstance(viewBinding.labelNameText.getText().toString(), "22");
                dialog.show(getSupportFragmentManager(), "birthday_picker");
                dialog.setOnBirthdaySelectedListener(new BirthdayPickerDialog.OnBirthdaySelectedListener() {
                    @Override
                    public void onBirthdaySelected(Date date) {
                        // 设置出生日期
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        viewBinding.labelNameText.setText(sdf.format(date));
                    }
                });
                break;
            case R.id.layoutPhone:
                // 调 弹出框 选择
                showOptionPopup(viewBinding.labelPhoneText, userInfoPopBean.getSex_option());
                break;
            case R.id.layoutAddress:
                // 调 弹出框 选择
                showOptionPopup(viewBinding.labelAddressText, userInfoPopBean.getNation_option());
                break;
            case R.id.layoutRemark:
                // 调 弹出框 选择
                showOptionPopup(viewBinding.remarkLabel, userInfoPopBean.getZoonsign_option());
                break;
            case R.id.layoutExtra:
                // 调 弹出框 选择
                showOptionPopup(viewBinding.extraLabel, userInfoPopBean.getLocation_option());
                break;
            case R.id.layoutButton:
                // 调 弹出框 选择
                showOptionPopup(viewBinding.buttonHintText, userInfoPopBean.getStarsign_option());
                break;
            case R.id.submitButton:
                // 提交修改
                showLoading("");
                saveUserIntroduction();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing an open popup here keeps its window from outliving the destroyed activity.
        if (optionPopup != null) {
            optionPopup.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here also refreshes the form after any screen opened from this one is closed.
        loadUserIntroduction();
    }
}
