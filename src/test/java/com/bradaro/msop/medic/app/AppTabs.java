package com.bradaro.msop.medic.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.base.main.MainActivity;
import com.bradaro.msop.medic.base.splash.HomeActivity;

import org.robolectric.Robolectric;

/**
 * Test helper: the way a signed-in doctor goes from the launcher to the main screen, opens one of its
 * tabs and taps an entry there, and the screens that follow.
 */
public final class AppTabs {
    private AppTabs() {
    }

    /** Signs in, starts the launcher, which opens MainActivity; clicks the tab, then the entry; returns the intent it started. */
    public static Intent open(int tab, int entry) {
        MainActivity main = main(tab);
        StandIn.await(() -> main.findViewById(entry) != null);
        main.findViewById(entry).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Signs in, starts the launcher, which opens MainActivity, and clicks the tab. */
    public static MainActivity main(int tab) {
        StandIn.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MainActivity main = start(home, MainActivity.class);
        main.findViewById(tab).performClick();
        shadowOf(main.getMainLooper()).idle();
        return main;
    }

    /** The screen `from` started last, checked to be `screen`, created from its intent. */
    public static <T extends Activity> T start(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Binds row `position` of the list as the RecyclerView would (with its pending bindings run) and returns its binding. */
    @SuppressWarnings("unchecked")
    public static <B extends ViewDataBinding> B row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.executePendingBindings();
        return (B) binding;
    }

    /** Creates the screen the intent names, checked to be `screen`. */
    public static <T extends Activity> T start(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
