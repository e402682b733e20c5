/*
 * Sends the course player's network requests and routes each reply to PlayView. Every public
 * method follows one pattern: it optionally shows the activity's loading indicator, builds a
 * CallbackObserver tagged with the class name plus the endpoint, then issues a GET, POST or DELETE
 * through getHttpRequest(). Both callbacks hide the indicator only when the same showLoading flag
 * was set, and do nothing once getActivity() returns null. Caller context such as type, position,
 * id or progress is captured by the callbacks and passed back unchanged, so the view can match a
 * reply to its request.
 */
package com.bradaro.msop.medic.app.mycourse.play;

import android.text.TextUtils;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.utils.UrlUtils;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.CommentListBean;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.CommentParams;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.CommentReplyBean;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.PraiseParams;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.dynamicdetails.PraiseResultBean;
import com.bradaro.msop.medic.app.mycourse.CourseBean;
import com.bradaro.msop.medic.app.mycourse.details.ProgressBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;
import com.bradaro.msop.medic.base.bean.StringResultBean;

import java.util.TreeMap;

public class PlayPresenter extends BasePresenter<PlayView, BaseActivity> {
    /**
     * Simple class name, prefixed to each endpoint path to form the observer tag, e.g.
     * "PlayPresenter" + "biz/assistant/v1/dynamicZans".
     */
    private final String tag = PlayPresenter.class.getSimpleName();

    public PlayPresenter(PlayView view, BaseActivity content) {
        super(view, content);
    }

    //点赞
    public void praise(PraiseParams params, final int type, final boolean showLoading) {
        // Likes an item by POSTing params to the zans endpoint. The type argument is not sent; it
        // is only echoed to showPraise. With showLoading set, getActivity() must be non-null at
        // call time, because the indicator is shown without a null check.
        if (showLoading) {
            getActivity().showLoading();
        }
        CallbackObserver cb = new CallbackObserver<>(tag + "biz/assistant/v1/dynamicZans", PraiseResultBean.class, new ResultCallback<PraiseResultBean>() {
            @Override
            public void onSuccess(PraiseResultBean o) {
                // A reply that arrives after getActivity() has become null is dropped, including
                // the hideLoading call.
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().showPraise(o, type);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().showError(code, msg);
                }
            }
        });
        getHttpRequest().post("biz/assistant/v1/dynamicZans", params, getActivity(), cb);
    }

    //取消点赞
    public void cancelPraise(PraiseParams params, final int type, final boolean showLoading) {
        // Sends the same params with DELETE to the endpoint praise uses, so the two differ only in
        // HTTP verb and in which view method gets the result.
        if (showLoading) {
            getActivity().showLoading();
        }
        CallbackObserver cb = new CallbackObserver<>(tag + "biz/assistant/v1/dynamicZans", PraiseResultBean.class, new ResultCallback<PraiseResultBean>() {
            @Override
            public void onSuccess(PraiseResultBean o) {
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().showCancelPraise(o, type);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().showError(code, msg);
                }
            }
        });
        getHttpRequest().delete("biz/assistant/v1/dynamicZans", params, getActivity(), cb);
    }

    //得到播放信息
    public void getPlayInfo(final String id, final boolean showLoading) {
        // Fetches playback info for one class-hour id as a GET with the single query key "id".
        if (showLoading) {
            getActivity().showLoading();
        }
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("id", id);

        CallbackObserver cb = new CallbackObserver<>(tag + "biz/general/v1/videoClassHours/playInfo", PlayInfoBean.class, new ResultCallback<PlayInfoBean>() {
            @Override
            public void onSuccess(PlayInfoBean o) {
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    // The requested id is passed back alongside the bean, so the view can tell
                    // which request this answers without reading the bean's own videoId.
                    getView().showPlayInfo(o, id);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().showError(code, msg);
                }
            }
        });
        getHttpRequest().get("biz/general/v1/videoClassHours/playInfo", map, getActivity(), cb);
    }

    //发表评价
    public void submitComment(CommentParams params, final boolean showLoading) {
        // Posts a new comment; success delivers only a StringResultBean, with no comment data in
        // it.
        if (showLoading) {
            getActivity().showLoading();
        }
        CallbackObserver cb = new CallbackObserver<>(tag + "biz/assistant/v1/dynamicComments", StringResultBean.class, new ResultCallback<StringResultBean>() {
            @Override
            public void onSuccess(StringResultBean o) {
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().showSubmitResult(o);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().showError(code, msg);
                }
            }
        });
        getHttpRequest().post("biz/assistant/v1/dynamicComments", params, getActivity(), cb);
    }

    //课程详情
    public void loadCourseDetail(String id, final boolean showLoading) {
        if (showLoading) {
            getActivity().showLoading();
        }
        // The id is appended right after "?" with no parameter name, and the map stays empty, so
        // the request is identified by the path alone; id "abc" gives
        // "biz/general/v1/videoCourses/detail?abc".
        String api = "biz/general/v1/videoCourses/detail?" + id;
        TreeMap<String, Object> map = new TreeMap<>();
        CallbackObserver cb = new CallbackObserver<>(tag + api, CourseBean.class, new ResultCallback<CourseBean>() {
            @Override
            public void onSuccess(CourseBean o) {
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().showCourse(o);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().showError(code, msg);
                }
            }
        });
        getHttpRequest().get(api, map, getActivity(), cb);
    }

    //回复评论
    public void replyComment(CommentParams params, final int position, final boolean showLoading) {
        // position is not sent with the reply; it is echoed unchanged to showReply together with
        // the CommentReplyBean.
        if (showLoading) {
            getActivity().showLoading();
        }
        CallbackObserver cb = new CallbackObserver<>(tag + "biz/assistant/v1/dynamicComments/reply", CommentReplyBean.class, new ResultCallback<CommentReplyBean>() {
            @Override
            public void onSuccess(CommentReplyBean o) {
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().showReply(o, position);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().showError(code, msg);
                }
            }
        });
        getHttpRequest().post("biz/assistant/v1/dynamicComments/reply", params, getActivity(), cb);
    }

    //加载评论列表
    public void loadComments(int pageNum, String courseId, final boolean showLoading) {
        if (showLoading) {
            getActivity().showLoading();
        }
        String api = "biz/assistant/v1/dynamicComments/user/page";
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("pageNum", pageNum);
        // Page size is fixed at 10 for every page; only pageNum comes from the caller.
        map.put("pageSize", 10);
        // The course filter goes into the URL, not the map: the key "params[courseId]" is
        // URL-encoded, so its brackets are escaped, while courseId is appended as given. An empty
        // or null courseId leaves the path bare and sends no course filter.
        if (!TextUtils.isEmpty(courseId)) {
            api = api + "?" + UrlUtils.encodeUrl("params[courseId]") + "=" + courseId;
        }
        // Built after the query is appended, so the tag differs from one course to another.
        CallbackObserver cb = new CallbackObserver<>(tag + api, CommentListBean.class, new ResultCallback<CommentListBean>() {
            @Override
            public void onSuccess(CommentListBean o) {
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().showComments(o);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().showError(code, msg);
                }
            }
        });
        getHttpRequest().get(api, map, getActivity(), cb);
    }

    //结束学习并上传进度
    public void endStudy(String id, final int progress, final boolean loadError, final boolean showLoading) {
        // Reports a class hour's progress by POSTing id and studyProgress in the map. loadError is
        // not sent; it goes to showStudyEnd on success and to showErrorWithLoading on failure.
        if (showLoading) {
            getActivity().showLoading();
        }
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("id", id);
        map.put("studyProgress", progress);

        CallbackObserver cb = new CallbackObserver<>(tag + "biz/general/v1/videoClassHours/study/end", ProgressBean.class, new ResultCallback<ProgressBean>() {
            @Override
            public void onSuccess(ProgressBean o) {
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().showStudyEnd(o, id, progress, loadError);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    // Unlike the other requests, failure here reaches showErrorWithLoading, so the
                    // loadError flag also gets to the error path.
                    getView().showErrorWithLoading(code, msg, loadError);
                }
            }
        });
        getHttpRequest().post("biz/general/v1/videoClassHours/study/end", map, getActivity(), cb);
    }

    //删除用户的评论
    public void deleteComment(final String id, final boolean showLoading) {
        // Deletes one of the user's comments with DELETE, passing its id in the map rather than in
        // the path.
        if (showLoading) {
            getActivity().showLoading();
        }
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("id", id);

        CallbackObserver cb = new CallbackObserver<>(tag + "biz/assistant/v1/dynamicComments/user", StringResultBean.class, new ResultCallback<StringResultBean>() {
            @Override
            public void onSuccess(StringResultBean o) {
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().onCommentDeleted(o);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getActivity() != null) {
                    if (showLoading) {
                        getActivity().hideLoading();
                    }
                    getView().showError(code, msg);
                }
            }
        });
        getHttpRequest().delete("biz/assistant/v1/dynamicComments/user", map, getActivity(), cb);
    }
}
