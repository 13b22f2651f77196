/*
 * Stand-in for the sign-in SDK's screen: the sign-in service can't be had, so this screen only
 * shows that sign-in is not available here; it signs nobody in.
 */
package com.didi.unifylogin.entrance;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class OneLoginActivity extends Activity {
    public static final String EXTRA_MODE = "login_mode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("Sign-in is not available in this build");
        setContentView(text);
    }
}
