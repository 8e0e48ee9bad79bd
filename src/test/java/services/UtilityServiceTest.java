package services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;

import app.data.cache.ServerAddress;
import app.error.FilterLookupProvider;
import app.version.AppVersionRemote;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prio.app.R;
import prio.app.data.api.exceptions.NoResultsException;
import prio.app.data.api.exceptions.errorcodes.error404.EntityNotFoundException;

import resources.ResourcesProvider;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One call of the app version endpoint through UtilityService, with a Retrofit client built as
 * ServiceFactory builds the server's and pointed at a server on this machine by the ServerAddress
 * setting, and the error handling that every service call goes through as MappingFunction's
 * transformer puts it: the failure step (kind 0), the reply step (kind 1), then the body.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilityServiceTest {
    private MockWebServer server;
    private Context context;
    private UtilityService service;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        System.setProperty(ServerAddress.BASE_URL_PROPERTY, server.url("/").toString());
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ServerAddress.baseUrl())
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        context = RuntimeEnvironment.getApplication();
        service = new UtilityService(retrofit, new ResourcesProvider(context), new Gson());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(ServerAddress.BASE_URL_PROPERTY);
        server.shutdown();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private TestObserver<Object> appVersion() throws InterruptedException {
        Single call = service.utilityApi.getAppVersion(2);
        TestObserver<Object> observer = ((Single<Object>) call)
                .onErrorResumeNext(error -> (Single<Object>) new FilterLookupProvider(service, 0).invoke(error))
                .flatMap(response -> (Single<Object>) new FilterLookupProvider(service, 1).invoke(response))
                .map(response -> ((Response) response).body())
                .test();
        observer.awaitTerminalEvent();
        return observer;
    }

    @Test
    public void successGivesTheBodyAndAnErrorCodeGivesItsException() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"version\":\"2.7.0\",\"message\":\"Update\"}"));
        server.enqueue(new MockResponse().setResponseCode(404)
                .setBody("{\"errorMessage\":\"Entity not found\",\"statusCode\":404001}"));

        TestObserver<Object> success = appVersion();
        success.assertNoErrors();
        AppVersionRemote version = (AppVersionRemote) success.values().get(0);
        assertEquals("2.7.0", version.getVersion());
        assertEquals("/api/v2/utility/appversion?platform=2", server.takeRequest().getPath());

        TestObserver<Object> failure = appVersion();
        failure.assertError(NoResultsException.class);
        Throwable error = failure.errors().get(0);
        assertTrue(error.getCause() instanceof EntityNotFoundException);
        assertEquals(context.getString(R.string.ERROR_NOT_FOUND), error.getMessage());
    }
}
