// Stand-in for ultra-ptr with load-more (in.srain.cube.views.ptr), for running the app without it.
package in.srain.cube.views.ptr;

import android.view.View;

/**
 * What a PtrFrameLayout asks before and tells at the start of a pull-to-refresh.
 */
public interface PtrHandler {

    /**
     * Whether a pull down may start now (typically: the content is scrolled to its top).
     */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    /**
     * The refresh has begun; call frame.refreshComplete() when it is done.
     */
    void onRefreshBegin(PtrFrameLayout frame);
}
