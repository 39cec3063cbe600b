/*
 * Load-more footer for the refresh layout that swaps its arrow, progress icon and title text as
 * the user pulls up, and shows a no-more-data message flanked by two icons once the list is
 * exhausted. The constructor inflates a layout, binds its views into the inherited arrow, progress
 * and title fields, and resolves sizes, drawables, colors and texts from styled attributes, static
 * defaults and fallbacks. After that the layout drives onStateChanged, onStartAnimator and
 * onFinish, while setNoMoreData flips the noMoreData flag that all three check first.
 */
package com.quabetro.qtmaster.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quabetro.qtmaster.R;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.classics.ClassicsAbstract;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.classics.ArrowDrawable;
import com.scwang.smart.drawable.ProgressDrawable;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public class FooterFourView extends ClassicsAbstract<FooterFourView> implements RefreshFooter {
    /**
     * Process-wide fallback texts, read only inside the constructor: setting one affects footers
     * created afterwards, and an attribute on a footer still takes precedence over it.
     */
    public static String defaultPullUpText;
    public static String defaultReleaseText;
    public static String defaultLoadingText;
    public static String defaultRefreshingText;
    public static String defaultSuccessText;
    public static String defaultFailureText;
    public static String defaultNoMoreDataText;
    public String pullUpText;
    public String releaseText;
    public String loadingText;
    public String refreshingText;
    public String failureText;
    public String successText;
    public String noMoreDataText;
    /**
     * Icons shown on both sides of the title only while noMoreData is true; setNoMoreData toggles
     * them.
     */
    public ImageView noMoreDataLeftIcon;
    public ImageView noMoreDataRightIcon;
    /**
     * Starts false; when true, state changes, start animations and finish texts are all suppressed
     * so the no-more-data message stays on screen.
     */
    public boolean noMoreData = false;

    public FooterFourView(Context context) {
        this(context, null);
    }

    public FooterFourView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        RelativeLayout.LayoutParams lpProgress;
        RelativeLayout.LayoutParams lpArrow;
        // Inflating before the lookups is required, since every findViewById below searches the
        // views added by this call.
        inflate(context, R.layout.footer_classics_four, this);
        final ImageView arrowView = findViewById(R.id.srl_classics_arrow);
        this.mArrowView = arrowView;
        final ImageView progressView = findViewById(R.id.srl_classics_progress);
        this.mProgressView = progressView;
        this.mTitleText = findViewById(R.id.srl_classics_title);
        this.noMoreDataLeftIcon = findViewById(R.id.mTextlog);
        this.noMoreDataRightIcon = findViewById(R.id.mTextlogs);
        // Attribute indices are used directly; each read below falls back to the current layout
        // value or a default when the attribute is absent, and the array is recycled only after
        // the last read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsFooter);
        lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        // One dimension sets the right margin of both the arrow and the progress icon, defaulting
        // to 20dp.
        lpArrow.rightMargin = lpProgress.rightMargin = ta.getDimensionPixelSize(4, SmartUtil.dp2px(20.0F));
        lpArrow.width = ta.getLayoutDimension(3, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(3, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(6, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(6, lpProgress.height);
        // Index 7 is read after indices 3 and 6 and overwrites both icons' sizes when present; for
        // example, 24px from index 3 and 30px from index 7 leave the arrow at 30px.
        lpArrow.width = ta.getLayoutDimension(7, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(7, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(7, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(7, lpProgress.height);
        this.mFinishDuration = ta.getInt(8, this.mFinishDuration);
        // The attribute holds an ordinal into SpinnerStyle.values; without it, the current style's
        // ordinal maps back to the same style.
        this.mSpinnerStyle = SpinnerStyle.values[ta.getInt(1, this.mSpinnerStyle.ordinal)];
        // Drawable precedence: the attribute drawable, then any drawable already set by the
        // layout, then a newly created default stored in the inherited field.
        if (ta.hasValue(2)) {
            arrowView.setImageDrawable(ta.getDrawable(2));
        } else if (arrowView.getDrawable() == null) {
            this.mArrowDrawable = new ArrowDrawable();
            this.mArrowDrawable.setColor(-10066330);
            arrowView.setImageDrawable(this.mArrowDrawable);
        }

        if (ta.hasValue(5)) {
            progressView.setImageDrawable(ta.getDrawable(5));
        } else if (progressView.getDrawable() == null) {
            this.mProgressDrawable = new ProgressDrawable();
            this.mProgressDrawable.setColor(-10066330);
            progressView.setImageDrawable(this.mProgressDrawable);
        }

        if (ta.hasValue(17)) {
            this.mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(17, SmartUtil.dp2px(16.0F)));
        }

        if (ta.hasValue(9)) {
            super.setPrimaryColor(ta.getColor(9, 0));
        }

        if (ta.hasValue(0)) {
            super.setAccentColor(ta.getColor(0, 0));
        }

        // Every text uses the same three-step precedence: the attribute on this view, then the
        // matching static default if non-null, then a string resource; the no-more-data text falls
        // back to a literal instead of a resource.
        if (ta.hasValue(14)) {
            this.pullUpText = ta.getString(14);
        } else if (defaultPullUpText != null) {
            this.pullUpText = defaultPullUpText;
        } else {
            this.pullUpText = context.getString(R.string.srl_footer_pulling);
        }

        if (ta.hasValue(16)) {
            this.releaseText = ta.getString(16);
        } else if (defaultReleaseText != null) {
            this.releaseText = defaultReleaseText;
        } else {
            this.releaseText = context.getString(R.string.srl_footer_release);
        }

        if (ta.hasValue(12)) {
            this.loadingText = ta.getString(12);
        } else if (defaultLoadingText != null) {
            this.loadingText = defaultLoadingText;
        } else {
            this.loadingText = context.getString(R.string.srl_footer_loading);
        }

        if (ta.hasValue(15)) {
            this.refreshingText = ta.getString(15);
        } else if (defaultRefreshingText != null) {
            this.refreshingText = defaultRefreshingText;
        } else {
            this.refreshingText = context.getString(R.string.srl_footer_refreshing);
        }

        if (ta.hasValue(11)) {
            this.successText = ta.getString(11);
        } else if (defaultSuccessText != null) {
            this.successText = defaultSuccessText;
        } else {
            this.successText = context.getString(R.string.srl_footer_finish);
        }

        if (ta.hasValue(10)) {
            this.failureText = ta.getString(10);
        } else if (defaultFailureText != null) {
            this.failureText = defaultFailureText;
        } else {
            this.failureText = context.getString(R.string.srl_footer_failed);
        }

        if (ta.hasValue(13)) {
            this.noMoreDataText = ta.getString(13);
        } else if (defaultNoMoreDataText != null) {
            this.noMoreDataText = defaultNoMoreDataText;
        } else {
            this.noMoreDataText = "我是有底线的";
        }

        ta.recycle();
        progressView.animate().setInterpolator(null);
        // In the layout editor the footer previews its loading look, with the loading text and the
        // arrow hidden; at run time it starts in the pull-up look with the progress icon hidden.
        this.mTitleText.setText(this.isInEditMode() ? this.loadingText : this.pullUpText);
        if (this.isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        View arrowView = this.mArrowView;
        // While noMoreData is set, state changes are ignored so the no-more-data text and icons
        // are not overwritten.
        if (!this.noMoreData) {
            switch (newState) {
                // None has no break: it re-shows the arrow hidden by Loading and then falls
                // through to the PullUpToLoad branch for the text and the 180-degree rotation.
                case None:
                    arrowView.setVisibility(VISIBLE);
                case PullUpToLoad:
                    this.mTitleText.setText(this.pullUpText);
                    arrowView.animate().rotation(180.0F);
                    break;
                case Loading:
                case LoadReleased:
                    arrowView.setVisibility(GONE);
                    this.mTitleText.setText(this.loadingText);
                    break;
                // Releasing turns the arrow back to 0 degrees, the opposite of the 180 used while
                // pulling.
                case ReleaseToLoad:
                    this.mTitleText.setText(this.releaseText);
                    arrowView.animate().rotation(0.0F);
                    break;
                case Refreshing:
                    this.mTitleText.setText(this.refreshingText);
                    arrowView.setVisibility(GONE);
            }
        }

    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        // With no more data the base class's start animation is skipped entirely.
        if (!this.noMoreData) {
            super.onStartAnimator(layout, height, maxDragHeight);
        }

    }

    @Override
    @Deprecated
    public void setPrimaryColors(int... colors) {
        // Colors passed in by the layout are applied only when the spinner style is FixedBehind;
        // otherwise the call is dropped and colors from attributes remain.
        if (this.mSpinnerStyle == SpinnerStyle.FixedBehind) {
            super.setPrimaryColors(colors);
        }

    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Acts only on a real change, so repeated calls with the same value leave the views
        // untouched; it returns true either way.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData;
            View arrowView = this.mArrowView;
            if (noMoreData) {
                // Turning on shows the no-more-data text, hides the arrow and shows both side
                // icons; turning off restores the pull-up text and arrow and hides the icons.
                this.mTitleText.setText(this.noMoreDataText);
                arrowView.setVisibility(GONE);
                this.noMoreDataLeftIcon.setVisibility(VISIBLE);
                this.noMoreDataRightIcon.setVisibility(VISIBLE);
            } else {
                this.mTitleText.setText(this.pullUpText);
                arrowView.setVisibility(VISIBLE);
                this.noMoreDataLeftIcon.setVisibility(GONE);
                this.noMoreDataRightIcon.setVisibility(GONE);
            }
        }

        return true;
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // With no more data the title keeps its message and 0 is returned instead of the base
        // class's value; otherwise the success or failure text is shown before delegating.
        if (!this.noMoreData) {
            this.mTitleText.setText(success ? this.successText : this.failureText);
            return super.onFinish(layout, success);
        }
        return 0;
    }
}
