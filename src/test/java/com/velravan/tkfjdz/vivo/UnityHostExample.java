/*
 * The activity class is looked up from the launcher intent of the app's own package, so the
 * example names no class and runs whatever the manifest declares. Each call is resolved by
 * reflection against the public methods, invoked, and followed by idling the main looper so posted
 * ad answers arrive before the output is printed.
 */
package com.velravan.tkfjdz.vivo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays Unity's part: starts the game's activity from the launcher intent, then makes each call of
 * -Dunity.calls="name arg ...;..." on it by name, printing the log lines, toast and dialog that follow.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> type =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        // Without the property the string is empty and split gives one empty element; that
        // element, and any blank call between semicolons, trims to an empty name and is skipped
        // below.
        for (String call : System.getProperty("unity.calls", "").split(";")) {
            String[] words = call.trim().split("\\s+");
            if (words[0].isEmpty()) {
                continue;
            }
            Object[] args = new Object[words.length - 1];
            for (int i = 0; i < args.length; i++) {
                String word = words[i + 1];
                // Only the exact words true and false become Booleans, and every other word,
                // numbers included, stays a String; for example "mLoadAds true main" gives the
                // arguments [TRUE, "main"].
                args[i] = word.equals("true") || word.equals("false") ? (Object) Boolean.valueOf(word) : word;
            }
            // The log size is recorded before the call so only the lines this call added are
            // printed.
            int logged = ShadowLog.getLogs().size();
            find(activity, words[0], args.length).invoke(activity, args);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("> " + call.trim());
            ShadowLog.getLogs().stream().skip(logged)
                    .forEach(log -> System.out.println("  log " + log.tag + ": " + log.msg));
            // The latest toast may come from an earlier call if this one showed none, and null is
            // printed when no toast has been shown yet.
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  dialog: " + shadowOf(dialog).getTitle() + " " + shadowOf(dialog).getMessage());
            }
        }
    }

    /**
     * Matching uses only the name and the argument count over all public methods, inherited ones
     * included; among overloads of the same arity the first in getMethods order wins, and that
     * order is unspecified, so a String passed where an int is expected fails at invoke with
     * IllegalArgumentException.
     */
    private static Method find(Object target, String name, int arity) throws NoSuchMethodException {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == arity) {
                return method;
            }
        }
        throw new NoSuchMethodException(name + " with " + arity + " arguments");
    }
}
