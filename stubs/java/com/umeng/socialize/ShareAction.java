// Stand-in for the Umeng share SDK (com.umeng.socialize), for running the app without it.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One share: what (text and/or media), where (platform), and who hears the outcome.
 *
 * share() records the action and reports onStart then onResult to the listener (posted on the
 * main looper; under Robolectric idle it). It reports onError instead when no platform or
 * nothing to share was given. Tests read what was shared with getSharedList() and clear it with
 * clearSharedList().
 */
public class ShareAction {

    private static final List<ShareAction> shared = new ArrayList<>();

    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private BaseMediaObject media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        final Throwable error;
        if (platform == null) {
            error = new IllegalStateException("no platform to share to");
        } else if (text == null && media == null) {
            error = new IllegalStateException("nothing to share");
        } else {
            error = null;
            synchronized (shared) {
                shared.add(this);
            }
        }
        if (listener == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        if (error != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(platform, error);
                }
            });
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
            }
        });
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(platform);
            }
        });
    }

    public Activity getActivity() {
        return activity;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public String getText() {
        return text;
    }

    public BaseMediaObject getMedia() {
        return media;
    }

    /**
     * The shares made so far, oldest first.
     */
    public static List<ShareAction> getSharedList() {
        synchronized (shared) {
            return Collections.unmodifiableList(new ArrayList<>(shared));
        }
    }

    public static void clearSharedList() {
        synchronized (shared) {
            shared.clear();
        }
    }
}
