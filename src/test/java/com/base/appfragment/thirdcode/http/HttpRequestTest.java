/*
 * Drives HttpRequest against the server that StandIn starts once per class, and checks what
 * CallbackObserver hands to a ResultCallback. A success yields a parsed bean. A failed result
 * yields the server's code and message. An unknown token yields 401 plus a TokenErrorBean on the
 * default EventBus. Each test fires a request, spins the main looper through StandIn.await until
 * the callback has recorded an outcome, and only then asserts.
 */
package com.base.appfragment.thirdcode.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.base.appfragment.base.AppConfig;
import com.base.appfragment.base.TokenErrorBean;
import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.base.appfragment.thirdcode.http.retrofit.HttpRequest;
import com.bradaro.msop.medic.StandIn;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.login.LoginBean;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TreeMap;

/**
 * The HTTP layer against the backend stand-in: verbs, envelope unwrapping and the error paths.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

    @BeforeClass
    public static void server() {
        // Starts the server and points the app's server setting at it before any request is built.
        StandIn.server();
    }

    /**
     * Records whichever callback fires. done() is the wait condition and turns true once either a
     * bean or a failure code has arrived.
     */
    static class Result<T> implements ResultCallback<T> {
        T bean;
        Integer code;
        String message;

        @Override
        public void onSuccess(T result) {
            bean = result;
        }

        @Override
        public void onFailure(int code, String msg) {
            this.code = code;
            message = msg;
        }

        boolean done() {
            return bean != null || code != null;
        }
    }

    /**
     * Builds params from alternating keys and values, so params("a", "1", "b", "2") gives {a=1,
     * b=2}. An odd count throws ArrayIndexOutOfBoundsException when it reaches the last key.
     */
    private static TreeMap<String, Object> params(String... pairs) {
        TreeMap<String, Object> map = new TreeMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void getAndPostReachTheServerAndParseTheBean() {
        Result<StringResultBean> code = new Result<>();
        new HttpRequest().get("biz/medic/v1/doctors/verification/code", params("mobile", "13800000001"), null,
                new CallbackObserver<>("", StringResultBean.class, code));
        StandIn.await(code::done);
        // A null code means onFailure never ran, so the code request succeeded.
        assertEquals(null, code.code);

        Result<LoginBean> login = new Result<>();
        new HttpRequest().post("biz/medic/v1/doctors/login",
                params("mobile", "13800000001", "password", "Doctor001"), null,
                new CallbackObserver<>("", LoginBean.class, login));
        StandIn.await(login::done);
        assertNotNull(login.bean.getToken());
        assertEquals("李明", login.bean.getUser().getName());
    }

    @Test
    public void aFailedResultEndsInOnFailureWithTheServersCodeAndMessage() {
        Result<LoginBean> login = new Result<>();
        new HttpRequest().post("biz/medic/v1/doctors/login",
                params("mobile", "13800000001", "password", "wrong-one"), null,
                new CallbackObserver<>("", LoginBean.class, login));
        StandIn.await(login::done);
        // A wrong password must fail with a nonzero code and the server's message text.
        assertTrue(login.code != 0);
        assertEquals("账号或密码错误", login.message);
    }

    public static class TokenErrors {
        TokenErrorBean received;

        @Subscribe
        public void onEvent(TokenErrorBean bean) {
            received = bean;
        }
    }

    @Test
    public void aTokenErrorIsPostedOnTheEventBus() {
        // A token the server does not know sends the request down the 401 path.
        AppConfig.authToken = "a-token-the-server-does-not-know";
        TokenErrors errors = new TokenErrors();
        // Registered before the request so the posted TokenErrorBean reaches errors.
        EventBus.getDefault().register(errors);
        Result<StringResultBean> result = new Result<>();
        new HttpRequest().post("biz/sys/v1/terminalDevices", params("deviceId", "x"), null,
                new CallbackObserver<>("", StringResultBean.class, result));
        StandIn.await(result::done);
        // Unregistered before the asserts, so a failing assert does not leave this subscriber on
        // the shared default bus.
        EventBus.getDefault().unregister(errors);
        assertEquals(Integer.valueOf(401), result.code);
        assertNotNull(errors.received);
    }
}
