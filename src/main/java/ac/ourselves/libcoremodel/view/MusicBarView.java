/*
 * A small equalizer: a row of rounded bars that rise and fall while a sound plays. startWave runs
 * a repeating ValueAnimator that redraws the bars at heights from a sine wave with a different
 * phase per bar; stopWave ends it and leaves the bars low.
 */
package ac.ourselves.libcoremodel.view;

import ac.ourselves.belief.R;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

public class MusicBarView extends View {
    private static final int BAR_COUNT = 4;
    /**
     * Lowest bar height as a share of the view height, also the height of stopped bars.
     */
    private static final float MIN_LEVEL = 0.2f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /**
     * Animated from 0 to 2π; each bar reads it with its own phase offset.
     */
    private float phase;
    private ValueAnimator animator;

    public MusicBarView(Context context) {
        this(context, null);
    }

    public MusicBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        // The app's accent orange, readable on light and dark rows.
        paint.setColor(context.getColor(R.color.colorAccent));
    }

    public void startWave() {
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopWave() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a fixed size (wrap_content) the view is 20dp by 16dp.
        setMeasuredDimension(resolveSize((int) (20 * density), widthMeasureSpec),
                resolveSize((int) (16 * density), heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recycled row or a closed screen must not keep the animator running.
        stopWave();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Bars and gaps share the width: BAR_COUNT bars, BAR_COUNT - 1 gaps of half a bar.
        float barWidth = width / (BAR_COUNT + (BAR_COUNT - 1) * 0.5f);
        float radius = barWidth / 2;
        boolean running = animator != null;
        for (int i = 0; i < BAR_COUNT; i++) {
            float level = MIN_LEVEL;
            if (running) {
                level = MIN_LEVEL + (1 - MIN_LEVEL) * (float) (Math.sin(phase + i * 1.3) + 1) / 2;
            }
            float left = getPaddingLeft() + i * barWidth * 1.5f;
            float bottom = getPaddingTop() + height;
            canvas.drawRoundRect(left, bottom - height * level, left + barWidth, bottom, radius, radius, paint);
        }
    }
}
