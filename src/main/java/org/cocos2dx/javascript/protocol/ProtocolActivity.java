/*
 * Asks for agreement to the user agreement before ad setup can start. If a stored agreement flag
 * is found, it calls initVivoAD at once. Otherwise a dialog either stores agreement and then calls
 * initVivoAD, or finishes the activity when the user declines. Nothing here calls
 * JumpToNextActivity.
 */
package org.cocos2dx.javascript.protocol;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.HcxxApplication;

public class ProtocolActivity extends Activity {

    /**
     * Set to the newest instance on every onCreate and never cleared here.
     */
    public static ProtocolActivity act;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        act = this;

        if (HcxxApplication.userIsAgreeProtocol()) {
            HcxxApplication.app.initVivoAD();
            return;
        }

        // The dialog cannot be cancelled, so back or an outside tap cannot close it without a
        // choice.
        new AlertDialog.Builder(this)
                .setTitle("用户协议")
                .setMessage("是否同意用户协议？")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    // The flag is stored before ad setup, so later launches take the early return
                    // at the check above.
                    HcxxApplication.userAgreeProtocol();
                    HcxxApplication.app.initVivoAD();
                })
                .setNegativeButton("不同意", (dialog, which) -> finish())
                .show();
    }

    public void JumpToNextActivity() {
        startActivity(new Intent(this, AppActivity.class));
        finish();
    }
}
