/*
 * Shows the device's photo albums as a grid so the user can pick images, then writes the picks
 * into the shared ImageSelection store and finishes with RESULT_OK. onCreate loads the albums
 * through AlbumHelper before it builds the header and grid, because the grid adapter is created
 * around the imageItems list that loadData fills. Tapping the header title opens a popup of
 * albums, and choosing one refills imageItems in place from that album. Pictures that arrive from
 * a crop result or an EventBus post go to the front of the grid and are marked selected in the
 * adapter.
 */
package com.bradaro.msop.medic.utils.choosepic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.base.appfragment.utils.ToastUtils;
import com.soundcloud.android.crop.Crop;
import com.bradaro.msop.medic.R;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片
 */
public class ChoosePhotosActivity extends FragmentActivity implements
        View.OnClickListener {
    public static final int MAX_COUNT = 256;
    private static final String TAG = "ChoosePhotosActivity";
    private Context context;
    HeaderLayout headerLayout;
    GridView gridView;
    List<ImageItem> imageItems;
    ImageGridAdapter adapter;
    AlbumHelper bucketManager;
    /** 当前要选的图片列表数 */
    int selectLimit;
    /** 相册列表 */
    final List<ImageBucket> buckets = new ArrayList<>();
    /**
     * Set to null whenever it is dismissed, so the next title tap builds a new popup with a fresh
     * adapter.
     */
    private PopupWindow bucketPopup;
    /**
     * Created in showBucketPopup, so it stays null until the popup has been built at least once.
     */
    BaseAdapter bucketAdapter;
    /** 相机路径 */
    private String cameraPicPath;

    /**
     * 跳转
     */
    public static Intent launch(Activity activity) {
        // Starts the picker with request code 0, so the result reaches the caller's
        // onActivityResult under that code.
        return launchForResult(activity, 0);
    }

    /**
     * Starts the activity right away; the returned intent is the one already launched and is
     * handed back only for reference.
     */
    public static Intent launchForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ChoosePhotosActivity.class);
        activity.startActivityForResult(intent, requestCode);
        return intent;
    }

    /**
     * Handed to the grid adapter in initViews; message 0 shows the max-count toast, and message 1
     * stores a camera photo path that onActivityResult checks after cropping.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    ToastUtils.showLongText(getApplicationContext(), "最多选择"
                            + ImageSelection.getMaxCount() + "张图片");
                    break;
                case 1:
                    cameraPicPath = (String) msg.obj;
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Rebuilds buckets from AlbumHelper and seeds the grid with the first bucket's images, which
     * the header labels as all pictures; with no albums, or a null first bucket or image list, the
     * grid starts empty.
     */
    private void loadData() {
        buckets.clear();
        List<ImageBucket> folders = bucketManager.getBucketList(true);
        if (folders != null && folders.size() > 0) {
            buckets.addAll(folders);
        }
        // A new list on each call; it must exist before initViews hands it to the adapter.
        imageItems = new ArrayList<>();
        if (buckets.size() > 0 && buckets.get(0) != null
                && buckets.get(0).images != null) {
            imageItems.addAll(buckets.get(0).images);
        }
    }

    /**
     * 头部切换图片相册
     */
    private void initViews() {
        headerLayout = (HeaderLayout) findViewById(R.id.choose_photo_header);
        headerLayout.setTitleChoosePhoto("所有图片");
        headerLayout.leftLayout.setOnClickListener(this);
        headerLayout.titleLayout.setOnClickListener(this);
        headerLayout.rightLayout.setOnClickListener(this);
        headerLayout.rightText.setText("完成(" + ImageSelection.getSelectedPaths().size() + ")");
        // Read once here, so picks made elsewhere after this point do not change the adapter's
        // limit.
        selectLimit = ImageSelection.getRemainingCount();
        adapter = new ImageGridAdapter(this, imageItems, handler, selectLimit);
        // Keeps the done button's count in step with the adapter, starting from the ImageSelection
        // count set just above.
        adapter.setListener(new ImageGridAdapter.SelectionListener() {
            @Override
            public void onCountChanged(int count) {
                headerLayout.rightText.setText("完成(" + count + ")");
            }
        });
        gridView = (GridView) findViewById(R.id.gridview);
        // A transparent selector hides the default press highlight on grid cells.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setAdapter(adapter);
    }

    /**
     * 选择相册
     */
    public void selectBucket(int position) {
        // A position past the end or a null bucket leaves the flags, title and grid unchanged.
        if (buckets == null || position > (buckets.size() - 1)
                || buckets.get(position) == null) {
            return;
        }
        // Clears every flag first so that only the chosen bucket ends up with isAll set.
        for (ImageBucket b : buckets) {
            if (b != null) {
                b.isAll = false;
            }
        }
        buckets.get(position).isAll = true;
        // This method is reached from the popup's list click, after showBucketPopup has set
        // bucketAdapter.
        bucketAdapter.notifyDataSetChanged();
        dismissBucketPopup();
        headerLayout.setTitleChoosePhoto(buckets.get(position).bucketName);
        // The list is mutated in place rather than reassigned, so the list object given to the
        // grid adapter is the one that changes.
        imageItems.clear();
        imageItems.addAll(buckets.get(position).images);
        adapter.notifyDataSetChanged();
    }

    /**
     * Nulling the reference makes onClick and the touch listener treat the popup as closed and
     * forces a rebuild next time.
     */
    public void dismissBucketPopup() {
        if (bucketPopup != null && bucketPopup.isShowing()) {
            bucketPopup.dismiss();
            bucketPopup = null;
        }
    }

    public void showBucketPopup() {
        // Builds a new popup and album adapter each time but does not show it; onClick shows it
        // below the title.
        View showView = getLayoutInflater().inflate(R.layout.common_choose_photos_bucket, null, false);
        bucketPopup = new PopupWindow(showView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bucketPopup.setAnimationStyle(R.style.Popup_Animation_PushDownUp);
        // A touch that reaches the popup's root view closes it; returning false leaves the event
        // unconsumed.
        showView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (bucketPopup != null && bucketPopup.isShowing()) {
                    bucketPopup.dismiss();
                    bucketPopup = null;
                }
                return false;
            }
        });
        // Focusable so the popup takes key input, letting back close the popup instead of the
        // activity.
        bucketPopup.setFocusable(true);
        ListView bucketList = (ListView) showView.findViewById(R.id.bucket_list);
        bucketAdapter = new AlbumBucketAdapter(this, buckets);
        bucketList.setAdapter(bucketAdapter);
        bucketList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                selectBucket(position);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 6709: crop request code
        if (requestCode == 6709) {
            if (resultCode == RESULT_OK && data != null) {
                // Only a successful crop with output and a stored camera path counts, and the file
                // must still exist on disk.
                if (Crop.getOutput(data) != null && !TextUtils.isEmpty(cameraPicPath)) {
                    File file = new File(cameraPicPath);
                    if (file.exists()) {
                        adapter.addSelectedPath(cameraPicPath);
                        // The photo serves as its own thumbnail and is inserted first and already
                        // selected, matching the path just recorded in the adapter.
                        ImageItem imageItem = new ImageItem();
                        imageItem.imagePath = cameraPicPath;
                        imageItem.thumbnailPath = cameraPicPath;
                        imageItem.isSelected = true;
                        imageItems.add(0, imageItem);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Leaves without touching ImageSelection, so earlier picks stay as they were.
            case R.id.lt_header_left:
                super.onBackPressed();
                break;
            case R.id.lt_header_title:
                // Toggles the album popup: a showing popup is closed, otherwise a new one is built
                // and dropped below the title.
                if (bucketPopup != null && bucketPopup.isShowing()) {
                    dismissBucketPopup();
                } else {
                    showBucketPopup();
                    // Uses the same animation style set inside showBucketPopup.
                    bucketPopup.setAnimationStyle(R.style.Popup_Animation_PushDownUp);
                    bucketPopup.showAsDropDown(v);  //从控件v下方展示
                }
                break;
            case R.id.lt_header_right:
                // The flag is reset here so it does not carry over to the next launch.
                if (ImageSelection.multiSelect) {
                    setResult(RESULT_OK);
                    ImageSelection.multiSelect = false;
                }
                // The shared store is emptied and refilled from the adapter, so the adapter's list
                // becomes the whole selection, and each path the store refuses raises its own
                // toast.
                List<String> selectedPaths = adapter.getSelectedPaths();
                ImageSelection.clearAll();
                for (String path : selectedPaths) {
                    if (!ImageSelection.addSelectedPath(path)) {
                        ToastUtils.showLongText(getApplicationContext(), "图片已满，无法添加");
                    }
                }
                selectedPaths.clear();

                // The intent carries no extras, so the picks are available only through
                // ImageSelection.
                setResult(Activity.RESULT_OK, new Intent());
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_choose_photos);
        // AlbumHelper must be ready before loadData, and loadData must run before initViews, since
        // the adapter is built on imageItems.
        bucketManager = AlbumHelper.getInstance();
        context = this;
        loadData();
        initViews();
        // Registered after the views exist, because onEventBus uses the adapter and imageItems.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it changes the grid's data and refreshes the adapter; unlike
     * the crop path, it does not check that the file exists.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventBus(ImageItem imageItem) {
        adapter.addSelectedPath(imageItem.imagePath);
        imageItems.add(0, imageItem);
        adapter.notifyDataSetChanged();
    }
}
