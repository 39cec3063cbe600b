/*
 * Splash screen drawn edge to edge under a transparent status bar. On each resume it reads a
 * stored privacy flag. If the flag is set, a 5-second countdown on the title text opens
 * MainActivity, and tapping that text skips the wait. Otherwise a blocking privacy dialog appears:
 * agreeing stores the flag, starts the countdown and initializes third-party SDKs, while declining
 * closes the screen. Tapping the dialog's text opens the policy in a web view dialog.
 */
package com.quabetro.qtmaster.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.quabetro.qtmaster.MyApp;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.base.BaseActivity;

import app.binding.TitleBarBinding;

import app.common.DialogUtils;
import app.common.PrefsUtil;

import app.utils.ViewUtil;

/**
 * 启动页
 */
public class WelcomeActivity extends BaseActivity<TitleBarBinding> implements View.OnClickListener {
    public boolean privacyAgreed;
    public Dialog privacyDialog;
    public CountDownTimer skipTimer;

    // 去掉顶部状态栏的内边距，其余保持不变
    public static WindowInsets applyWindowInsets(View view, WindowInsets windowInsets) {
        // The view first applies the insets its own way. The copy returned has a top inset of 0,
        // so content lays out under the status bar while the side and bottom insets stay.
        WindowInsets result = view.onApplyWindowInsets(windowInsets);
        return result.replaceSystemWindowInsets(
                result.getSystemWindowInsetLeft(),
                0,
                result.getSystemWindowInsetRight(),
                result.getSystemWindowInsetBottom());
    }

    @Override
    public void initData() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setOnApplyWindowInsetsListener((v, insets) -> WelcomeActivity.applyWindowInsets(v, insets));
        ViewUtil.enableEdgeToEdge(decorView);
        // 状态栏透明
        window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));

        // The title text serves as the skip button and shows the countdown.
        viewBinding.titleText.setOnClickListener(this);
    }

    public final void startCountDown() { //跳过倒计时
        // Cancelling an earlier countdown stops repeated resumes from running two timers that
        // would each open MainActivity.
        if (skipTimer != null) {
            skipTimer.cancel();
        }
        skipTimer = new CountDownTimer(5000, 1000) { //5秒倒计时
            @SuppressLint("ResourceAsColor")
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds rounded down and zero-padded: 3400 ms left shows 跳过(03s).
                long time = millisUntilFinished / 1000;
                String seconds = time + "";
                if (time < 10) {
                    seconds = "0" + time;
                }
                viewBinding.titleText.setText("跳过(" + seconds + "s)");
            }

            @SuppressLint("ResourceAsColor")
            @Override
            public void onFinish() {
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                WelcomeActivity.this.finish();
            }
        };
        skipTimer.start();
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.titleText) {
            startActivity(new Intent(this, MainActivity.class));
            // Cancelling before finish keeps onFinish from opening MainActivity a second time.
            if (skipTimer != null) {
                skipTimer.cancel();
            }
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending countdown from starting MainActivity after this screen is gone.
        if (skipTimer != null) {
            skipTimer.cancel();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onResume() {
        super.onResume();
        // 隐私政策协议 首次启动
        privacyAgreed = PrefsUtil.getBoolean(this, "isPrivacyAgreement", false);
        if (privacyAgreed) { //已同意
            startCountDown();
        } else {
            showPrivacyDialog();
        }
    }

    @Override
    public TitleBarBinding createViewBinding() {
        return TitleBarBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

    }

    public final void showPrivacyDialog() {
        // A resume while the dialog still shows keeps that one.
        if (privacyDialog != null && privacyDialog.isShowing()) return;
        privacyDialog = DialogUtils.showCustomDialog(context,R.layout.dialog_user_agreement,0.9f,Gravity.CENTER,false,new DialogUtils.ViewInitializer(){
            @Override
            public void initView(View view, Dialog dialog) {
                // Back and outside taps do nothing, so one of the two buttons must be chosen.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);

                TextView tvMessage=view.findViewById(R.id.tvContent);
                tvMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View widget) {
                        showLoading("");

                        showAgreementDialog(1);

                        dismissLoading();
                    }
                });

                view.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Declining closes the screen; the flag stays false, so the dialog returns
                        // next time.
                        dialog.dismiss();

                        finish();
                    }
                });

                view.findViewById(R.id.btnOK).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stored first so later resumes go straight to the countdown; SDKs are set
                        // up only after agreement.
                        PrefsUtil.putBoolean(WelcomeActivity.this, "isPrivacyAgreement", true);

                        startCountDown();

                        ((MyApp) getApplication()).initThirdPartySdks();//初始化第三方sdk

                        dialog.dismiss();
                    }
                });
            }
        });
    }
    // 显示协议对话框
    public final void showAgreementDialog(int agreementType) {
        DialogUtils.showCustomDialog(context,R.layout.dialog_agreement,0.9f,Gravity.CENTER,false,new DialogUtils.ViewInitializer(){
            @Override
            public void initView(View view, Dialog dialog) {
                // Not cancelable, so the close button is the only way out.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);

                TextView tvAgreement=view.findViewById(R.id.tvAgreement);
                FrameLayout btnClose=view.findViewById(R.id.btnClose);
                WebView webView = view.findViewById(R.id.webView);

                // Type 1 is the privacy policy and 2 the terms of service; any other value leaves
                // the title and page empty.
                if(1==agreementType) {
                    tvAgreement.setText("隐私政策");
                    webView.loadUrl("https://policy.example/page/page.html");
                } else if(2==agreementType) {
                    tvAgreement.setText("服务条款");
                    webView.loadUrl("https://policy.example/page/page.html");
                }

                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }
}
