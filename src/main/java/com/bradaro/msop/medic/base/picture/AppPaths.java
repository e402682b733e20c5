package com.bradaro.msop.medic.base.picture;

import android.os.Environment;

import java.io.File;

/**
 * Where the app keeps its files on external storage: camera photos, compressed uploads, crops,
 * saved pictures and downloaded files.
 */
public class AppPaths {
    private static final String ROOT = Environment.getExternalStorageDirectory().getAbsolutePath() + "/kangning/";
    /** 保存到本地的图片 */
    public static final String picturesDir = ROOT + "pictures";
    /** 裁剪后的图片 */
    public static final String cropsDir = ROOT + "crops";
    /** 下载的文件（报告PDF） */
    public static final String FILE_DIR = ROOT + "files";
    /** 免费AI诊断的来源 */
    public static final int FREE_DIAGNOSIS_SOURCE = 6;

    static {
        new File(ROOT).mkdirs();
    }

    /**
     * 拍照图片的保存目录，以 / 结尾
     */
    public static String getRootPath() {
        new File(ROOT).mkdirs();
        return ROOT;
    }

    /**
     * 压缩后的待上传图片目录
     */
    public static File getPicturesDir() {
        File dir = new File(ROOT + "compress");
        dir.mkdirs();
        return dir;
    }
}
