/*
 * Holds the self-introduction page's values, the balance and the bank card, as read-only fields.
 * Nothing here formats or checks them.
 */
package com.quabetro.qtmaster.ui.home.bean;

/**
 * Self-introduction, balance and bank card. The bank fields are null until a card is set; sex is
 * 1 male, 2 female; weight and height are 0 until set.
 */
public class UserIntroductionResponse {

    /**
     * balance is a double, so an amount that has no exact binary form is stored approximately.
     */
    private double balance;
    private String bank_name;
    private String bank_number;
    private String bank_realname;
    private String brief;
    /**
     * The age arrives as ready-made text, not as a number to compute from.
     */
    private String age_str;
    /**
     * An absent sex reads as 0, which is neither of the two documented codes.
     */
    private int sex;
    private String nation;
    private String zoonsign;
    private String location;
    private String starsign;
    /**
     * weight and height are whole ints, with no unit stated here.
     */
    private int weight;
    private int height;

    public double getBalance() {
        return balance;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_number() {
        return bank_number;
    }

    public String getBank_realname() {
        return bank_realname;
    }

    public String getBrief() {
        return brief;
    }

    public String getAge_str() {
        return age_str;
    }

    public int getSex() {
        return sex;
    }

    public String getNation() {
        return nation;
    }

    public String getZoonsign() {
        return zoonsign;
    }

    public String getLocation() {
        return location;
    }

    public String getStarsign() {
        return starsign;
    }

    public int getWeight() {
        return weight;
    }

    public int getHeight() {
        return height;
    }
}
