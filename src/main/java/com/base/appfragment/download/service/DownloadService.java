/*
 * Each ACTION_START request gets its own worker thread, which downloads the file and then stops
 * the service for that start id. The download streams the response into a file and, while doing
 * so, turns the bytes received so far into a percentage. It broadcasts that percentage only when
 * it changes.
 */
package com.base.appfragment.download.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.base.appfragment.base.AppConfig;
import com.base.appfragment.download.entitis.FileInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the "fileInfo" extra of an ACTION_START intent into AppConfig.downloadDir. Progress goes
 * out as ACTION_UPDATE broadcasts with "finished" (percent) and "fileName"; 100 is sent once the
 * file is complete, -1 when the download fails (the partial file is deleted).
 */
public class DownloadService extends Service {
    private static final String ACTION_START = "ACTION_START";
    private static final String ACTION_UPDATE = "ACTION_UPDATE";

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // Intents without this action, or a null intent, are ignored but still return
        // START_NOT_STICKY.
        if (intent != null && ACTION_START.equals(intent.getAction())) {
            final FileInfo fileInfo = (FileInfo) intent.getSerializableExtra("fileInfo");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    download(fileInfo);
                    // stopSelf(startId) stops the service only when no later start request has
                    // arrived, so a second download still running keeps the service alive.
                    stopSelf(startId);
                }
            }).start();
        }
        // The system does not restart the service with a null intent after killing it, so an
        // interrupted download is not resumed.
        return START_NOT_STICKY;
    }

    private void download(FileInfo fileInfo) {
        HttpURLConnection connection = null;
        InputStream input = null;
        OutputStream output = null;
        File file = null;
        try {
            connection = (HttpURLConnection) new URL(fileInfo.getUrl()).openConnection();
            // Only the connect step has a 5 second limit; reads have no timeout set here.
            connection.setConnectTimeout(5000);
            // getContentLength returns -1 when the server gives no length, which the percentage
            // step treats as unknown.
            int length = connection.getContentLength();
            File dir = new File(AppConfig.downloadDir);
            dir.mkdirs();
            input = connection.getInputStream();
            file = new File(dir, fileInfo.getFileName());
            output = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            long finished = 0;
            int progress = -1;
            int len;
            while ((len = input.read(buffer)) != -1) {
                output.write(buffer, 0, len);
                finished += len;
                // 100 is kept for the end, after the file is closed
                int percent = length > 0 ? (int) Math.min(finished * 100 / length, 99) : 0;
                // Comparing with the last sent value keeps it to at most one broadcast per
                // percentage point instead of one per 8 KB buffer.
                if (percent != progress) {
                    progress = percent;
                    sendProgress(fileInfo, percent);
                }
            }
            // Both streams are closed before the 100 is sent, so a listener that opens the file on
            // 100 sees it complete.
            output.close();
            input.close();
            sendProgress(fileInfo, 100);
        } catch (IOException e) {
            e.printStackTrace();
            if (file != null) {
                // Removing the partial file means a failed download never leaves a file that looks
                // finished.
                file.delete();
            }
            sendProgress(fileInfo, -1);
        } finally {
            // Closing again after the normal close does nothing harmful, and after an exception
            // this is where the streams get closed.
            closeQuietly(output);
            closeQuietly(input);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void sendProgress(FileInfo fileInfo, int finished) {
        Intent intent = new Intent(ACTION_UPDATE);
        intent.putExtra("finished", finished);
        intent.putExtra("fileName", fileInfo.getFileName());
        // An implicit broadcast with the file name lets a receiver tell apart several downloads
        // running at once.
        sendBroadcast(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
