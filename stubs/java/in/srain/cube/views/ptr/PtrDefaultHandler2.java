// Stand-in for ultra-ptr with load-more (in.srain.cube.views.ptr), for running the app without it.
package in.srain.cube.views.ptr;

import android.view.View;

/**
 * Handler for both ends: refresh when the content is at its top, load more when it is at its
 * end. Subclasses do the work in onRefreshBegin and onLoadMoreBegin and then call
 * frame.refreshComplete().
 */
public abstract class PtrDefaultHandler2 implements PtrHandler {

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return content == null || !content.canScrollVertically(-1);
    }

    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
        return content == null || !content.canScrollVertically(1);
    }

    public abstract void onLoadMoreBegin(PtrFrameLayout frame);
}
