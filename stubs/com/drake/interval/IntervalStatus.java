/*
 * Stand-in for the unserved Interval library (com.drake.interval): the states an Interval can be
 * in. Idle before start and after it ends, active while ticking.
 */
package com.drake.interval;

public enum IntervalStatus {
    STATE_ACTIVE,
    STATE_IDLE
}
