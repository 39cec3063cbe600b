/*
 * Pull-down refresh header that changes its arrow, progress icon and title text with the refresh
 * state and shows a formatted last-update time under the title. The constructor inflates its
 * layout, binds the inherited arrow, progress and title fields plus the time label, and resolves
 * sizes, drawables, colors, texts and the date pattern from attributes, static defaults and
 * fallbacks. It then picks the initial time: now, when the host is a FragmentActivity that already
 * has fragments, otherwise a value saved in private preferences per activity class. A successful
 * onFinish stamps and saves the current time.
 */
package com.quabetro.qtmaster.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quabetro.qtmaster.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.classics.ClassicsAbstract;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.classics.ArrowDrawable;
import com.scwang.smart.drawable.ProgressDrawable;

import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HeaderFourView extends ClassicsAbstract<HeaderFourView> implements RefreshHeader {
    /**
     * Process-wide fallback texts and date pattern, read only by the constructor, so changes
     * affect headers built afterwards; an attribute on the view still wins.
     */
    public static String defaultPullDownText;
    public static String defaultRefreshingText;
    public static String defaultLoadingText;
    public static String defaultReleaseText;
    public static String defaultSuccessText;
    public static String defaultFailureText;
    public static String defaultDatePattern;
    public static String defaultTwoLevelText;
    public String pullDownText;
    public String refreshingText;
    public String loadingText;
    public String releaseText;
    public String successText;
    public String failureText;
    public String datePattern;
    public String twoLevelText;
    /**
     * Preference key; outside the fragment early-return path the constructor appends the host
     * context's class name, so each activity class stores its own time.
     */
    public String lastUpdateKey;
    /**
     * Defaults to true and can be turned off by an attribute; when false the time label is GONE in
     * every state that touches it.
     */
    public boolean enableLastUpdateTime;
    public TextView lastUpdateText;
    public DateFormat dateFormat;
    public Date lastUpdateTime;
    /**
     * Stays null when the constructor returns early, which stops setLastUpdateTime from persisting
     * anything for this view.
     */
    public SharedPreferences preferences;

    public HeaderFourView(Context context) {
        this(context, null);
    }

    public HeaderFourView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.lastUpdateKey = "LAST_UPDATE_TIME";
        this.enableLastUpdateTime = true;
        // Views must be inflated and bound before the attribute block, because the setAccentColor
        // call below writes to lastUpdateText.
        inflate(context, R.layout.header_classics_four, this);
        final ImageView arrowView = findViewById(R.id.srl_classics_arrow);
        this.mArrowView = arrowView;
        lastUpdateText = findViewById(R.id.srl_classics_update);
        ImageView progressView = findViewById(R.id.srl_classics_progress);
        this.mProgressView = progressView;
        mTitleText = findViewById(R.id.srl_classics_title);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsHeader);
        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        LinearLayout.LayoutParams lpTime = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lpTime.topMargin = ta.getDimensionPixelSize(20, SmartUtil.dp2px(0.0F));
        // One dimension sets both icons' right margins, 20dp by default.
        lpArrow.rightMargin = lpProgress.rightMargin = ta.getDimensionPixelSize(4, SmartUtil.dp2px(20.0F));
        lpArrow.width = ta.getLayoutDimension(3, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(3, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(6, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(6, lpProgress.height);
        // Index 7 is applied after indices 3 and 6 and overrides both icons' width and height when
        // present.
        lpArrow.width = ta.getLayoutDimension(7, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(7, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(7, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(7, lpProgress.height);
        this.mFinishDuration = ta.getInt(9, this.mFinishDuration);
        // Read here because the label's visibility is set from it after the array is recycled.
        this.enableLastUpdateTime = ta.getBoolean(8, this.enableLastUpdateTime);
        this.mSpinnerStyle = SpinnerStyle.values[ta.getInt(1, this.mSpinnerStyle.ordinal)];
        // Drawable precedence: the attribute drawable, then a drawable from the layout, then a new
        // default in a fixed color.
        if (ta.hasValue(2)) {
            arrowView.setImageDrawable(ta.getDrawable(2));
        } else if (arrowView.getDrawable() == null) {
            this.mArrowDrawable = new ArrowDrawable();
            this.mArrowDrawable.setColor(Color.parseColor("#8B8B8B"));
            arrowView.setImageDrawable(this.mArrowDrawable);
        }

        if (ta.hasValue(5)) {
            progressView.setImageDrawable(ta.getDrawable(5));
        } else if (progressView.getDrawable() == null) {
            this.mProgressDrawable = new ProgressDrawable();
            this.mProgressDrawable.setColor(Color.parseColor("#8B8B8B"));
            progressView.setImageDrawable(this.mProgressDrawable);
        }

        if (ta.hasValue(19)) {
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(19, SmartUtil.dp2px(16.0F)));
        }

        if (ta.hasValue(18)) {
            lastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(18, SmartUtil.dp2px(12.0F)));
        }

        if (ta.hasValue(10)) {
            super.setPrimaryColor(ta.getColor(10, 0));
        }

        // Calls this class's override, so the time label takes the accent color as well as the
        // base views.
        if (ta.hasValue(0)) {
            this.setAccentColor(ta.getColor(0, 0));
        }

        // Each text uses the attribute, then the non-null static default, then a string resource;
        // the release text, refreshing text and date pattern fall back to literals instead.
        if (ta.hasValue(14)) {
            this.pullDownText = ta.getString(14);
        } else if (defaultPullDownText != null) {
            this.pullDownText = defaultPullDownText;
        } else {
            this.pullDownText = context.getString(R.string.srl_header_pulling);
        }

        if (ta.hasValue(13)) {
            this.loadingText = ta.getString(13);
        } else if (defaultLoadingText != null) {
            this.loadingText = defaultLoadingText;
        } else {
            this.loadingText = context.getString(R.string.srl_header_loading);
        }

        if (ta.hasValue(16)) {
            this.releaseText = ta.getString(16);
        } else if (defaultReleaseText != null) {
            this.releaseText = defaultReleaseText;
        } else {
            this.releaseText = "松开立即刷新";
        }

        if (ta.hasValue(12)) {
            this.successText = ta.getString(12);
        } else if (defaultSuccessText != null) {
            this.successText = defaultSuccessText;
        } else {
            this.successText = context.getString(R.string.srl_header_finish);
        }

        if (ta.hasValue(11)) {
            this.failureText = ta.getString(11);
        } else if (defaultFailureText != null) {
            this.failureText = defaultFailureText;
        } else {
            this.failureText = context.getString(R.string.srl_header_failed);
        }

        if (ta.hasValue(17)) {
            this.twoLevelText = ta.getString(17);
        } else if (defaultTwoLevelText != null) {
            this.twoLevelText = defaultTwoLevelText;
        } else {
            this.twoLevelText = context.getString(R.string.srl_header_secondary);
        }

        if (ta.hasValue(15)) {
            this.refreshingText = ta.getString(15);
        } else if (defaultRefreshingText != null) {
            this.refreshingText = defaultRefreshingText;
        } else {
            this.refreshingText = "正在刷新数据中…";
        }

        if (ta.hasValue(21)) {
            this.datePattern = ta.getString(21);
        } else if (defaultDatePattern != null) {
            this.datePattern = defaultDatePattern;
        } else {
            this.datePattern = "最后更新 M-d HH:mm";
        }

        // SimpleDateFormat treats only ASCII letters as pattern letters, so the non-Latin prefix
        // of the default pattern is copied as literal text; the format is built once here, so
        // later changes to datePattern have no effect.
        this.dateFormat = new SimpleDateFormat(this.datePattern, Locale.getDefault());
        ta.recycle();
        progressView.animate().setInterpolator(null);
        lastUpdateText.setVisibility(this.enableLastUpdateTime ? View.VISIBLE : View.GONE);

        // The editor preview shows the refreshing text with the arrow hidden; at run time the
        // pull-down text shows and the progress icon is hidden.
        this.mTitleText.setText(this.isInEditMode() ? this.refreshingText : this.pullDownText);
        if (this.isInEditMode()) {
            arrowView.setVisibility(View.GONE);
        } else {
            progressView.setVisibility(View.GONE);
        }

        // Any failure while inspecting fragments is printed and the code continues to the
        // saved-time path below.
        try {
            // 已有Fragment时直接显示当前时间，不读取保存的时间
            if (context instanceof FragmentActivity) {
                FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                if (fm != null && fm.getFragments().size() > 0) {
                    // Early return: preferences stays null, so this time is only displayed, never
                    // saved, and the key keeps no class suffix.
                    this.setLastUpdateTime(new Date());
                    return;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // For an activity class a.b.Main the key becomes LAST_UPDATE_TIMEa.b.Main.
        this.lastUpdateKey = this.lastUpdateKey + context.getClass().getName();
        // With no saved value the current time is used, and setLastUpdateTime writes it back at
        // once.
        this.preferences = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
        // Must follow the dateFormat and preferences assignments, since setLastUpdateTime uses
        // both.
        this.setLastUpdateTime(new Date(this.preferences.getLong(this.lastUpdateKey, System.currentTimeMillis())));
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        View arrowView = this.mArrowView;
        TextView lastUpdateText = this.lastUpdateText;
        switch (newState) {
            // None has no break: it restores the time label's visibility after Loading, then falls
            // through to show the pull-down text and an upright arrow.
            case None:
                lastUpdateText.setVisibility(this.enableLastUpdateTime ? View.VISIBLE : View.GONE);
            case PullDownToRefresh:
                this.mTitleText.setText(this.pullDownText);
                arrowView.setVisibility(View.VISIBLE);
                arrowView.animate().rotation(0.0F);
                break;
            case Refreshing:
            case RefreshReleased:
                this.mTitleText.setText(this.refreshingText);
                arrowView.setVisibility(View.GONE);
                break;
            // Release rotates the arrow to 180 degrees; the pull-down and two-level states rotate
            // it back to 0.
            case ReleaseToRefresh:
                this.mTitleText.setText(this.releaseText);
                arrowView.animate().rotation(180.0F);
                break;
            case ReleaseToTwoLevel:
                this.mTitleText.setText(this.twoLevelText);
                arrowView.animate().rotation(0.0F);
                break;
            // When enabled, the label becomes INVISIBLE rather than GONE, so it keeps its space
            // and the layout does not shift.
            case Loading:
                arrowView.setVisibility(View.GONE);
                lastUpdateText.setVisibility(this.enableLastUpdateTime ? View.INVISIBLE : View.GONE);
                this.mTitleText.setText(this.loadingText);
        }

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // lastUpdateTime is set on every constructor path, so each successful refresh shows the
        // current time and saves it when preferences exist; a failure leaves the time unchanged.
        if (success) {
            this.mTitleText.setText(this.successText);
            if (this.lastUpdateTime != null) {
                this.setLastUpdateTime(new Date());
            }
        } else {
            this.mTitleText.setText(this.failureText);
        }

        return super.onFinish(refreshLayout, success);
    }

    @Override
    public HeaderFourView setAccentColor(int accentColor) {
        // Keeps the low 24 bits of the accent color and ORs a fixed constant into the top bits;
        // for example, 0xFF336699 keeps 0x336699 before the OR.
        this.lastUpdateText.setTextColor(0xFFFFFF & accentColor | -855638016);
        return super.setAccentColor(accentColor);
    }

    /**
     * Updates the field and label together, then writes the milliseconds under lastUpdateKey with
     * apply(), which saves asynchronously; nothing is saved in the layout editor or when
     * preferences is null. Returns this for chaining.
     */
    public HeaderFourView setLastUpdateTime(Date time) {
        this.lastUpdateTime = time;
        this.lastUpdateText.setText(this.dateFormat.format(time));
        if (this.preferences != null && !this.isInEditMode()) {
            this.preferences.edit().putLong(this.lastUpdateKey, time.getTime()).apply();
        }

        return this;
    }
}
