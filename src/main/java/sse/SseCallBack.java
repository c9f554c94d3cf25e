/*
 * What SSEController reports about its server event stream.
 */
package sse;

public interface SseCallBack {

    void onOpen();

    /**
     * @param s the data of one event
     */
    void onMessage(String s);

    void onError(String s);

    void onClosed();
}
