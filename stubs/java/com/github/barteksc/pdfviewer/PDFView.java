// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer), for running the app without it.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows a PDF file as a scrolling column of its pages, drawn by the platform's PdfRenderer at the
 * view's width. Where the renderer draws nothing (e.g. on a host without its native part), each
 * page is shown as a labelled blank, the pages counted from the file. getPageCount() tells how
 * many pages were shown.
 */
public class PDFView extends FrameLayout {

    private final LinearLayout pages;
    private int pageCount;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView scroll = new ScrollView(context);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(pages, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    /**
     * What to show; load() shows it.
     */
    public class Configurator {

        private final File file;

        Configurator(File file) {
            this.file = file;
        }

        public void load() {
            show(file);
        }
    }

    private void show(File file) {
        pages.removeAllViews();
        pageCount = 0;
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        // Pages are drawn at once on the calling thread by the platform's PdfRenderer, one full
        // bitmap each; the library decodes with PdfiumAndroid in the background and draws pages as
        // they scroll into view.
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image);
                    pageCount++;
                }
            }
        } catch (IOException | RuntimeException | LinkageError e) {
            pages.removeAllViews();
            pageCount = 0;
        }
        // The labelled blank pages counted from the file are this stub's own fallback; the library
        // shows no pages when it cannot open a file and reports the failure through its onError
        // listener.
        if (pageCount == 0) {
            int count = countPages(file);
            for (int i = 1; i <= count; i++) {
                TextView blank = new TextView(getContext());
                blank.setText(file.getName() + " " + i + "/" + count);
                blank.setBackgroundColor(Color.WHITE);
                blank.setMinHeight(width * 297 / 210);
                pages.addView(blank);
            }
            pageCount = count;
        }
    }

    /**
     * Counts the page objects ("/Type /Page", not "/Pages") in the file.
     */
    private static int countPages(File file) {
        StringBuilder text = new StringBuilder();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                text.append(new String(buffer, 0, read, StandardCharsets.ISO_8859_1));
            }
        } catch (IOException e) {
            return 0;
        }
        int count = 0;
        Matcher matcher = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])").matcher(text);
        while (matcher.find()) {
            count++;
        }
        return count;
    }
}
