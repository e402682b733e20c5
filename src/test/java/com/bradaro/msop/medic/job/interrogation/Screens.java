package com.bradaro.msop.medic.job.interrogation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import java.util.ArrayList;
import java.util.List;

import standin.server.Store;

/** Test helper for the general-doctor screens: routes, the screen a route opened, what a screen shows. */
final class Screens {
    private Screens() {
    }

    /**
     * ARouter keeps its start (and the Application it opens screens from) in statics, which outlive the Application
     * of one test in this host: it is started again on this test's Application, as a new process would.
     */
    static void routesFromThisApplication() {
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    static Store store() {
        return StandIn.server().store();
    }

    /** The intent of the screen just opened (by a route or a start), checked to name that screen. */
    static Intent started(Class<? extends Activity> screen) {
        StandIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The screen just opened, started with the intent the app built. */
    static <T extends Activity> T next(Class<T> screen) {
        return Robolectric.buildActivity(screen, started(screen)).setup().get();
    }

    /** The workbench tab with the general-doctor status loaded; its general-doctor entry tapped. */
    static void tapGeneralDoctorEntry() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        StandIn.await(() -> main.getGeneralDoctorStatus() != -1);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.ll_diagnosis_report).performClick();
        controller.pause().stop().destroy();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Every text the view shows (its visible TextViews, depth first). */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(text(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    static List<Object> items(RecyclerView list) {
        return ((BindingAdapter) list.getAdapter()).getItems();
    }

    /** The list's row, laid out (bound) as the screen would show it. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /** The screen's data binding (BaseActivity sets its layout through DataBindingUtil). */
    static <B extends ViewDataBinding> B binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Taps the view showing this text in the latest dialog (action sheets, pickers). */
    static void tapInDialog(String text) {
        View found = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        found.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(text(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Confirms the latest two-button dialog (BaseActivity.showTwoButtonDialog), checking its message. */
    static void confirm(String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, String.valueOf(shadowOf(dialog).getMessage()));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Two small images on disk, as the album hands back the paths the user picked. */
    static List<String> pickedImages() throws IOException {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File file = File.createTempFile("picked", ".png");
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }

    static int num(com.google.gson.JsonObject row, String field) {
        return (int) Double.parseDouble(Store.text(row.get(field)));
    }
}
