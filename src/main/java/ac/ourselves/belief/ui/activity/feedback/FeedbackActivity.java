/*
 * Hosts the feedback form screen and closes the soft keyboard when a touch starts outside the
 * focused text field. The layout comes from initContentView and the FeedbackViewModel from the
 * shared ViewModelFactory. dispatchTouchEvent runs the check before any child view sees the touch,
 * so a tap on blank space both hides the keyboard and is still delivered as usual.
 */
package ac.ourselves.belief.ui.activity.feedback;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ActivityFeedbackBinding;
import ac.ourselves.libcoremodel.base.BaseActivity;
import ac.ourselves.libcoremodel.base.ViewModelFactory;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.Utils;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public FeedbackViewModel initViewModel() {
        // Scoped to this activity, so ViewModelProviders hands back the same FeedbackViewModel
        // while the activity is recreated, for example after a rotation.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(FeedbackViewModel.class);
    }

    /**
     * 点击位置是否在输入框之外
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // A null focus or a focused view that is not an EditText fails instanceof, so the keyboard
        // is left alone.
        if (v instanceof EditText) {
            int[] location = { 0, 0 };
            v.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside: with
            // left 100 and width 200, right is 300, and a rawX of 300 returns true.
            if (event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
    /**
     * 重写该方法点击空白位置，关闭键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard is hidden once per gesture and not on every
        // move event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideKeyboard(view, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        // Always forwarded, so the touched view still gets its click even after the keyboard was
        // hidden.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }
}
