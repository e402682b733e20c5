package com.bradaro.msop.medic.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.base.main.MainActivity;
import com.bradaro.msop.medic.base.splash.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: the way to an app screen as a signed-in doctor goes, launcher -> main screen ->
 * its "apps" tab -> an entry; and a tap on a list row.
 */
public final class AppTab {
    private static final List<ActivityController<?>> started = new ArrayList<>();

    private AppTab() {
    }

    /** Starts the screen with the intent the program built; closeAll() destroys it after the test. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Destroys the screens started in this test, so they leave the app's event bus. */
    public static void closeAll() {
        for (ActivityController<?> controller : started) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        started.clear();
    }

    /** The intent the entry (an id on the apps tab) starts, reached from the launcher. */
    public static Intent open(int entryId, Class<?> screen) {
        StandIn.signIn();
        HomeActivity home = start(HomeActivity.class, null);
        Intent main = shadowOf(home).getNextStartedActivity();
        MainActivity activity = start(MainActivity.class, main);
        activity.findViewById(R.id.doc).performClick();
        StandIn.await(() -> activity.findViewById(entryId) != null);
        activity.findViewById(entryId).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The view with this id in the newest dialog on screen that has one. */
    public static View dialogView(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View view = shown.get(i).isShowing() ? shown.get(i).findViewById(id) : null;
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no dialog shows view " + id);
    }

    /** Taps the view showing this text in the newest dialog on screen that has one (action sheets, custom alerts). */
    public static void tapDialogText(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View view = shown.get(i).isShowing() ? withText(shown.get(i).getWindow().getDecorView(), text) : null;
            if (view != null) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the list out and taps its row at position. */
    public static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /** The row view at position, scrolled to and laid out. */
    public static View row(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        list.scrollToPosition(position);
        list.requestLayout();
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount() + "; children " + list.getChildCount() + " h " + (list.getChildCount() > 0 ? list.getChildAt(0).getHeight() : -1));
        }
        return holder.itemView;
    }
}
