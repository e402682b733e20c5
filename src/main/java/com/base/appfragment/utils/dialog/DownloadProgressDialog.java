/*
 * Shows a fixed-width progress dialog for a download. The constructor inflates the layout, sizes
 * the window, blocks cancelling and shows the dialog at once. setProgress then updates the bar and
 * the percent text together.
 */
package com.base.appfragment.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.base.appfragment.utils.DensityUtils;
import com.bradaro.msop.medic.R;

/**
 * 下载进度对话框: shown as soon as it is made, not cancelable; the caller dismisses it.
 */
public class DownloadProgressDialog extends Dialog {
    private ProgressBar progressBar;
    private TextView progressText;

    public DownloadProgressDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        setContentView(R.layout.view_download_progress);
        // The width is 80% of the screen, truncated to an int: a 1080 px wide screen gives 864 px.
        // The height follows the content.
        getWindow().setLayout((int) (DensityUtils.getScreenWidth(context) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        progressBar = findViewById(R.id.download_progress_bar);
        progressText = findViewById(R.id.download_progress_text);
        setCancelable(false);
        show();
    }

    /**
     * progress: 0 to 100.
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        // The text is the raw number followed by "%", so 42 gives "42%".
        progressText.setText(progress + "%");
    }
}
