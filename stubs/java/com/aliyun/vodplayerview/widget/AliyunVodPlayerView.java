// Stand-in for the Aliyun VOD player SDK, for running the app without it.
package com.aliyun.vodplayerview.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.VidAuth;
import com.aliyun.vodplayerview.listener.OnChangeQualityListener;
import com.aliyun.vodplayerview.listener.OnPlayProgressListener;
import com.aliyun.vodplayerview.listener.OnStoppedListener;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Video player view. It decodes no video: it runs a play clock over the source's length and
 * reports to the listeners as a player would: prepared, first frame, progress (in ms, once a
 * second while playing), seek complete, completion, errors. Its control bar has a play/pause
 * button, the position, a seek bar, an episodes button and a full-screen button, tagged
 * "play_state", "position", "seek_bar", "episodes", "screen_mode".
 *
 * For tests: the length is setMediaDuration(ms) (10 minutes unless set); advanceTime(ms) moves
 * the clock on while playing (the main-looper ticks do the same as time passes);
 * getPlayerState() and getCurrentPosition() tell where it is.
 */
public class AliyunVodPlayerView extends FrameLayout {

    public enum Theme {
        Green
    }

    public enum PlayViewType {
        Episodes
    }

    public interface NetConnectedListener {
        void onNetUnConnected();

        void onReNetConnected(boolean isReconnect);
    }

    public interface OnPlayerViewClickListener {
        void onClick(AliyunScreenMode screenMode, PlayViewType viewType);
    }

    public interface OnOrientationChangeListener {
        void orientationChange(boolean from, AliyunScreenMode currentMode);
    }

    public interface OnPlayStateBtnClickListener {
        void onPlayBtnClick(int playerState);
    }

    public interface OnSeekStartListener {
        void onSeekStart(int position);
    }

    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int brightness);
    }

    private static final String TAG = "AliyunVodPlayerView";
    private static final long TICK_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            advanceTime(TICK_MS);
        }
    };

    private IPlayer.OnPreparedListener preparedListener;
    private IPlayer.OnRenderingStartListener renderingStartListener;
    private IPlayer.OnCompletionListener completionListener;
    private IPlayer.OnSeekCompleteListener seekCompleteListener;
    private IPlayer.OnErrorListener errorListener;
    private NetConnectedListener netConnectedListener;
    private OnChangeQualityListener changeQualityListener;
    private OnStoppedListener stoppedListener;
    private OnPlayerViewClickListener playerViewClickListener;
    private OnOrientationChangeListener orientationChangeListener;
    private OnPlayStateBtnClickListener playStateBtnClickListener;
    private OnSeekStartListener seekStartListener;
    private OnScreenBrightnessListener screenBrightnessListener;
    private OnPlayProgressListener playProgressListener;

    private VidAuth source;
    private int playerState = IPlayer.idle;
    private boolean autoPlay;
    private boolean firstFrameShown;
    private boolean pausedByStop;
    private boolean nativeLog;
    private long duration = 10 * 60 * 1000;
    private long position;
    private int screenBrightness;
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    private String cacheDir;

    private final TextView playButton;
    private final TextView positionText;
    private final SeekBar seekBar;
    private final TextView screenModeButton;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(Color.BLACK);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        playButton = control(context, bar, "play_state", "▶");
        positionText = control(context, bar, "position", "");
        seekBar = new SeekBar(context);
        seekBar.setTag("seek_bar");
        bar.addView(seekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView episodes = control(context, bar, "episodes", "选集");
        screenModeButton = control(context, bar, "screen_mode", "全屏");
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlayButton();
            }
        });
        episodes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playerViewClickListener != null) {
                    playerViewClickListener.onClick(screenMode, PlayViewType.Episodes);
                }
            }
        });
        screenModeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeScreenMode(screenMode == AliyunScreenMode.Small ? AliyunScreenMode.Full : AliyunScreenMode.Small);
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (seekStartListener != null) {
                    seekStartListener.onSeekStart(bar.getProgress());
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                seekTo(bar.getProgress());
            }

            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }
        });
        showPosition();
    }

    public void setAuthInfo(VidAuth vidAuth) {
        handler.removeCallbacks(ticker);
        source = vidAuth;
        position = 0;
        firstFrameShown = false;
        if (vidAuth == null || isEmpty(vidAuth.getVid()) || isEmpty(vidAuth.getPlayAuth())) {
            setState(IPlayer.error);
            final ErrorInfo info = new ErrorInfo(4001, "no video id or play auth");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (errorListener != null) {
                        errorListener.onError(info);
                    }
                }
            });
            return;
        }
        setState(IPlayer.initialized);
        final VidAuth prepared = vidAuth;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (source != prepared || playerState != IPlayer.initialized) {
                    return;
                }
                setState(IPlayer.prepared);
                if (preparedListener != null) {
                    preparedListener.onPrepared();
                }
                if (autoPlay) {
                    start();
                }
            }
        });
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Moves the clock to the given millisecond, within the video.
     */
    public void seekTo(int positionMs) {
        position = Math.max(0, Math.min(positionMs, duration));
        showPosition();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (seekCompleteListener != null) {
                    seekCompleteListener.onSeekComplete();
                }
            }
        });
    }

    public void start() {
        if (playerState != IPlayer.prepared && playerState != IPlayer.paused) {
            return;
        }
        setState(IPlayer.started);
        if (!firstFrameShown) {
            firstFrameShown = true;
            if (renderingStartListener != null) {
                renderingStartListener.onRenderingStart();
            }
        }
        handler.removeCallbacks(ticker);
        handler.postDelayed(ticker, TICK_MS);
    }

    public void pause() {
        if (playerState == IPlayer.started) {
            handler.removeCallbacks(ticker);
            setState(IPlayer.paused);
        }
    }

    public int getPlayerState() {
        return playerState;
    }

    public long getCurrentPosition() {
        return position;
    }

    public long getDuration() {
        return duration;
    }

    public void setMediaDuration(long durationMs) {
        this.duration = durationMs;
        showPosition();
    }

    /**
     * While playing, moves the clock on by ms: reports the new position, and completion at the end.
     */
    public void advanceTime(long ms) {
        if (playerState != IPlayer.started) {
            return;
        }
        handler.removeCallbacks(ticker);
        position = Math.min(position + ms, duration);
        showPosition();
        if (playProgressListener != null) {
            playProgressListener.OnPlayProgress(position);
        }
        if (position >= duration) {
            setState(IPlayer.completion);
            if (completionListener != null) {
                completionListener.onCompletion();
            }
        } else if (playerState == IPlayer.started) {
            handler.postDelayed(ticker, TICK_MS);
        }
    }

    public void onResume() {
        if (pausedByStop) {
            pausedByStop = false;
            start();
        }
    }

    public void onStop() {
        if (playerState == IPlayer.started) {
            pause();
            pausedByStop = true;
        }
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        boolean wasActive = playerState != IPlayer.idle && playerState != IPlayer.stopped;
        setState(IPlayer.stopped);
        source = null;
        if (wasActive && stoppedListener != null) {
            stoppedListener.onStop();
        }
    }

    /**
     * Back in full screen returns to the small view and is used up (false); any other key is
     * left to the activity (true).
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && screenMode == AliyunScreenMode.Full) {
            changeScreenMode(AliyunScreenMode.Small);
            return false;
        }
        return true;
    }

    /**
     * The state in words, for logs; the library's debug info has more.
     */
    public Map<String, String> getAllDebugInfo() {
        Map<String, String> info = new LinkedHashMap<>();
        info.put("state", String.valueOf(playerState));
        info.put("position", String.valueOf(position));
        info.put("duration", String.valueOf(duration));
        info.put("vid", source == null ? "" : source.getVid());
        info.put("cacheDir", cacheDir == null ? "" : cacheDir);
        info.put("brightness", String.valueOf(screenBrightness));
        return info;
    }

    /**
     * Cache settings: there is no stream to cache; the folder is only remembered when enabled.
     */
    public void setPlayingCache(boolean enable, String saveDir, int maxDurationS, long maxSizeMB) {
        cacheDir = enable ? saveDir : null;
    }

    public void setTheme(Theme theme) {
        int color = theme == Theme.Green ? Color.rgb(0x00, 0xc1, 0x8c) : Color.WHITE;
        playButton.setTextColor(color);
        screenModeButton.setTextColor(color);
    }

    public void setScreenBrightness(int brightness) {
        this.screenBrightness = brightness;
    }

    /**
     * This only adds a logcat line for each state change in setState; in the Aliyun SDK it turns
     * on the native player's own logging.
     */
    public void enableNativeLog() {
        nativeLog = true;
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    /**
     * The listener is only stored: this stub watches no network, so neither method is ever called,
     * whereas the Aliyun view reports losing and regaining the connection through it.
     */
    public void setNetConnectedListener(NetConnectedListener listener) {
        this.netConnectedListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        this.completionListener = listener;
    }

    public void setOnFirstFrameStartListener(IPlayer.OnRenderingStartListener listener) {
        this.renderingStartListener = listener;
    }

    /**
     * The listener is only stored: this stub has no quality switch, so neither outcome is ever
     * reported, whereas the Aliyun view reports each quality change through it.
     */
    public void setOnChangeQualityListener(OnChangeQualityListener listener) {
        this.changeQualityListener = listener;
    }

    public void setOnStoppedListener(OnStoppedListener listener) {
        this.stoppedListener = listener;
    }

    public void setmOnPlayerViewClickListener(OnPlayerViewClickListener listener) {
        this.playerViewClickListener = listener;
    }

    public void setOrientationChangeListener(OnOrientationChangeListener listener) {
        this.orientationChangeListener = listener;
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener listener) {
        this.playStateBtnClickListener = listener;
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener listener) {
        this.seekCompleteListener = listener;
    }

    public void setOnSeekStartListener(OnSeekStartListener listener) {
        this.seekStartListener = listener;
    }

    /**
     * The listener is only stored: this stub has no brightness gesture, so it is never called,
     * whereas in the Aliyun view the gesture reports the new brightness through it.
     */
    public void setOnScreenBrightness(OnScreenBrightnessListener listener) {
        this.screenBrightnessListener = listener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        this.errorListener = listener;
    }

    public void setOnPlayProgressListener(OnPlayProgressListener listener) {
        this.playProgressListener = listener;
    }

    private void onPlayButton() {
        int before = playerState;
        if (playStateBtnClickListener != null) {
            playStateBtnClickListener.onPlayBtnClick(before);
        }
        if (before == IPlayer.started) {
            pause();
        } else if (before == IPlayer.completion) {
            position = 0;
            setState(IPlayer.paused);
            start();
        } else {
            start();
        }
    }

    private void changeScreenMode(AliyunScreenMode mode) {
        screenMode = mode;
        boolean portrait = mode == AliyunScreenMode.Small;
        screenModeButton.setText(portrait ? "全屏" : "退出全屏");
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(portrait
                    ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        if (orientationChangeListener != null) {
            orientationChangeListener.orientationChange(portrait, mode);
        }
    }

    private void setState(int state) {
        playerState = state;
        playButton.setText(state == IPlayer.started ? "❚❚" : "▶");
        if (nativeLog) {
            Log.d(TAG, "state " + state + " at " + position + " ms of " + duration);
        }
    }

    private void showPosition() {
        seekBar.setMax((int) duration);
        seekBar.setProgress((int) position);
        positionText.setText(clock(position) + " / " + clock(duration));
    }

    private static String clock(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private static TextView control(Context context, LinearLayout bar, String tag, String text) {
        TextView view = new TextView(context);
        view.setTag(tag);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        bar.addView(view);
        return view;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
