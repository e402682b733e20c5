/*
 * Models a video message body made of a required video file and an optional thumbnail image, each
 * described by a sub-object whose @Expose fields are serialized. The constructor reads a local
 * file and an optional bitmap and fills in names, resource ids, CRC32 checksums, sizes and media
 * ids. ObjectsNeedUpload, setUploadFinish and isUploadFinished drive the upload on the sending
 * side, and clearLocalInfosWhenSend removes device paths. On receive, autoDownloadWhenMsgReceived
 * fetches only the thumbnail, and downloadVideoFile fetches the video on request. Both downloads
 * run on TaskRunner and, on success, store the new local path and write the content back through
 * updateMessageContent.
 */
package cn.jpush.im.android.api.content;

import android.graphics.Bitmap;
import android.text.TextUtils;

import common.files.io.utils.checksum.FileCrc32;

import cn.jpush.im.android.tasks.TaskRunner;
import cn.jpush.im.android.AppInfo;
import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.content.subcontent.FileObject;
import cn.jpush.im.android.api.content.subcontent.ImageObject;
import cn.jpush.im.android.api.content.subcontent.UploadObject;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.internal.InternalMessage;
import cn.jpush.im.android.utils.ImageSaver;
import cn.jpush.im.android.utils.CallbackDispatcher;
import cn.jpush.im.android.utils.Logger;
import cn.jpush.im.android.utils.AuthHelper;
import cn.jpush.im.android.utils.download.MediaDownloader;

import com.google.gson.jpush.annotations.Expose;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class VideoContent
  extends CompoundContent
{
  /**
   * Lookup table filled once by the static block; slots 0-8 hold the texts used for init checks,
   * log lines, error results and exception messages below.
   */
  private static final String[] STRINGS;
  private static final String TAG = VideoContent.class.getSimpleName();
  /**
   * Video file descriptor, set by the constructor; clearLocalInfosWhenSend, clone, setUploadFinish
   * and isUploadFinished use it without a null check, so they require it to be set.
   */
  @Expose
  private FileObject video;
  /**
   * Thumbnail descriptor, null when no bitmap was given; in that case the thumb getters return
   * null or 0 and needAutoDownloadWhenReceived returns false.
   */
  @Expose
  private ImageObject thumb;
  /**
   * Kept as a Number so that a value missing from serialized data stays null, which getDuration
   * reports as 0.
   */
  @Expose
  private Number duration;
  
  // Decodes the XOR-encoded string table
  static
  {
    String[] strings = new String[9];
    String encoded = "";
    // state picks the slot for each decoded string: the default branch (state -1) fills slot 0,
    // states 0-6 fill slots 1-7 and advance, and state 7 fills slot 8, publishes the array and
    // leaves the outer loop.
    int state = -1;
    int index = 0;
    decoding:
    for (;;)
    {
      char[] chars = encoded.toCharArray();
      int length = chars.length;
      int pos = 0;
      boolean decodeNow = length <= 1;
      for (;;)
      {
        if (decodeNow)
        {
          int keyIndex = pos;
          for (;;)
          {
            char c = chars[pos];
            int mask;
            // The mask cycles every five characters, chosen by the character's position modulo 5.
            switch (keyIndex % 5)
            {
            case 0: 
              mask = 74;
              break;
            case 1: 
              mask = 121;
              break;
            case 2: 
              mask = 19;
              break;
            case 3: 
              mask = 33;
              break;
            default: 
              mask = 28;
            }
            chars[pos] = ((char)(c ^ mask));
            keyIndex++;
            if (length != 0) {
              break;
            }
            pos = length;
          }
          pos = keyIndex;
          decodeNow = false;
          continue;
        }
        if (length <= pos)
        {
          String str = new String(chars).intern();
          switch (state)
          {
          case 0: 
            strings[index] = str;
            encoded = "";
            state = 1;
            index = 2;
            break;
          case 1: 
            strings[index] = str;
            encoded = "";
            state = 2;
            index = 3;
            break;
          case 2: 
            strings[index] = str;
            encoded = "";
            state = 3;
            index = 4;
            break;
          case 3: 
            strings[index] = str;
            encoded = "";
            state = 4;
            index = 5;
            break;
          case 4: 
            strings[index] = str;
            encoded = "";
            state = 5;
            index = 6;
            break;
          case 5: 
            strings[index] = str;
            encoded = "";
            state = 6;
            index = 7;
            break;
          case 6: 
            strings[index] = str;
            index = 8;
            encoded = "";
            state = 7;
            break;
          case 7: 
            strings[index] = str;
            STRINGS = strings;
            break decoding;
          default: 
            strings[index] = str;
            encoded = "";
            state = 0;
            index = 1;
            break;
          }
          break;
        }
        decodeNow = true;
      }
    }
  }
  
  /**
   * fileName replaces the file's own name when it is non-empty, and format is the thumbnail's
   * image format. If the init check fails the constructor returns before setting any field, so
   * video stays null.
   */
  public VideoContent(Bitmap bitmap, String format, File file, String fileName, int duration)
    throws IOException
  {
    if (!CallbackDispatcher.checkInitializedBeforeCreate(STRINGS[4], null)) {
      return;
    }
    // A missing, nonexistent or zero-byte file is rejected before any field is set; a non-file
    // path that passes this test is caught by the isFile check.
    if ((file == null) || (!file.exists()) || (file.length() == 0L)) {
      throw new FileNotFoundException(STRINGS[6]);
    }
    if (!file.isFile()) {
      throw new FileNotFoundException(STRINGS[5]);
    }
    this.contentType = ContentType.video;
    this.video = new FileObject();
    this.video.fname = (TextUtils.isEmpty(fileName) ? file.getName() : fileName);
    // The extension comes from the effective name rather than from the file on disk, so a supplied
    // fileName decides it.
    this.video.resourceId = AuthHelper.createResourceId(AuthHelper.getFileExtension(this.video.fname));
    this.video.local_path = file.getAbsolutePath();
    try
    {
      // A checksum failure is rethrown as a new IOException carrying only a fixed message, without
      // the original exception as its cause.
      this.video.media_crc32 = FileCrc32.compute(file);
    }
    catch (IOException e)
    {
      throw new IOException(STRINGS[7]);
    }
    this.video.fsize = file.length();
    // media_id is the path the download methods later pass to MediaDownloader; it is built from
    // the content type and resourceId, so changing either changes the path.
    this.video.media_id = (File.separator + this.contentType + File.separator + "" + File.separator + this.video.resourceId);
    if (bitmap != null)
    {
      this.thumb = new ImageObject();
      this.thumb.resourceId = AuthHelper.createResourceId(format);
      // The bitmap is saved first so the checksum can be taken from the saved file; if saving
      // yields no path, the checksum is recorded as 0.
      this.thumb.local_path = ImageSaver.saveBitmap(bitmap, this.thumb.resourceId);
      try
      {
        this.thumb.media_crc32 = (this.thumb.local_path != null ? FileCrc32.compute(new File(this.thumb.local_path)) : 0L);
      }
      catch (IOException e)
      {
        throw new IOException(STRINGS[8]);
      }
      this.thumb.width = bitmap.getWidth();
      this.thumb.height = bitmap.getHeight();
      // fsize is the in-memory bitmap size (row bytes times height), not the saved file length: a
      // 400-byte row and a height of 50 give 20000.
      this.thumb.fsize = bitmap.getRowBytes() * bitmap.getHeight();
      this.thumb.format = format;
      // The thumbnail path uses the image content type, not the video one.
      this.thumb.media_id = (File.separator + ContentType.image + File.separator + "" + File.separator + this.thumb.resourceId);
    }
    this.duration = duration;
  }
  
  /**
   * Returns a new list on each call, with the video first and then the thumbnail when one exists.
   */
  public List<UploadObject> ObjectsNeedUpload()
  {
    ArrayList list = new ArrayList();
    list.add(this.video);
    if (this.thumb != null) {
      list.add(this.thumb);
    }
    return list;
  }
  
  /**
   * Only the thumbnail is fetched on receive; the video waits until downloadVideoFile is called.
   */
  public void autoDownloadWhenMsgReceived(InternalMessage internalMessage, DownloadCompletionCallback callback)
  {
    downloadThumbImage(internalMessage, callback);
  }
  
  /**
   * Clears the upload flags and device paths so the sent content carries neither; the thumbnail is
   * optional, but video must be set.
   */
  public void clearLocalInfosWhenSend()
  {
    this.video.isUploaded = null;
    this.video.local_path = null;
    if (this.thumb != null)
    {
      this.thumb.local_path = null;
      this.thumb.isUploaded = null;
    }
  }
  
  /**
   * After the shallow super.clone, the sub-objects are replaced with their own clones so the
   * copy's paths and flags change independently. If a clone throws, the trace is printed and the
   * copy is returned still sharing every sub-object not yet replaced.
   */
  public Object clone()
  {
    VideoContent copy = (VideoContent)super.clone();
    try
    {
      if (this.thumb != null) {
        copy.thumb = ((ImageObject)this.thumb.clone());
      }
      copy.video = ((FileObject)this.video.clone());
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      e.printStackTrace();
    }
    return copy;
  }
  
  /**
   * Checks run in this order: the init check, then a missing thumbnail (reported as code 0 with no
   * file, and the message is marked received), then an existing local file (returned without
   * network), then no connection, and otherwise an asynchronous download.
   */
  public void downloadThumbImage(Message message, DownloadCompletionCallback callback)
  {
    if (!CallbackDispatcher.checkInitialized(STRINGS[0], callback)) {
      return;
    }
    if (this.thumb == null)
    {
      Logger.warn(TAG, STRINGS[3]);
      updateMessageStatus(message, MessageStatus.receive_success);
      CallbackDispatcher.dispatchResult(callback, 0, STRINGS[1]);
      return;
    }
    String localPath = getThumbLocalPath();
    if ((!TextUtils.isEmpty(localPath)) && (new File(localPath).exists()))
    {
      File file = new File(localPath);
      CallbackDispatcher.dispatchFileResult(callback, 0, STRINGS[1], file);
      return;
    }
    if (!AppInfo.isConnected())
    {
      // Each download method in this document reports a lack of connection with code 871310.
      CallbackDispatcher.dispatchResult(callback, 871310, STRINGS[2]);
      return;
    }
    TaskRunner.submit(new Callable()
    {
      public Object call()
        throws Exception
      {
        MediaDownloader downloader = new MediaDownloader();
        MediaDownloader.DownloadParams params = new MediaDownloader.DownloadParams();
        // The stored checksum and hash are sent with media_id; media_crc32 is unboxed here, so it
        // must be non-null.
        params.crc32 = VideoContent.this.thumb.media_crc32.longValue();
        params.hash = VideoContent.this.thumb.hash;
        downloader.downloadThumbnail((InternalMessage)message, VideoContent.this.thumb.media_id, params, new DownloadCompletionCallback()
        {
          public void onComplete(int responseCode, String responseMessage, File downloadedFile)
          {
            // The status starts as receive_success and changes only on a non-zero code, and it is
            // updated before the caller's callback is dispatched.
            MessageStatus status = MessageStatus.receive_success;
            if (responseCode == 0)
            {
              // Saving the path and writing the content back lets later calls take the
              // existing-local-file branch.
              VideoContent.this.thumb.local_path = downloadedFile.getAbsolutePath();
              VideoContent.this.updateMessageContent(message, VideoContent.this);
            }
            else
            {
              status = MessageStatus.receive_fail;
            }
            VideoContent.this.updateMessageStatus(message, status);
            CallbackDispatcher.dispatchFileResult(callback, responseCode, responseMessage, downloadedFile);
          }
        });
        return null;
      }
    });
  }
  
  /**
   * Same order of checks as downloadThumbImage without the thumbnail check, but it calls
   * downloadFile and never changes the message status, whether the download succeeds or fails.
   */
  public void downloadVideoFile(Message message, DownloadCompletionCallback callback)
  {
    if (!CallbackDispatcher.checkInitialized(STRINGS[0], callback)) {
      return;
    }
    String localPath = getVideoLocalPath();
    if ((!TextUtils.isEmpty(localPath)) && (new File(localPath).exists()))
    {
      File file = new File(localPath);
      CallbackDispatcher.dispatchFileResult(callback, 0, STRINGS[1], file);
      return;
    }
    if (!AppInfo.isConnected())
    {
      CallbackDispatcher.dispatchResult(callback, 871310, STRINGS[2]);
      return;
    }
    TaskRunner.submit(new Callable()
    {
      public Object call()
        throws Exception
      {
        MediaDownloader downloader = new MediaDownloader();
        MediaDownloader.DownloadParams params = new MediaDownloader.DownloadParams();
        params.crc32 = VideoContent.this.video.media_crc32.longValue();
        params.hash = VideoContent.this.video.hash;
        downloader.downloadFile((InternalMessage)message, VideoContent.this.video.media_id, params, new DownloadCompletionCallback()
        {
          public void onComplete(int responseCode, String responseMessage, File downloadedFile)
          {
            if (responseCode == 0)
            {
              VideoContent.this.video.local_path = downloadedFile.getAbsolutePath();
              VideoContent.this.updateMessageContent(message, VideoContent.this);
            }
            CallbackDispatcher.dispatchFileResult(callback, responseCode, responseMessage, downloadedFile);
          }
        });
        return null;
      }
    });
  }
  
  public int getDuration()
  {
    if (this.duration != null) {
      return this.duration.intValue();
    }
    return 0;
  }
  
  public String getFileName()
  {
    if (this.video == null) {
      return null;
    }
    return this.video.fname;
  }
  
  public String getFormat()
  {
    if (this.video == null) {
      return null;
    }
    // The format is not stored; it is derived from the file name's extension on each call.
    return AuthHelper.getFileExtension(this.video.fname);
  }
  
  public long getMediaFileSize()
  {
    if (this.video == null) {
      return 0L;
    }
    // fsize is unboxed, so it must hold a value whenever video is set.
    return this.video.fsize.longValue();
  }
  
  public Number getThumbCrc32()
  {
    if (this.thumb == null) {
      return null;
    }
    return this.thumb.media_crc32;
  }
  
  public String getThumbFormat()
  {
    if (this.thumb == null) {
      return null;
    }
    return this.thumb.format;
  }
  
  public long getThumbFsize()
  {
    if (this.thumb == null) {
      return 0L;
    }
    return this.thumb.fsize.longValue();
  }
  
  public String getThumbHash()
  {
    if (this.thumb == null) {
      return null;
    }
    return this.thumb.hash;
  }
  
  public int getThumbHeight()
  {
    if (this.thumb == null) {
      return 0;
    }
    return this.thumb.height.intValue();
  }
  
  public String getThumbLocalPath()
  {
    if (this.thumb == null) {
      return null;
    }
    return this.thumb.local_path;
  }
  
  public String getThumbMediaId()
  {
    if (this.thumb == null) {
      return null;
    }
    return this.thumb.media_id;
  }
  
  public String getThumbResourceId()
  {
    if (this.thumb == null) {
      return null;
    }
    return this.thumb.resourceId;
  }
  
  public int getThumbWidth()
  {
    if (this.thumb == null) {
      return 0;
    }
    return this.thumb.width.intValue();
  }
  
  public String getVideoLocalPath()
  {
    if (this.video == null) {
      return null;
    }
    return this.video.local_path;
  }
  
  public String getVideoMediaID()
  {
    if (this.video == null) {
      return null;
    }
    return this.video.media_id;
  }
  
  /**
   * Without a thumbnail only the video's flag counts; otherwise both must be true. The Boolean
   * flags are unboxed, so setUploadFinish must have run after any clearLocalInfosWhenSend.
   */
  public boolean isUploadFinished()
  {
    if (this.thumb == null) {
      return this.video.isUploaded;
    }
    return (this.video.isUploaded) && (this.thumb.isUploaded);
  }
  
  /**
   * Matches autoDownloadWhenMsgReceived, which only has something to fetch when a thumbnail
   * exists.
   */
  public boolean needAutoDownloadWhenReceived()
  {
    return this.thumb != null;
  }
  
  /**
   * Applies one flag to both parts so that isUploadFinished later agrees with it.
   */
  public void setUploadFinish(boolean finished)
  {
    this.video.isUploaded = finished;
    if (this.thumb != null) {
      this.thumb.isUploaded = finished;
    }
  }
}
