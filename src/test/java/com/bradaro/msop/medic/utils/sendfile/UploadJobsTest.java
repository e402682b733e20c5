package com.bradaro.msop.medic.utils.sendfile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.base.appfragment.base.AppConfig;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.base.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/**
 * A photo is uploaded and its relative url serves the same bytes back.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadJobsTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    /**
     * tag starts at -1 so a missing onSuccess can be told apart from id 0; error stays null until
     * a failure arrives.
     */
    static class Upload implements SendFileView {
        FileResponseBean bean;
        int tag = -1;
        Integer error;

        @Override
        public void onSuccess(FileResponseBean fileBean, int threadId) {
            bean = fileBean;
            tag = threadId;
        }

        @Override
        public void onRequestFailed(int code, String msg) {
            error = code;
        }
    }

    @Test
    public void anUploadedPhotoIsServedBackFromItsUrl() throws Exception {
        StandIn.signIn();
        File photo = File.createTempFile("photo", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4};
        Files.write(photo.toPath(), bytes);
        // The LoginActivity only serves as the presenter's host activity.
        LoginActivity host = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Upload upload = new Upload();
        // The 7 passed in must come back as threadId, which lets a caller match each result to its
        // upload.
        new SendFilePresenter(upload, host).uploadFile(photo, 7);
        StandIn.await(() -> upload.bean != null || upload.error != null);
        assertEquals(7, upload.tag);
        // The returned url is relative and is resolved against the server's base url.
        try (InputStream in = new URL(StandIn.server().baseUrl() + upload.bean.getUrl()).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }

        // Replacing the token makes the server refuse the next upload, which must reach
        // onRequestFailed with code 401.
        AppConfig.authToken = "signed-out";
        Upload refused = new Upload();
        new SendFilePresenter(refused, host).uploadFile(photo, 8);
        StandIn.await(() -> refused.bean != null || refused.error != null);
        assertEquals(Integer.valueOf(401), refused.error);
    }
}
