/*
 * Pairs attribute-id arrays with index constants so that a custom view can read its layout
 * attributes. Each array, such as RatingBar, lists R$attr ids, and each index constant, such as
 * RatingBar_starFill = 3, is a position in that array rather than an id. A reader passes the array
 * when fetching attributes and then uses the index to pick out one value: for RatingBar, index 3
 * picks 2130969601, which is R$attr.starFill. Entries in each array ascend by value, and the index
 * constants number them 0, 1, 2 in that order.
 */
package com.quabetro.qtmaster;

public final class R$styleable {
    private R$styleable() {}

    /**
     * The CircleImageView indices 0 to 3 follow the order of its array, so
     * CircleImageView_civ_border_width = 2 selects 2130968764, which is R$attr.civ_border_width.
     */
    public static final int CircleImageView_civ_border_color = 0;

    public static final int CircleImageView_civ_border_overlay = 1;

    public static final int CircleImageView_civ_border_width = 2;

    public static final int CircleImageView_civ_circle_background_color = 3;

    /**
     * CustomProgressBar_speed = 3 picks element 3 of CustomProgressBar, 2130969519, which is
     * R$attr.speed. circleWidth comes first at index 0 because its id, 2130968760, is the smallest
     * of the four.
     */
    public static final int CustomProgressBar_circleWidth = 0;

    public static final int CustomProgressBar_firstColor = 1;

    public static final int CustomProgressBar_secondColor = 2;

    public static final int CustomProgressBar_speed = 3;

    public static final int MarqueeTextView_mspace = 0;

    public static final int MarqueeTextView_mspeed = 1;

    /**
     * RatingBar_clickable is index 0 because R$attr.clickable, 2130968768, is the lowest of the
     * nine RatingBar ids. The star entries follow at 1 to 7, and stepSize closes the list at 8.
     */
    public static final int RatingBar_clickable = 0;

    public static final int RatingBar_starCount = 1;

    public static final int RatingBar_starEmpty = 2;

    public static final int RatingBar_starFill = 3;

    public static final int RatingBar_starHalf = 4;

    public static final int RatingBar_starImageSize = 5;

    public static final int RatingBar_starPadding = 6;

    public static final int RatingBar_starStep = 7;

    public static final int RatingBar_stepSize = 8;

    /**
     * RoundImageView_type = 1 picks 2130969819, which is R$attr.type, the second of only two
     * entries; radian comes before it at index 0.
     */
    public static final int RoundImageView_radian = 0;

    public static final int RoundImageView_type = 1;

    /**
     * RoundProgress_progress_textColor = 0 because its id, 2130969432, is below round_Color's
     * 2130969463. text_Size is last, at index 7, with 2130969712.
     */
    public static final int RoundProgress_progress_textColor = 0;

    public static final int RoundProgress_round_Color = 1;

    public static final int RoundProgress_round_ProgressColor = 2;

    public static final int RoundProgress_round_Width = 3;

    public static final int RoundProgress_round_max = 4;

    public static final int RoundProgress_sticker_round_style = 5;

    public static final int RoundProgress_text_IsDisplayable = 6;

    public static final int RoundProgress_text_Size = 7;

    public static final int SLoadingIndicatorView_s_indicator = 0;

    public static final int SLoadingIndicatorView_s_indicator_color = 1;

    /**
     * All six Shape families (ConstraintLayout, EditText, LinearLayout, RelativeLayout, TextView
     * and View) give the same index to the same attribute, from 0 for bottomLeftRadius through 19
     * for touchSolidColor. This holds because their arrays contain the same twenty ids in the same
     * order; for example, ShapeView_solidColor = 12 and ShapeTextView_solidColor = 12 both select
     * 2130969517.
     */
    public static final int ShapeConstraintLayout_bottomLeftRadius = 0;

    public static final int ShapeConstraintLayout_bottomRightRadius = 1;

    public static final int ShapeConstraintLayout_cornesRadius = 2;

    public static final int ShapeConstraintLayout_gradientAngle = 3;

    public static final int ShapeConstraintLayout_gradientCenterColor = 4;

    public static final int ShapeConstraintLayout_gradientEndColor = 5;

    public static final int ShapeConstraintLayout_gradientOrientation = 6;

    public static final int ShapeConstraintLayout_gradientRadius = 7;

    public static final int ShapeConstraintLayout_gradientStartColor = 8;

    public static final int ShapeConstraintLayout_gradientType = 9;

    public static final int ShapeConstraintLayout_gradientUseLevel = 10;

    public static final int ShapeConstraintLayout_shapeType = 11;

    public static final int ShapeConstraintLayout_solidColor = 12;

    public static final int ShapeConstraintLayout_strokeDashGap = 13;

    public static final int ShapeConstraintLayout_strokeDashWidth = 14;

    public static final int ShapeConstraintLayout_stroke_Color = 15;

    /**
     * stroke_Width = 16 selects 2130969627 and strokeDashWidth = 14 selects 2130969624. The
     * similar names map to different slots, so using one index in place of the other reads a
     * different attribute.
     */
    public static final int ShapeConstraintLayout_stroke_Width = 16;

    public static final int ShapeConstraintLayout_topLeftRadius = 17;

    public static final int ShapeConstraintLayout_topRightRadius = 18;

    public static final int ShapeConstraintLayout_touchSolidColor = 19;

    /**
     * ShapeEditText restarts at 0 because each index counts only within its own array, and the
     * constant is meant to be used with the ShapeEditText array.
     */
    public static final int ShapeEditText_bottomLeftRadius = 0;

    public static final int ShapeEditText_bottomRightRadius = 1;

    public static final int ShapeEditText_cornesRadius = 2;

    public static final int ShapeEditText_gradientAngle = 3;

    public static final int ShapeEditText_gradientCenterColor = 4;

    public static final int ShapeEditText_gradientEndColor = 5;

    public static final int ShapeEditText_gradientOrientation = 6;

    public static final int ShapeEditText_gradientRadius = 7;

    public static final int ShapeEditText_gradientStartColor = 8;

    public static final int ShapeEditText_gradientType = 9;

    public static final int ShapeEditText_gradientUseLevel = 10;

    public static final int ShapeEditText_shapeType = 11;

    public static final int ShapeEditText_solidColor = 12;

    public static final int ShapeEditText_strokeDashGap = 13;

    public static final int ShapeEditText_strokeDashWidth = 14;

    public static final int ShapeEditText_stroke_Color = 15;

    public static final int ShapeEditText_stroke_Width = 16;

    public static final int ShapeEditText_topLeftRadius = 17;

    public static final int ShapeEditText_topRightRadius = 18;

    public static final int ShapeEditText_touchSolidColor = 19;

    public static final int ShapeLinearLayout_bottomLeftRadius = 0;

    public static final int ShapeLinearLayout_bottomRightRadius = 1;

    public static final int ShapeLinearLayout_cornesRadius = 2;

    public static final int ShapeLinearLayout_gradientAngle = 3;

    public static final int ShapeLinearLayout_gradientCenterColor = 4;

    public static final int ShapeLinearLayout_gradientEndColor = 5;

    public static final int ShapeLinearLayout_gradientOrientation = 6;

    public static final int ShapeLinearLayout_gradientRadius = 7;

    public static final int ShapeLinearLayout_gradientStartColor = 8;

    public static final int ShapeLinearLayout_gradientType = 9;

    public static final int ShapeLinearLayout_gradientUseLevel = 10;

    public static final int ShapeLinearLayout_shapeType = 11;

    public static final int ShapeLinearLayout_solidColor = 12;

    public static final int ShapeLinearLayout_strokeDashGap = 13;

    public static final int ShapeLinearLayout_strokeDashWidth = 14;

    public static final int ShapeLinearLayout_stroke_Color = 15;

    public static final int ShapeLinearLayout_stroke_Width = 16;

    public static final int ShapeLinearLayout_topLeftRadius = 17;

    public static final int ShapeLinearLayout_topRightRadius = 18;

    public static final int ShapeLinearLayout_touchSolidColor = 19;

    public static final int ShapeRelativeLayout_bottomLeftRadius = 0;

    public static final int ShapeRelativeLayout_bottomRightRadius = 1;

    public static final int ShapeRelativeLayout_cornesRadius = 2;

    public static final int ShapeRelativeLayout_gradientAngle = 3;

    public static final int ShapeRelativeLayout_gradientCenterColor = 4;

    public static final int ShapeRelativeLayout_gradientEndColor = 5;

    public static final int ShapeRelativeLayout_gradientOrientation = 6;

    public static final int ShapeRelativeLayout_gradientRadius = 7;

    public static final int ShapeRelativeLayout_gradientStartColor = 8;

    public static final int ShapeRelativeLayout_gradientType = 9;

    public static final int ShapeRelativeLayout_gradientUseLevel = 10;

    public static final int ShapeRelativeLayout_shapeType = 11;

    public static final int ShapeRelativeLayout_solidColor = 12;

    public static final int ShapeRelativeLayout_strokeDashGap = 13;

    public static final int ShapeRelativeLayout_strokeDashWidth = 14;

    public static final int ShapeRelativeLayout_stroke_Color = 15;

    public static final int ShapeRelativeLayout_stroke_Width = 16;

    public static final int ShapeRelativeLayout_topLeftRadius = 17;

    public static final int ShapeRelativeLayout_topRightRadius = 18;

    public static final int ShapeRelativeLayout_touchSolidColor = 19;

    public static final int ShapeTextView_bottomLeftRadius = 0;

    public static final int ShapeTextView_bottomRightRadius = 1;

    public static final int ShapeTextView_cornesRadius = 2;

    public static final int ShapeTextView_gradientAngle = 3;

    public static final int ShapeTextView_gradientCenterColor = 4;

    public static final int ShapeTextView_gradientEndColor = 5;

    public static final int ShapeTextView_gradientOrientation = 6;

    public static final int ShapeTextView_gradientRadius = 7;

    public static final int ShapeTextView_gradientStartColor = 8;

    public static final int ShapeTextView_gradientType = 9;

    public static final int ShapeTextView_gradientUseLevel = 10;

    public static final int ShapeTextView_shapeType = 11;

    public static final int ShapeTextView_solidColor = 12;

    public static final int ShapeTextView_strokeDashGap = 13;

    public static final int ShapeTextView_strokeDashWidth = 14;

    public static final int ShapeTextView_stroke_Color = 15;

    public static final int ShapeTextView_stroke_Width = 16;

    public static final int ShapeTextView_topLeftRadius = 17;

    public static final int ShapeTextView_topRightRadius = 18;

    public static final int ShapeTextView_touchSolidColor = 19;

    public static final int ShapeView_bottomLeftRadius = 0;

    public static final int ShapeView_bottomRightRadius = 1;

    public static final int ShapeView_cornesRadius = 2;

    public static final int ShapeView_gradientAngle = 3;

    public static final int ShapeView_gradientCenterColor = 4;

    public static final int ShapeView_gradientEndColor = 5;

    public static final int ShapeView_gradientOrientation = 6;

    public static final int ShapeView_gradientRadius = 7;

    public static final int ShapeView_gradientStartColor = 8;

    public static final int ShapeView_gradientType = 9;

    public static final int ShapeView_gradientUseLevel = 10;

    public static final int ShapeView_shapeType = 11;

    public static final int ShapeView_solidColor = 12;

    public static final int ShapeView_strokeDashGap = 13;

    public static final int ShapeView_strokeDashWidth = 14;

    public static final int ShapeView_stroke_Color = 15;

    public static final int ShapeView_stroke_Width = 16;

    public static final int ShapeView_topLeftRadius = 17;

    public static final int ShapeView_topRightRadius = 18;

    public static final int ShapeView_touchSolidColor = 19;

    /**
     * SwipeBackLayout_swipeBackFactor = 3 selects 2130969643, the largest of its four ids, while
     * directionMode, 2130968883, is index 0.
     */
    public static final int SwipeBackLayout_directionMode = 0;

    public static final int SwipeBackLayout_isSwipeFromEdge = 1;

    public static final int SwipeBackLayout_maskAlpha = 2;

    public static final int SwipeBackLayout_swipeBackFactor = 3;

    /**
     * WaveProgressView runs up to index 8, waveradius at 2130969837. It and RatingBar are the two
     * nine-entry arrays here.
     */
    public static final int WaveProgressView_borderColor = 0;

    public static final int WaveProgressView_borderWidth = 1;

    /**
     是否隐藏文字
     */
    public static final int WaveProgressView_hideText = 2;

    /**
     * WaveProgressView_progress = 3 picks 2130969426, which is R$attr.progress and separate from
     * RoundProgress's progress_textColor.
     */
    public static final int WaveProgressView_progress = 3;

    /**
     默认字体信息
     */
    public static final int WaveProgressView_textColor = 4;

    public static final int WaveProgressView_textSize = 5;

    public static final int WaveProgressView_waveColor = 6;

    public static final int WaveProgressView_waveHeight = 7;

    public static final int WaveProgressView_waveradius = 8;

    /**
     * The element order here is the contract behind the CircleImageView_ indices above: each
     * position must hold the attribute its index constant names, or reads return a neighbour's
     * value. The index constants are compile-time ints copied into callers, while the arrays are
     * read at runtime.
     */
    public static final int[] CircleImageView = { 2130968762, 2130968763, 2130968764, 2130968765 };

    public static final int[] CustomProgressBar = { 2130968760, 2130968977, 2130969481, 2130969519 };

    public static final int[] MarqueeTextView = { 2130969313, 2130969314 };

    /**
     * RatingBar's nine ids run from 2130968768 (clickable) to 2130969620 (stepSize). starStep,
     * 2130969605, and stepSize are both present, at positions 7 and 8.
     */
    public static final int[] RatingBar = { 2130968768, 2130969599, 2130969600, 2130969601, 2130969602, 2130969603, 2130969604, 2130969605, 2130969620 };

    public static final int[] RoundImageView = { 2130969436, 2130969819 };

    public static final int[] RoundProgress = { 2130969432, 2130969463, 2130969464, 2130969465, 2130969466, 2130969621, 2130969711, 2130969712 };

    public static final int[] SLoadingIndicatorView = { 2130969471, 2130969472 };

    /**
     * Shape has no entries and no index constants pair with it, so a read through it asks for no
     * attributes and yields no values.
     */
    public static final int[] Shape = { };

    /**
     * Position 2 here is 2130968846, which is R$attr.cornesRadius, and position 19 is 2130969800,
     * touchSolidColor. The next five arrays repeat these twenty values element for element.
     */
    public static final int[] ShapeConstraintLayout = { 2130968690, 2130968692, 2130968846, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969492, 2130969517, 2130969623, 2130969624, 2130969626, 2130969627, 2130969795, 2130969796, 2130969800 };

    public static final int[] ShapeEditText = { 2130968690, 2130968692, 2130968846, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969492, 2130969517, 2130969623, 2130969624, 2130969626, 2130969627, 2130969795, 2130969796, 2130969800 };

    public static final int[] ShapeLinearLayout = { 2130968690, 2130968692, 2130968846, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969492, 2130969517, 2130969623, 2130969624, 2130969626, 2130969627, 2130969795, 2130969796, 2130969800 };

    public static final int[] ShapeRelativeLayout = { 2130968690, 2130968692, 2130968846, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969492, 2130969517, 2130969623, 2130969624, 2130969626, 2130969627, 2130969795, 2130969796, 2130969800 };

    public static final int[] ShapeTextView = { 2130968690, 2130968692, 2130968846, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969492, 2130969517, 2130969623, 2130969624, 2130969626, 2130969627, 2130969795, 2130969796, 2130969800 };

    public static final int[] ShapeView = { 2130968690, 2130968692, 2130968846, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969492, 2130969517, 2130969623, 2130969624, 2130969626, 2130969627, 2130969795, 2130969796, 2130969800 };

    /**
     * SwipeBackLayout holds four ids, and SwipeBackLayout_maskAlpha = 2 selects 2130969234.
     */
    public static final int[] SwipeBackLayout = { 2130968883, 2130969083, 2130969234, 2130969643 };

    /**
     * WaveProgressView opens with borderColor and borderWidth, 2130968686 and 2130968687, the two
     * smallest attribute ids in any array here.
     */
    public static final int[] WaveProgressView = { 2130968686, 2130968687, 2130969038, 2130969426, 2130969702, 2130969709, 2130969830, 2130969832, 2130969837 };
}
