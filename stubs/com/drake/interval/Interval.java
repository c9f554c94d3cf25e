/*
 * Stand-in for the unserved Interval library (com.drake.interval): a counter that ticks once per
 * period on the main thread, from start towards end (down when start > end, as in every call of
 * the app). Each tick hands the current count to the subscribe callbacks, the first one right at
 * start() with the start value; on the tick that reaches end, the subscribe callbacks get end and
 * then the finish callbacks run with it. stop() ends early and runs finish with the count that was
 * next; cancel() ends without finish.
 */
package com.drake.interval;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class Interval {
    private final long end;
    private final long period;
    private final TimeUnit unit;
    private final long start;
    private final List<Function2<? super Interval, ? super Long, Unit>> subscribeList = new ArrayList<>();
    private final List<Function2<? super Interval, ? super Long, Unit>> finishList = new ArrayList<>();
    // Ticks run through the main looper, so callbacks may touch views and observable fields.
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private long count;
    private IntervalStatus state = IntervalStatus.STATE_IDLE;

    /**
     * @param end    the count on which the interval finishes
     * @param period time between two ticks, in unit
     * @param unit   unit of period
     * @param start  the count of the first tick
     */
    public Interval(long end, long period, TimeUnit unit, long start) {
        this.end = end;
        this.period = period;
        this.unit = unit;
        this.start = start;
    }

    /** Adds a callback run on every tick with the current count. */
    public Interval subscribe(Function2<? super Interval, ? super Long, Unit> block) {
        subscribeList.add(block);
        return this;
    }

    /** Adds a callback run once the count reaches end, or on stop(). */
    public Interval finish(Function2<? super Interval, ? super Long, Unit> block) {
        finishList.add(block);
        return this;
    }

    /** Starts counting from start; the first tick follows at once. Ignored while active. */
    public void start() {
        if (state == IntervalStatus.STATE_ACTIVE) {
            return;
        }
        state = IntervalStatus.STATE_ACTIVE;
        count = start;
        handler.post(tick);
    }

    /** Ends the interval and runs the finish callbacks with the current count. */
    public void stop() {
        if (state == IntervalStatus.STATE_IDLE) {
            return;
        }
        handler.removeCallbacks(tick);
        state = IntervalStatus.STATE_IDLE;
        dispatch(finishList);
    }

    /** Ends the interval without running the finish callbacks. */
    public void cancel() {
        if (state == IntervalStatus.STATE_IDLE) {
            return;
        }
        handler.removeCallbacks(tick);
        state = IntervalStatus.STATE_IDLE;
    }

    public IntervalStatus getState() {
        return state;
    }

    private void tick() {
        dispatch(subscribeList);
        // A subscribe callback may have ended the interval.
        if (state != IntervalStatus.STATE_ACTIVE) {
            return;
        }
        if (count == end) {
            state = IntervalStatus.STATE_IDLE;
            dispatch(finishList);
            return;
        }
        count += start > end ? -1 : 1;
        handler.postDelayed(tick, unit.toMillis(period));
    }

    private void dispatch(List<Function2<? super Interval, ? super Long, Unit>> blocks) {
        for (Function2<? super Interval, ? super Long, Unit> block : blocks) {
            block.invoke(this, count);
        }
    }
}
