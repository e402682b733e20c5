package com.bradaro.msop.medic.base.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.base.splash.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Test helper for the main screen's jobs: the signed-in doctor opens the app from its launcher,
 * screens are started with the intents the app builds, and are destroyed after each test (the
 * main screen stays registered on the EventBus and its workbench refreshes until then).
 */
public final class MainScreen {
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private MainScreen() {
    }

    /** Signs in, starts the launcher and opens the main screen it leads to. */
    public static ActivityController<MainActivity> open() {
        StandIn.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return start(MainActivity.class, shadowOf(home).getNextStartedActivity());
    }

    /** Opens the screen the intent names, after checking that it is that screen. */
    public static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller;
    }

    /** The screen the activity started last (consumed), or null. */
    public static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Clicks a view and returns the intent of the screen it started. */
    public static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return started(activity);
    }

    public static void closeAll() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
    }

    /** Lays the list out and clicks the row at position. */
    public static void clickRow(RecyclerView list, int position) {
        int width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY);
        list.measure(width, height);
        list.layout(0, 0, 1080, 40000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The title of the dialog on screen (a platform AlertDialog or the app's AlertDialogBuilder), or null. */
    public static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        if (dialog instanceof AlertDialog) {
            return String.valueOf(shadowOf((AlertDialog) dialog).getTitle());
        }
        TextView title = dialog.findViewById(R.id.alert_title);
        return title == null ? null : title.getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
