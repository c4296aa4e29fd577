/*
 * Robolectric tests of the launch gate. Agreeing must store the flag and open AppActivity. A
 * stored flag must skip the dialog. Declining must store nothing and finish. launchAndClick drives
 * the dialog, and assertGameOpened checks both the activity that was started and finishing.
 */
package org.cocos2dx.javascript.protocol;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.HcxxApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ProtocolActivityTest {

    private ProtocolActivity launchAndClick(int button) {
        ProtocolActivity activity = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Runs the main-looper work queued by the click, so later work from the handler has
        // finished before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void assertGameOpened(ProtocolActivity activity) {
        assertEquals(AppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreeingStoresFlagAndOpensGame() {
        ProtocolActivity activity = launchAndClick(DialogInterface.BUTTON_POSITIVE);
        assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty());
        assertTrue(HcxxApplication.userIsAgreeProtocol());
        assertGameOpened(activity);
    }

    @Test
    public void laterLaunchAsksNothingAndOpensGame() {
        // The flag is set before launch, so onCreate returns early and never builds a dialog.
        HcxxApplication.userAgreeProtocol();
        ProtocolActivity activity = Robolectric.buildActivity(ProtocolActivity.class).setup().get();
        // Null here shows that no dialog was created during this launch.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertGameOpened(activity);
    }

    @Test
    public void decliningStoresNothingAndCloses() {
        ProtocolActivity activity = launchAndClick(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(HcxxApplication.userIsAgreeProtocol());
        // Declining must start no activity. It only closes the gate.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
