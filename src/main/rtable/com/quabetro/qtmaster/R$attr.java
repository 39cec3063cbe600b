/*
 * Maps each custom-view attribute name to an int id, and every value here reappears in one or more
 * R$styleable arrays, where a view finds it by position; for example, borderColor, 2130968686, is
 * element 0 of WaveProgressView. Values rise with the character order of the names, where
 * uppercase letters come first, the underscore next and lowercase last, but they leave gaps:
 * borderWidth is 2130968687 and bottomLeftRadius jumps to 2130968690. Every field is a
 * compile-time constant, so Java copies the number into each class that reads it, and callers see
 * a changed value only after they are recompiled.
 */
package com.quabetro.qtmaster;

public final class R$attr {
    /**
     * The constructor is private and empty, so no other class can create an instance; callers read
     * the static fields directly.
     */
    private R$attr() {}

    /**
     * borderColor and borderWidth, 2130968686 and 2130968687, are elements 0 and 1 of
     * R$styleable.WaveProgressView, which matches the index constants WaveProgressView_borderColor
     * and WaveProgressView_borderWidth.
     */
    public static final int borderColor = 2130968686;

    public static final int borderWidth = 2130968687;

    public static final int bottomLeftRadius = 2130968690;

    public static final int bottomRightRadius = 2130968692;

    public static final int circleWidth = 2130968760;

    /**
     * The four civ_ ids, 2130968762 to 2130968765, make up the whole R$styleable.CircleImageView
     * array in this same order. So CircleImageView_civ_border_color is index 0 and
     * CircleImageView_civ_circle_background_color is index 3.
     */
    public static final int civ_border_color = 2130968762;

    public static final int civ_border_overlay = 2130968763;

    public static final int civ_border_width = 2130968764;

    public static final int civ_circle_background_color = 2130968765;

    public static final int clickable = 2130968768;

    public static final int cornesRadius = 2130968846;

    public static final int directionMode = 2130968883;

    public static final int firstColor = 2130968977;

    public static final int gradientAngle = 2130969018;

    public static final int gradientCenterColor = 2130969019;

    public static final int gradientEndColor = 2130969020;

    public static final int gradientOrientation = 2130969021;

    public static final int gradientRadius = 2130969022;

    public static final int gradientStartColor = 2130969023;

    public static final int gradientType = 2130969024;

    public static final int gradientUseLevel = 2130969025;

    public static final int hideText = 2130969038;

    public static final int isSwipeFromEdge = 2130969083;

    public static final int maskAlpha = 2130969234;

    public static final int mspace = 2130969313;

    public static final int mspeed = 2130969314;

    public static final int progress = 2130969426;

    public static final int progress_textColor = 2130969432;

    public static final int radian = 2130969436;

    public static final int round_Color = 2130969463;

    public static final int round_ProgressColor = 2130969464;

    public static final int round_Width = 2130969465;

    /**
     * round_max, 2130969466, follows round_Width, 2130969465, because uppercase 'W' sorts before
     * lowercase 'm'; that character order fixes where each name, and so each id, falls.
     */
    public static final int round_max = 2130969466;

    public static final int s_indicator = 2130969471;

    public static final int s_indicator_color = 2130969472;

    public static final int secondColor = 2130969481;

    public static final int shapeType = 2130969492;

    public static final int solidColor = 2130969517;

    public static final int speed = 2130969519;

    /**
     Total number of stars.
     */
    public static final int starCount = 2130969599;

    public static final int starEmpty = 2130969600;

    public static final int starFill = 2130969601;

    public static final int starHalf = 2130969602;

    /**
     Width and Height of star image.
     */
    public static final int starImageSize = 2130969603;

    /**
     Padding of stars.
     */
    public static final int starPadding = 2130969604;

    /**
     * starStep, 2130969605, and stepSize, 2130969620, are separate ids that sit at RatingBar index
     * 7 and index 8, so reading one never returns the other's value.
     */
    public static final int starStep = 2130969605;

    /**
     Step size of stars.
     */
    public static final int stepSize = 2130969620;

    public static final int sticker_round_style = 2130969621;

    public static final int strokeDashGap = 2130969623;

    public static final int strokeDashWidth = 2130969624;

    public static final int stroke_Color = 2130969626;

    public static final int stroke_Width = 2130969627;

    public static final int swipeBackFactor = 2130969643;

    /**
     * textColor and textSize are read through R$styleable.WaveProgressView at indices 4 and 5. The
     * similar-looking text_Size, 2130969712, belongs to RoundProgress at index 7.
     */
    public static final int textColor = 2130969702;

    public static final int textSize = 2130969709;

    public static final int text_IsDisplayable = 2130969711;

    public static final int text_Size = 2130969712;

    public static final int topLeftRadius = 2130969795;

    public static final int topRightRadius = 2130969796;

    public static final int touchSolidColor = 2130969800;

    public static final int type = 2130969819;

    public static final int waveColor = 2130969830;

    public static final int waveHeight = 2130969832;

    public static final int waveradius = 2130969837;
}
