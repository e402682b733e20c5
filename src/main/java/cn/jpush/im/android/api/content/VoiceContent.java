/*
 * Models a voice message: the audio file uses the media fields inherited from MediaContent
 * (media_id, local_path), and this class adds only a duration. The constructor records the
 * duration and has initMediaMetaInfo read the file. downloadVoiceFile either returns an existing
 * local file or fetches the audio on TaskRunner, then saves the path, writes the content back and
 * marks the message received or failed.
 */
package cn.jpush.im.android.api.content;

import android.text.TextUtils;

import cn.jpush.im.android.tasks.TaskRunner;
import cn.jpush.im.android.AppInfo;
import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.internal.InternalMessage;
import cn.jpush.im.android.utils.download.MediaDownloader;
import cn.jpush.im.android.utils.CallbackDispatcher;

import com.google.gson.jpush.annotations.Expose;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

public class VoiceContent
  extends MediaContent
{
  /**
   * Filled once by the static block; slots 0-3 hold the texts for the init checks and the download
   * results.
   */
  private static final String[] STRINGS;
  /**
   * Kept as a Number so that a value missing from serialized data reads as 0 through getDuration.
   */
  @Expose
  private Number duration;
  
  // Decodes the XOR-encoded string table
  static
  {
    String[] strings = new String[4];
    String encoded = "";
    // state -1 fills slot 0, states 0 and 1 fill slots 1 and 2, and state 2 fills slot 3 and
    // publishes the table.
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
            // The mask repeats every five characters, chosen by position modulo 5.
            switch (keyIndex % 5)
            {
            case 0: 
              mask = 77;
              break;
            case 1: 
              mask = 101;
              break;
            case 2: 
              mask = 32;
              break;
            case 3: 
              mask = 106;
              break;
            default: 
              mask = 72;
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
   * Sets neither a duration nor any file information.
   */
  protected VoiceContent() {}
  
  /**
   * If the init check fails nothing is set; otherwise the file details come from
   * initMediaMetaInfo, which gets null as its third argument.
   */
  public VoiceContent(File file, int duration)
    throws FileNotFoundException
  {
    if (!CallbackDispatcher.checkInitializedBeforeCreate(STRINGS[3], null)) {
      return;
    }
    this.duration = duration;
    initMediaMetaInfo(file, ContentType.voice, null);
  }
  
  public void downloadVoiceFile(Message message, DownloadCompletionCallback callback)
  {
    if (!CallbackDispatcher.checkInitialized(STRINGS[0], callback)) {
      return;
    }
    // An existing local file skips the network and is reported with code 0.
    String localPath = getLocalPath();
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
        // Unlike the video downloads, no checksum or hash is passed, and the final argument is
        // false.
        new MediaDownloader().downloadMedia((InternalMessage)message, VoiceContent.this.media_id, new DownloadCompletionCallback()
        {
          public void onComplete(int responseCode, String responseMessage, File downloadedFile)
          {
            // A non-zero code marks the message receive_fail; either way, the status is set before
            // the caller's callback is dispatched.
            MessageStatus status = MessageStatus.receive_success;
            if (responseCode == 0)
            {
              VoiceContent.this.local_path = downloadedFile.getAbsolutePath();
              VoiceContent.this.updateMessageContent(message, VoiceContent.this);
            }
            else
            {
              status = MessageStatus.receive_fail;
            }
            VoiceContent.this.updateMessageStatus(message, status);
            CallbackDispatcher.dispatchFileResult(callback, responseCode, responseMessage, downloadedFile);
          }
        }, false);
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
}
