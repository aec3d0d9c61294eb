/*
 * An activity with no behaviour beyond the platform defaults.
 */
package com.jalrorex.ui;

import android.app.Activity;

public class CropActivity extends Activity {
}
