/*
 * Stand-in for Tencent Cloud's unserved one-sentence speech recognition SDK: where the audio of a
 * request comes from. Only the data source is used.
 */
package com.tencent.cloud.qcloudasrsdk.onesentence.common;

public enum QCloudSourceType {
    QCloudSourceTypeData
}
