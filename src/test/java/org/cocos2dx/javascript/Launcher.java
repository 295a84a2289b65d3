/*
 * Launches the game, then splits the calls property at semicolons. Each call is split into a class
 * path, a method name and arguments, and the matching public static method is invoked by
 * reflection with its result printed. At the end it prints what the activity did, so the calls can
 * be tried without writing assertions.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * The start: launches the game on Robolectric, then makes the calls that the game's scripts would
 * make through jsb.reflection.callStaticMethod, named in the system property "calls":
 * mvn -q test -Dtest=Launcher -Dcalls="SDK.GameBridge.getPacketVersion; SDK.GameBridge.vibrator 300"
 */
public class Launcher extends GameTest {

    @Test
    public void start() throws Exception {
        // Sends every Android log line to standard output, so SDK and bridge messages appear next
        // to the call results.
        ShadowLog.stream = System.out;
        Activity activity = launch();
        System.out.println("launched " + activity.getClass().getName());
        // An unset property gives an empty string, which splits into one blank entry and so into
        // no call.
        for (String call : System.getProperty("calls", "").split(";")) {
            if (!call.isBlank()) {
                call(call.trim().split("\\s+"));
                // Runs whatever the call posted to the main looper before the next call starts.
                idle();
            }
        }
        report(activity);
    }

    private static void call(String[] words) throws Exception {
        // The class is everything before the last dot, under org.cocos2dx.javascript:
        // "SDK.GameBridge.vibrator" gives the class org.cocos2dx.javascript.SDK.GameBridge and the
        // method vibrator. A first word with no dot makes substring throw.
        int dot = words[0].lastIndexOf('.');
        Class<?> type = Class.forName("org.cocos2dx.javascript." + words[0].substring(0, dot));
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        for (Method method : type.getMethods()) {
            // The first public method that getMethods lists with this name and this argument count
            // is used. Overloads with the same count are not told apart.
            if (method.getName().equals(words[0].substring(dot + 1)) && method.getParameterCount() == args.length) {
                Class<?>[] params = method.getParameterTypes();
                Object[] values = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    // Only int and boolean parameters are converted, and every other type gets the
                    // raw string. "300" becomes Integer 300, and a non-number for an int throws
                    // NumberFormatException. Boolean.valueOf gives false for anything other than
                    // "true", in any case.
                    values[i] = params[i] == int.class ? Integer.valueOf(args[i])
                            : params[i] == boolean.class ? Boolean.valueOf(args[i]) : args[i];
                }
                Object result;
                try {
                    // The receiver is null because the bridge methods are static.
                    result = method.invoke(null, values);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    // An exception thrown inside the method is printed as the result instead of
                    // failing the run. Other reflection errors still propagate.
                    result = "threw " + e.getCause();
                }
                System.out.println(String.join(" ", words) + " -> " + result);
                return;
            }
        }
        System.out.println(String.join(" ", words) + " -> no such method");
    }

    private static void report(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        // Drains the queue of started activities, printing each intent from oldest to newest.
        for (Intent started; (started = shadow.getNextStartedActivity()) != null; ) {
            System.out.println("activity started: " + started);
        }
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        System.out.println("vibrated ms: " + shadowOf(vibrator).getMilliseconds());
        System.out.println("latest toast: " + ShadowToast.getTextOfLatestToast());
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        System.out.println("permissions requested: "
                + (request == null ? "none" : Arrays.toString(request.requestedPermissions)));
        System.out.println("finishing: " + activity.isFinishing());
    }
}
