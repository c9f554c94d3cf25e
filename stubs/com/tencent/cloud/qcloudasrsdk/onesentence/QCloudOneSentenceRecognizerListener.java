/*
 * Stand-in for Tencent Cloud's unserved one-sentence speech recognition SDK: the callback of a
 * recognizer. result is the service's JSON answer, e is set when recognition failed.
 */
package com.tencent.cloud.qcloudasrsdk.onesentence;

public interface QCloudOneSentenceRecognizerListener {
    void recognizeResult(QCloudOneSentenceRecognizer recognizer, String result, Exception e);
}
