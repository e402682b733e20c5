/*
 * Lets the app be started from a plain main method. JUnitCore runs the single test under
 * Robolectric, which creates the application, resolves the launcher activity from the manifest and
 * builds it through setup. The test then walks that activity's window view tree and prints each
 * visible, non-empty text.
 */
package com.bradaro.msop.medic;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host: Robolectric creates the application and the manifest's launcher
 * activity, and the texts its screen shows are printed.
 * Run: mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.bradaro.msop.medic.AppHost
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppHost.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // The exit status is 0 only when the test passed, and failure traces go to stderr.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws ClassNotFoundException {
        // Limiting the query to the app's own package keeps other packages' launchers out. get(0)
        // takes the first match and throws if nothing resolves.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0);
        // The class is known only by name from the manifest. asSubclass throws if it is not an
        // Activity.
        Class<?> activityClass = Class.forName(launcher.activityInfo.name);
        View screen = Robolectric.buildActivity(activityClass.asSubclass(android.app.Activity.class))
                .setup().get().getWindow().getDecorView();
        System.out.println("Started " + RuntimeEnvironment.getApplication().getClass().getName()
                + " and " + activityClass.getName() + "; the screen shows:");
        print(screen);
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with its whole subtree, so only text
        // shown on screen is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. Because the next check is separate, a TextView that is also a
        // ViewGroup still has its children visited.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
