/*
 * A mutable pair of an integer type code and its label text.
 */
package com.jalrorex.ui;

public class TabItem {
    public int type;
    public String text;

    public TabItem(int type, String text) {
        this.type = type;
        this.text = text;
    }
}
