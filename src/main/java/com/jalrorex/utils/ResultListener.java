/*
 * A callback interface whose single method asks the implementer to dismiss its dialog.
 */
package com.jalrorex.utils;

public interface ResultListener {
    void dismissDialog();
}
