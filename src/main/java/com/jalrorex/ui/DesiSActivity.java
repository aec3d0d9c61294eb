/*
 * An activity with no behaviour beyond the platform defaults.
 */
package com.jalrorex.ui;

import android.app.Activity;

public class DesiSActivity extends Activity {
}
