/*
 * Holds the int ids of two XML resources, backup_rules and data_extraction_rules, sorted by name.
 */
package com.quabetro.qtmaster;

public final class R$xml {
    private R$xml() {}

    public static final int backup_rules = 2131886081;

    public static final int data_extraction_rules = 2131886082;
}
