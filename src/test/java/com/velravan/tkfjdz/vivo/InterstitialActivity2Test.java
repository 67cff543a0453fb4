/*
 * Drives InterstitialActivity2 under Robolectric the way Unity would, and checks its ad, reward
 * and exit flows through what the stubs leave behind: log lines under the InterstitialActivity and
 * Unity tags, toasts and alert dialogs. Every test gets its activity from start(), calls its
 * public methods, and mostly idles the main looper afterwards, because the stub ads answer a load
 * by posting to it. Constans.VIVO_INTERSTIAL_ID is static and shared by all tests, so the test
 * that changes it puts it back.
 */
package com.velravan.tkfjdz.vivo;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.velravan.tkfjdz.vivo.utils.Constans;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The game's activity started from its launcher intent, with Unity's calls made on it. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialActivity2Test {

    /**
     * The launcher intent is passed so the activity sees the intent a tap on the icon would give,
     * and setup() takes it through create, start and resume before any call is made.
     */
    private static InterstitialActivity2 start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.velravan.tkfjdz.vivo");
        return (InterstitialActivity2) Robolectric.buildActivity(InterstitialActivity2.class, launch).setup().get();
    }

    /**
     * Stub ad loads post their answer to the main looper, so no listener hears anything until this
     * runs the queued tasks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only the message text is kept, in log order, so the assertions compare whole sequences.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /**
     * The test fails unless the latest dialog exists and is still showing, so a dialog dismissed
     * earlier does not count.
     */
    private static AlertDialog showingDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    @Test
    public void interstitialIsShownOnceReadyAlsoAfterInitSecond() {
        InterstitialActivity2 activity = start();
        // The test expects one ready/show pair for this call, and a second pair after initSecond
        // for the "scence" call.
        activity.mLoadAds(false, "main");
        idle();
        assertEquals(asList("onAdReady", "onAdShow"), logs("InterstitialActivity"));
        activity.initSecond();
        activity.mLoadAds(true, "scence");
        idle();
        assertEquals(asList("onAdReady", "onAdShow", "onAdReady", "onAdShow"), logs("InterstitialActivity"));
    }

    @Test
    public void interstitialFailureIsLogged() {
        String positionId = Constans.VIVO_INTERSTIAL_ID;
        // A blank position id makes the stub manager's checkLoad return an error, so the load
        // fails; the finally block restores the static value for the other tests.
        Constans.VIVO_INTERSTIAL_ID = "";
        try {
            start().mLoadAds(false, "main");
            idle();
        } finally {
            Constans.VIVO_INTERSTIAL_ID = positionId;
        }
        List<String> logs = logs("InterstitialActivity");
        assertEquals(1, logs.size());
        // The message continues with the stub error's toString, which has the form
        // VivoAdError{code=..., msg=...}.
        assertTrue(logs.get(0), logs.get(0).startsWith("onAdFailed:errMsg=VivoAdError"));
    }

    @Test
    public void rewardVideoSendsGoldForItsScene() {
        InterstitialActivity2 activity = start();
        // With false nothing reaches Unity; with true the test expects a dialog plus a free-gold
        // message for "main", a double-gold message for "scence", and for the unknown "shop" only
        // an error toast.
        activity.mLoadRewarVideoAds(false, "main");
        idle();
        assertEquals(emptyList(), logs("Unity"));
        activity.mLoadRewarVideoAds(true, "main");
        idle();
        assertEquals("获取奖励提示", shadowOf(showingDialog()).getTitle());
        assertEquals(asList("GuiManager getFreeGoldCall closeValue"), logs("Unity"));
        activity.mLoadRewarVideoAds(true, "scence");
        idle();
        assertEquals("GuiManager getDoubleGoldCall closeValue", logs("Unity").get(1));
        activity.mLoadRewarVideoAds(true, "shop");
        idle();
        assertEquals(2, logs("Unity").size());
        assertEquals("error：广告传参！", ShadowToast.getTextOfLatestToast());
        // A false call after rewards still adds no Unity message, so the count stays at two.
        activity.mLoadRewarVideoAds(false, "main");
        idle();
        assertEquals(2, logs("Unity").size());
    }

    @Test
    public void playingWithNothingLoadedOnlyToasts() {
        // No video has been loaded, so the test expects only a toast and no message to Unity.
        start().mRewardVideoMethord.playVideoAD();
        assertEquals("本地没有广告", ShadowToast.getTextOfLatestToast());
        assertEquals(emptyList(), logs("Unity"));
    }

    @Test
    public void exitFinishesOnlyOnConfirm() {
        InterstitialActivity2 activity = start();
        // Both onExit and exitSdk are expected to show the stub exit dialog; Cancel must leave the
        // activity running and Exit must finish it.
        activity.onExit();
        showingDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        activity.exitSdk();
        showingDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialMethordShowsTheAdAndDebugToast() {
        // InterstitialMethord is built directly on a started activity, and initInterstitialData is
        // called before the load; the showing dialog is the stub's ad.
        InterstitialMethord interstitial = new InterstitialMethord(start());
        interstitial.initInterstitialData();
        interstitial.loadInterstitial(false, "main");
        idle();
        showingDialog();
        interstitial.showDebugInfo("debug");
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("debug", ShadowToast.getTextOfLatestToast());
        // The debug toast is expected centred, with x offset 200 and y offset 500.
        assertEquals(asList(Gravity.CENTER, 200, 500), asList(toast.getGravity(), toast.getXOffset(), toast.getYOffset()));
    }
}
