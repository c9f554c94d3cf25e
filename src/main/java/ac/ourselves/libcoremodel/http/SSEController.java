/*
 * Keeps the one server-sent-events connection to the server's events path (same server and token
 * as HttpWrapper) and passes what happens on it to the registered callback. The callback runs on
 * OkHttp's thread. Events of a connection that was closed here are no longer reported.
 */
package ac.ourselves.libcoremodel.http;

import ac.ourselves.libcoremodel.data.source.http.HttpWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

import sse.SseCallBack;

import java.util.concurrent.TimeUnit;

public final class SSEController {
    private static final String EVENTS_PATH = "events";

    private static volatile SSEController sInstance;

    private SseCallBack mCallBack;
    private EventSource mEventSource;

    private SSEController() {
    }

    public static SSEController getInstance() {
        if (sInstance == null) {
            synchronized (SSEController.class) {
                if (sInstance == null) {
                    sInstance = new SSEController();
                }
            }
        }
        return sInstance;
    }

    public void onSSeCallBack(SseCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * Opens the stream, closing the one opened before if any.
     */
    public synchronized void connection() {
        onClosedConnect();
        // The stream stays open with long silences, so it has no read timeout.
        OkHttpClient client = HttpWrapper.client().newBuilder()
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .build();
        Request request = new Request.Builder()
                .url(HttpWrapper.baseUrl() + EVENTS_PATH)
                .header("Accept", "text/event-stream")
                .build();
        mEventSource = EventSources.createFactory(client).newEventSource(request, new EventSourceListener() {
            @Override
            public void onOpen(@NonNull EventSource eventSource, @NonNull Response response) {
                SseCallBack callBack = callBackFor(eventSource);
                if (callBack != null) {
                    callBack.onOpen();
                }
            }

            @Override
            public void onEvent(@NonNull EventSource eventSource, @Nullable String id, @Nullable String type,
                                @NonNull String data) {
                SseCallBack callBack = callBackFor(eventSource);
                if (callBack != null) {
                    callBack.onMessage(data);
                }
            }

            @Override
            public void onClosed(@NonNull EventSource eventSource) {
                SseCallBack callBack = callBackFor(eventSource);
                if (callBack != null) {
                    callBack.onClosed();
                }
            }

            @Override
            public void onFailure(@NonNull EventSource eventSource, @Nullable Throwable t,
                                  @Nullable Response response) {
                SseCallBack callBack = callBackFor(eventSource);
                if (callBack != null) {
                    callBack.onError(t != null ? String.valueOf(t.getMessage())
                            : response != null ? response.code() + " " + response.message() : "closed");
                }
            }
        });
    }

    /**
     * Closes the stream, if open.
     */
    public synchronized void onClosedConnect() {
        if (mEventSource != null) {
            mEventSource.cancel();
            mEventSource = null;
        }
    }

    /**
     * The callback for events of this source, or null when the source is no longer the open one.
     */
    private synchronized SseCallBack callBackFor(EventSource eventSource) {
        return eventSource == mEventSource ? mCallBack : null;
    }
}
