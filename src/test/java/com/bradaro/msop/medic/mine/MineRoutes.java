package com.bradaro.msop.medic.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.base.main.MainActivity;
import com.bradaro.msop.medic.base.splash.HomeActivity;
import com.bradaro.msop.medic.databinding.FragmentMineBinding;

import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * Test helper: a signed-in doctor goes from the launcher to the main screen and its "mine" tab; the
 * screens a screen starts; one bound row of a list.
 */
public final class MineRoutes {
    private MineRoutes() {
    }

    /** Signs in and starts the launcher, which opens MainActivity. */
    public static MainActivity main() {
        StandIn.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return start(home, MainActivity.class);
    }

    /** Opens the main screen's "mine" tab and returns its binding (the views its entries are). */
    public static FragmentMineBinding mineTab(MainActivity main) {
        main.findViewById(R.id.mine).performClick();
        StandIn.await(() -> main.getSupportFragmentManager().findFragmentByTag("mine") != null
                && main.getSupportFragmentManager().findFragmentByTag("mine").getView() != null);
        return DataBindingUtil.getBinding(main.getSupportFragmentManager().findFragmentByTag("mine").getView());
    }

    /** The screen `from` started last, checked to be `screen`, created from its intent. */
    public static <T extends Activity> T start(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Whether the screen `from` started last is `screen` (left in place). */
    public static boolean started(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        return next != null && screen.getName().equals(next.getComponent().getClassName());
    }

    /** The binding of the screen's layout. */
    public static <T extends ViewDataBinding> T binding(Activity screen) {
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Whether a shown TextView of the screen (or view) reads exactly `text`. */
    public static boolean shows(Activity screen, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        ViewDataBinding binding = binding(screen);
        if (binding != null) {
            binding.executePendingBindings();
        }
        return shows(screen.getWindow().getDecorView(), text);
    }

    public static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Row `position` of the list, bound by its adapter as the list would bind it. */
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.executePendingBindings();
        }
        return holder.itemView;
    }
}
