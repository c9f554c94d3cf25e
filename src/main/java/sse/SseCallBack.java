/*
 * What SSEController reports about its server event stream.
 */
package sse;

public interface SseCallBack {

    void onOpen();

    /**
     * @param data the data of one event
     */
    void onMessage(String data);

    void onError(String message);

    void onClosed();
}
