package app.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import app.data.response.ErrorResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prio.app.R;
import prio.app.data.api.exceptions.InvalidChallengeException;
import prio.app.data.api.exceptions.ServerTimoutException;
import prio.app.data.api.exceptions._base.BaseException;
import prio.app.data.api.exceptions.errorcodes.error408.TimeoutException;
import prio.app.data.api.exceptions.http.ServerException;

import resources.ResourcesProvider;

import retrofit2.Retrofit;

import services.UtilityService;

/**
 * Error mapping as a service applies it: the body's code to a typed exception, then to the one
 * shown to the user; and HTTP status codes to exceptions.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseApiErrorHandlerTest {
    private UtilityService service;

    @Before
    public void setUp() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/").build();
        service = new UtilityService(retrofit, new ResourcesProvider(RuntimeEnvironment.getApplication()), new Gson());
    }

    @Test
    public void timeoutCodeBecomesServerTimeoutWithLocalizedMessage() {
        BaseException typed = BaseApiErrorHandler.fromErrorResponse(service, new ErrorResponse("late", 408000));
        assertTrue(typed instanceof TimeoutException);
        BaseException shown = BaseApiErrorHandler.wrapException(service, typed);
        assertTrue(shown instanceof ServerTimoutException);
        assertSame(typed, shown.getCause());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.PAYMENT_E408_EXCEPTION), shown.getMessage());
    }

    @Test
    public void httpStatusCodes() {
        Throwable cause = new Exception();
        BaseException unauthorized = service.createHttpException(401, "Unauthorized", cause);
        assertTrue(unauthorized instanceof InvalidChallengeException);
        assertEquals("", unauthorized.getMessage());
        BaseException gateway = service.createHttpException(502, "Bad Gateway", cause);
        assertTrue(gateway instanceof ServerException);
        assertSame(cause, gateway.getCause());
    }
}
