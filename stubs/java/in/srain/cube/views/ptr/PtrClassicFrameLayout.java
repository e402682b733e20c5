// Stand-in for ultra-ptr with load-more (in.srain.cube.views.ptr), for running the app without it.
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * PtrFrameLayout with a text header and footer that tell the pull's state, the header also the
 * time of the last refresh of the screen it is tied to (setLastUpdateTimeRelateObject).
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {

    private static final Map<String, Long> lastUpdateTimes = new HashMap<>();

    private TextView headerText;
    private TextView footerText;
    private String lastUpdateKey;

    public PtrClassicFrameLayout(Context context) {
        this(context, null);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        headerText = bar(context, Gravity.TOP);
        footerText = bar(context, Gravity.BOTTOM);
        setHeaderView(headerText);
        setFooterView(footerText);
    }

    /**
     * Screens that pass objects of the same class share one last-refresh time.
     */
    public void setLastUpdateTimeRelateObject(Object object) {
        lastUpdateKey = object == null ? null : object.getClass().getName();
    }

    @Override
    protected void onPtrStatus(int status, boolean loadMore) {
        if (loadMore) {
            footerText.setText(status == STATUS_LOADING ? "正在加载..."
                    : status == STATUS_RELEASE_TO_START ? "松开加载更多" : "上拉加载更多");
            return;
        }
        if (status == STATUS_COMPLETE && lastUpdateKey != null) {
            lastUpdateTimes.put(lastUpdateKey, System.currentTimeMillis());
        }
        String text = status == STATUS_LOADING ? "正在刷新..."
                : status == STATUS_RELEASE_TO_START ? "松开刷新" : "下拉刷新";
        Long last = lastUpdateKey == null ? null : lastUpdateTimes.get(lastUpdateKey);
        if (last != null) {
            text += "\n上次更新: " + new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(last));
        }
        headerText.setText(text);
    }

    private TextView bar(Context context, int gravity) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        int height = (int) (60 * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height, gravity));
        view.setText(gravity == Gravity.BOTTOM ? "上拉加载更多" : "下拉刷新");
        return view;
    }
}
