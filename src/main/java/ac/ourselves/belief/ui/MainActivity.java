/*
 * Drives the main screen: a menu tab strip, a strip of four action tabs, and a NestedScrollView
 * over a container in which one of four fragments is shown at a time. Choosing an action tab
 * rebuilds the action strip, restyles the screen through setMainBg and the view model, and swaps
 * the fragment when menu tab 1 is active. About 4000 ms later a Handler message collapses the
 * strip to the chosen icon while smallAnimator narrows it; selecting that lone icon widens it
 * again and restores all four. mFragments, both navigation controllers and the static
 * ACTION_POSITION are shared by these paths, and initView sets them up in a fixed order.
 */
package ac.ourselves.belief.ui;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.ActivityMainBinding;
import ac.ourselves.belief.ui.activity.center.CenterActivity;
import ac.ourselves.belief.ui.activity.room.RoomActivity;
import ac.ourselves.belief.ui.fragment.music.MusicFragment;
import ac.ourselves.belief.ui.fragment.time.breathe.BreatheTimeFragment;
import ac.ourselves.belief.ui.fragment.time.concentration.ConcentrationTimeFragment;
import ac.ourselves.belief.ui.fragment.time.sleep.SleepTimeFragment;
import ac.ourselves.belief.widget.OnlyIconItemView;
import ac.ourselves.belief.widget.SpecialTab;
import ac.ourselves.libcoremodel.base.BaseActivity;
import ac.ourselves.libcoremodel.base.ViewModelFactory;
import ac.ourselves.libcoremodel.bus.Messenger;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;
import ac.ourselves.libcoremodel.utils.ViewSizeUtils;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {
    private final List<Fragment> mFragments = new ArrayList<>();
    private final int OVER_HEIGHT = 100;
    private final int TAB_HEIGHT = 400;
    /**
     * Computed once at construction from TAB_HEIGHT; every programmatic scroll in this class
     * targets this offset.
     */
    private final int BREATHER_HEIGHT = ConvertUtils.dp2px(TAB_HEIGHT);
    /**
     * True only while the scroll offset exceeds ConvertUtils.dp2px(OVER_HEIGHT); it is one of the three
     * conditions setMusicFabLayoutStatus needs before it shows the music manager.
     */
    private boolean is_Over_height;
    private static final int ACTION_ABSTAIN = 0;
    private static final int ACTION_CONCENTRATION = 1;
    private static final int ACTION_BREATHE = 2;
    private static final int ACTION_SLEEP = 3;
    /**
     * Static, so it is shared by all instances and keeps the last selected action while the class
     * stays loaded; menu tab 1 reads it to pick the fragment. Its values are the ACTION_
     * constants, which equal the action-tab positions.
     */
    private static int ACTION_POSITION = ACTION_BREATHE;
    private static final int BREATHE_INDEX = 2;
    private ValueAnimator smallAnimator;
    private ValueAnimator bigAnimator;
    private NavigationController mNavigationController;
    private PageNavigationView.CustomBuilder mCustomBuilder;
    private boolean roll;
    private NavigationController mMenunavigationController;
    private int menuInitialHeight;
    private Handler mHandler;
    private final Observable.OnPropertyChangedCallback abstainWords = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            showAbstainWords();
        }
    };

    @Override
    public MainViewModel initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(Utils.getApp())).get(MainViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // Order matters. initHandler and initAnimator must run before any selection can post a
        // message or start an animation. initMenuTab must precede initActionTab, because setMainBg
        // calls setTimeTitle on mMenunavigationController. setListener comes after initMenuTab,
        // because scroll events read the menu selection.
        super.initView();
        setLayoutHeight(false);
        initHandler();
        initAnimator();
        initFragments();
        initMenuTab();
        initActionTab(ACTION_BREATHE, false);
        Glide.with(this).asGif().load(R.drawable.gif_lamb).into(binding.ivLamb);
        ViewSizeUtils.measureHeight(binding.tabMenu,
                new ViewSizeUtils.OnHeightListener() {
            @Override
            public void onHeight(int height) {
                menuInitialHeight = height;
            }
        });
        setListener();
        setMusicFabLayoutStatus();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.preparedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Play start and stop toggle the same two views in opposite directions, so only
                // one of ivPlay and soundWave is visible at a time. The wave starts after it
                // becomes visible and stops before it is hidden.
                binding.ivPlay.setVisibility(View.GONE);
                binding.soundWave.setVisibility(View.VISIBLE);
                binding.soundWave.startWave();
            }
        });
        viewModel.uc.pausedEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                binding.soundWave.stopWave();
                binding.ivPlay.setVisibility(View.VISIBLE);
                binding.soundWave.setVisibility(View.GONE);
            }
        });
        viewModel.uc.stopEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                setMusicFabLayoutStatus();
            }
        });
        // The draw button's word shows with the button, and the quote's source with the quote.
        viewModel.isShowAbstain.addOnPropertyChangedCallback(abstainWords);
        viewModel.isShowSentence.addOnPropertyChangedCallback(abstainWords);
        showAbstainWords();
        // A message posted with the "scroll_height" token scrolls the page to BREATHER_HEIGHT, the
        // same offset the menu tabs use.
        Messenger.getDefault().register(this, "scroll_height", new command.BindingAction() {
            @Override
            public void call() {
                LogUtils.d("SCROLL_HEIGHT");
                scrollPageTo(BREATHER_HEIGHT);
            }

        });
    }


    private void showAbstainWords() {
        findViewById(R.id.tvAbstainDraw).setVisibility(Boolean.TRUE.equals(viewModel.isShowAbstain.get()) ? View.VISIBLE : View.GONE);
        binding.sentenceFrom.setVisibility(Boolean.TRUE.equals(viewModel.isShowSentence.get()) ? View.VISIBLE : View.GONE);
    }

    private void setListener() {
        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Strictly greater, so at exactly ConvertUtils.dp2px(OVER_HEIGHT) the flag stays false.
                // Visibility is recomputed on every scroll event, not only when the flag flips.
                if (scrollY > ConvertUtils.dp2px(OVER_HEIGHT)) {
                    is_Over_height = true;
                } else {
                    is_Over_height = false;
                }
                setMusicFabLayoutStatus();
            }
        });
    }

    private void initHandler() {
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                // Runs about 4000 ms after an action selection, with msg.what set to that action's
                // index. A fresh builder receives only the item for that action, so collapseTab builds
                // a single-icon strip. Here the sleep item uses its true variant and the other
                // three their false variant; a value outside 0 to 3 builds nothing.
                mCustomBuilder = binding.tabAction.custom();
                switch (msg.what) {
                    case ACTION_ABSTAIN:
                        addAbstainItem(false);
                        collapseTab(msg.what);
                        break;
                    case ACTION_CONCENTRATION:
                        addConcentrationItem(false);
                        collapseTab(msg.what);
                        break;
                    case ACTION_BREATHE:
                        addBreatheItem(false);
                        collapseTab(msg.what);
                        break;
                    case ACTION_SLEEP:
                        addSleepItem(true);
                        collapseTab(msg.what);
                        break;
                }
            }
        };
    }

    private void setMusicFabLayoutStatus() {
        // Shown only when all three hold: getBreatheBg() is non-null, the page is scrolled past
        // the threshold, and menu tab 0 is selected. Every other combination hides it.
        if (SystemStateJudge.getBreatheBg() != null) {
            if (is_Over_height) {
                if (mMenunavigationController.getSelected() == 0) {
                    viewModel.isShowMusicManager.set(true);
                } else {
                    viewModel.isShowMusicManager.set(false);
                }
            } else {
                viewModel.isShowMusicManager.set(false);
            }
        } else {
            viewModel.isShowMusicManager.set(false);
        }
    }

    /**
     * 监听导航栏，播放Fab的状态,以及其他一些TAB功能*/
    private void initMenuTab() {
        // The add order fixes the indexes, so index 0 to 3 in the callbacks below refer to these
        // four items in sequence.
        mMenunavigationController = binding.tabMenu.custom()
                .addItem(newMenuTabItem(R.drawable.menu_sound_normal, R.drawable.menu_sound_checked, "声音"))
                .addItem(newMenuTabItem(R.drawable.menu_breathe_normal, R.drawable.menu_breathe_checked, "呼吸"))
                .addItem(newMenuTabItem(R.drawable.menu_talk_normal, R.drawable.menu_talk_checked, "倾诉"))
                .addItem(newMenuTabItem(R.drawable.menu_mine_normal, R.drawable.menu_mine_checked, "我的"))
                .build();
        // Tabs 0 and 1 scroll to BREATHER_HEIGHT and show a fragment: tab 0 always position 0, tab
        // 1 whatever ACTION_POSITION holds. Tabs 2 and 3 never change the page; they pass oldIndex
        // back to the controller and hand an activity class to ActivityUtils.startActivity.
        mMenunavigationController.addSimpleTabItemSelectedListener(new SimpleTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int oldIndex) {
                LogUtils.d(index);
                switch (index) {
                    case 0:
                        scrollPageTo(BREATHER_HEIGHT);
                        switchPages(0);
                        break;
                    case 1:
                        scrollPageTo(BREATHER_HEIGHT);
                        switchPages(ACTION_POSITION);
                        break;
                    case 2:
                        mMenunavigationController.setSelect(oldIndex, false);
                        ActivityUtils.startActivity(RoomActivity.class);
                        break;
                    case 3:
                        mMenunavigationController.setSelect(oldIndex, false);
                        ActivityUtils.startActivity(CenterActivity.class);
                        break;
                }
                setMusicFabLayoutStatus();
            }
        });
        // Only onRepeat does work; for index 0 or 1 it scrolls to BREATHER_HEIGHT without switching
        // pages.
        mMenunavigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int oldIndex) {

            }

            @Override
            public void onRepeat(int index) {
                switch (index) {
                    case 0:
                    case 1:
                        scrollPageTo(BREATHER_HEIGHT);
                        break;
                }
            }
        });
        mMenunavigationController.setSelect(1, false);

    }

    private void scrollPageTo(int scrollY) {
        // Scrolls vertically to the given offset over 500 ms and keeps x at 0.
        binding.nestedScrollView.smoothScrollTo(0, scrollY, 500);
    }

    private void initFragments() {
        // The list order is the position switchPages takes: 0 music, 1 concentration, 2 breathe, 3
        // sleep.
        mFragments.add(new MusicFragment());
        mFragments.add(new ConcentrationTimeFragment());
        mFragments.add(new BreatheTimeFragment());
        mFragments.add(new SleepTimeFragment());
        // A recreated activity gets back the pages it had added, under their class names; those
        // take the new ones' places, so no page is added twice.
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag(mFragments.get(i).getClass().getName());
            if (restored != null) {
                mFragments.set(i, restored);
            }
        }
    }

    private void switchPages(int position) {
        // Fragments are added to root_pagetabs on first selection and afterwards only hidden or
        // shown, so this method never re-creates one. For example, position 2 hides any added
        // fragment at 0, 1 or 3 and shows or adds BreatheTimeFragment in the same transaction. A
        // position outside 0 to 3 throws from mFragments.get.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int size = mFragments.size();
        for (int i = 0; i < size; i++) {
            if (i != position) {
                Fragment currentFragment = mFragments.get(i);
                if (currentFragment.isAdded()) {
                    transaction.hide(currentFragment);
                }
            }
        }
        Fragment selectedFragment = mFragments.get(position);
        if (selectedFragment.isAdded()) {
            transaction.show(selectedFragment);
        } else {
            transaction.add(R.id.root_pagetabs, selectedFragment, selectedFragment.getClass().getName());
        }
        // Unlike commit, this does not throw once the activity's state has been saved; in that
        // case the change can be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    private void initAnimator() {
        // smallAnimator narrows tabAction from (int)(ScreenUtils.getAppScreenWidth() * 0.55f) to ConvertUtils.dp2px(64), and bigAnimator
        // runs the reverse. Both are linear, take 300 ms, and are built once and reused for every
        // collapse and expand.
        smallAnimator = ValueAnimator.ofInt((int) (ScreenUtils.getAppScreenWidth() * 0.55f), ConvertUtils.dp2px(64));
        smallAnimator.setDuration(300);
        smallAnimator.setInterpolator(new LinearInterpolator());
        smallAnimator.addUpdateListener(animation -> {
            //这里获取到的是 instantaneousWidth 随着不断改变的实时宽度
            int instantaneousWidth = (int) animation.getAnimatedValue();
            // Changing width on the existing LayoutParams has no visible effect until
            // requestLayout runs for the frame.
            ViewGroup.LayoutParams layoutParams = binding.tabAction.getLayoutParams();
            layoutParams.width = instantaneousWidth;
            binding.tabAction.requestLayout();
        });

        bigAnimator = ValueAnimator.ofInt(ConvertUtils.dp2px(64), (int) (ScreenUtils.getAppScreenWidth() * 0.55f));
        bigAnimator.setDuration(300);
        bigAnimator.setInterpolator(new LinearInterpolator());
        bigAnimator.addUpdateListener(animation -> {
            //这里获取到的是 instantaneousWidth 随着不断改变的实时宽度
            int instantaneousWidth = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = binding.tabAction.getLayoutParams();
            layoutParams.width = instantaneousWidth;
            binding.tabAction.requestLayout();
        });

    }

    private void initActionTab(int actionPosition, boolean roll) {
        this.roll = roll;
        mCustomBuilder = binding.tabAction.custom();
        // Builds the full four-item strip; every item gets the true variant only when the position
        // is ACTION_SLEEP.
        addAllActionTab(actionPosition, actionPosition == ACTION_SLEEP);
        mNavigationController = mCustomBuilder.build();

        mNavigationController.addSimpleTabItemSelectedListener(new SimpleTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int oldIndex) {
                ACTION_POSITION = index;
                // Each selection rebuilds the whole strip from a new builder, so this listener
                // must be attached again to the new controller.
                mCustomBuilder = binding.tabAction.custom();
                addAllActionTab(index, index == ACTION_SLEEP);
                mNavigationController = mCustomBuilder.build();
                viewModel.uc.breatheState.setValue(index == ACTION_BREATHE);
                setMainBg(index);
                setLayoutHeight(index == ACTION_ABSTAIN);

                // setSelect runs on the new controller before this listener is re-attached with
                // addSimpleTabItemSelectedListener(this), so the rebuild's own selection cannot
                // re-enter this callback.
                mNavigationController.setSelect(index);
                mNavigationController.addSimpleTabItemSelectedListener(this);

                // Cancels any pending collapse first, so only the latest selection collapses the
                // strip; picking concentration and then sleep within four seconds leaves only
                // message 3 queued.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.sendEmptyMessageDelayed(index, 4000);
                // The fragment follows the action only while menu tab 1 is selected; otherwise the
                // stored ACTION_POSITION is used the next time tab 1 is chosen.
                if (mMenunavigationController.getSelected() == 1) {
                    switchPages(index);
                }

                if (index != 0) {
                    if (MainActivity.this.roll) {
                        scrollPageTo(BREATHER_HEIGHT);
                    }
                }
            }
        });
        // roll is still false during this call and becomes true only afterwards, so a selection
        // callback run here does not scroll.
        mNavigationController.setSelect(actionPosition);
        this.roll = true;
        setMainBg(actionPosition);
    }

    private void addAllActionTab(int actionPosition, boolean big) {
        // The add order defines the tab positions and must match the ACTION_ constants: 0 abstain,
        // 1 concentration, 2 breathe, 3 sleep.
        addAbstainItem(big);
        addConcentrationItem(big);
        addBreatheItem(big);
        addSleepItem(big);
        setMainBg(actionPosition);
    }


    private void setMainBg(int actionPosition) {
        // Each branch sets the view-model state, the lottie animation and c1's background for one
        // action. Only abstain plays the lottie animation, only the last branch selects the dark
        // theme, and any index other than 0, 1 or 2 takes that branch. The abstain branch skips
        // setTimeTitle, so menu tab 1 keeps its previous label.
        if (actionPosition == ACTION_ABSTAIN) {
            //沉默
            viewModel.abstainAction(true);
            viewModel.setLightTheme();
            binding.lottie.playAnimation();
            viewModel.actionName.set(Utils.getApp().getString(R.string.action_abstain));
            binding.c1.setBackgroundResource(R.drawable.bg_main_abstain);

        } else if (actionPosition == ACTION_CONCENTRATION) {
            //专注
            viewModel.timeColor.set(Utils.getApp().getDrawable(R.color.time_concentration));
            setTimeTitle(false);
            viewModel.abstainAction(false);
            binding.lottie.pauseAnimation();
            viewModel.setLightTheme();
            viewModel.actionName.set(Utils.getApp().getString(R.string.action_concentration));
            viewModel.setConcentrationAction();
            binding.c1.setBackgroundResource(R.drawable.bg_main_concentration);

        } else if (actionPosition == ACTION_BREATHE) {
            //呼吸
            viewModel.timeColor.set(Utils.getApp().getDrawable(R.color.time_breathe));
            viewModel.abstainAction(false);
            binding.lottie.pauseAnimation();
            setTimeTitle(true);
            viewModel.setLightTheme();
            viewModel.actionName.set(Utils.getApp().getString(R.string.breathe_action));
            viewModel.setBreatheAction();
            binding.c1.setBackgroundResource(R.drawable.bg_main_breathe);

        } else {
            //睡眠
            viewModel.abstainAction(false);
            viewModel.timeColor.set(Utils.getApp().getDrawable(R.color.time_sleep));
            binding.lottie.pauseAnimation();
            setTimeTitle(false);
            viewModel.setDarkTheme();
            viewModel.actionName.set(Utils.getApp().getString(R.string.action_sleep));
            viewModel.setSleepAction();
            binding.c1.setBackgroundResource(R.drawable.bg_main_sleep);
        }
    }

    private void setTimeTitle(boolean breathe) {
        // Passes menu index 1 and one of two labels to the controller's setTitle; true comes only
        // from the breathe branch of setMainBg.
        if (breathe) {
            mMenunavigationController.setTitle(1, "呼吸");
        } else {
            mMenunavigationController.setTitle(1, "时间");
        }

    }

    private void addSleepItem(boolean big) {
        // true picks the first resource pair and false the second. All four add methods follow
        // this pattern and append exactly one item to the current mCustomBuilder.
        if (big) {
            mCustomBuilder.addItem(newActionTabItem(R.drawable.tab_sleep_big_normal, R.drawable.tab_sleep_big_checked, R.string.action_sleep));
        } else {
            mCustomBuilder.addItem(newActionTabItem(R.drawable.tab_sleep_small_normal, R.drawable.tab_sleep_small_checked, R.string.action_sleep));
        }
    }

    private void addBreatheItem(boolean big) {
        if (big) {
            mCustomBuilder.addItem(newActionTabItem(R.drawable.tab_breathe_big_normal, R.drawable.tab_breathe_big_checked, R.string.breathe_action));
        } else {
            mCustomBuilder.addItem(newActionTabItem(R.drawable.tab_breathe_small_normal, R.drawable.tab_breathe_small_checked, R.string.breathe_action));
        }
    }

    private void addConcentrationItem(boolean big) {
        if (big) {
            mCustomBuilder.addItem(newActionTabItem(R.drawable.tab_concentration_big_normal, R.drawable.tab_concentration_big_checked, R.string.action_concentration));
        } else {
            mCustomBuilder.addItem(newActionTabItem(R.drawable.tab_concentration_small_normal, R.drawable.tab_concentration_small_checked, R.string.action_concentration));
        }
    }

    private void addAbstainItem(boolean big) {
        if (big) {
            mCustomBuilder.addItem(newActionTabItem(R.drawable.tab_abstain_big_normal, R.drawable.tab_abstain_big_checked, R.string.action_abstain));
        } else {
            mCustomBuilder.addItem(newActionTabItem(R.drawable.tab_abstain_small_normal, R.drawable.tab_abstain_small_checked, R.string.action_abstain));
        }

    }

    private void collapseTab(int what) {
        // Replaces mNavigationController with the single-item strip the handler prepared, while
        // tabAction narrows at the same time.
        mNavigationController = mCustomBuilder.build();
        smallAnimator.start();
        mNavigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int oldIndex) {

            }

            @Override
            public void onRepeat(int index) {
                // An item count of 1 means the strip is still collapsed. In that case its width
                // animates back, and initActionTab rebuilds all four items with what, the
                // collapsed action, selected; passing false keeps that rebuild from scrolling.
                if (mNavigationController.getItemCount() == 1) {
                    bigAnimator.start();
                    initActionTab(what, false);
                }
            }
        });

    }


    private BaseTabItem newActionTabItem(int normalRes, int checkRes, int labelRes) {
        OnlyIconItemView tabItem = new OnlyIconItemView(this);
        tabItem.initialize(normalRes, checkRes, labelRes);
        return tabItem;
    }

    private BaseTabItem newMenuTabItem(int normalRes, int checkRes, String text) {
        SpecialTab tabItem = new SpecialTab(this);
        tabItem.initialize(normalRes, checkRes, text);
        // Labels are semi-transparent white (alpha 0x99) when unselected and opaque white when
        // selected.
        tabItem.setTextDefaultColor(0x99ffffff);
        tabItem.setTextCheckedColor(0xffffffff);
        return tabItem;
    }


    private void setLayoutHeight(boolean zero) {
        ViewGroup.LayoutParams layoutParams = binding.c1.getLayoutParams();
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // The abstain action gives c1 the full ScreenUtils.getScreenHeight() value; every other action subtracts the
        // status bar height and ConvertUtils.dp2px(30). Start-up passes false, and each later selection passes
        // index == ACTION_ABSTAIN.
        if (zero) {
            layoutParams.height = ScreenUtils.getScreenHeight();
        } else {
            layoutParams.height = ScreenUtils.getScreenHeight() - statusBarHeight - ConvertUtils.dp2px(30);
        }
        binding.c1.setLayoutParams(layoutParams);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only on creation, so this ImmersionBar chain is applied again
        // whenever the activity returns to the foreground.
        ImmersionBar.with(this)
                .statusBarView(statusBarView)
                .navigationBarColor(R.color.main_navigation_bar)
                .statusBarColor(R.color.main_status_bar)
                .navigationBarAlpha(0.1f)
                .navigationBarDarkIcon(true)
                .init();
    }


    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        viewModel.isShowAbstain.removeOnPropertyChangedCallback(abstainWords);
        viewModel.isShowSentence.removeOnPropertyChangedCallback(abstainWords);
        super.onDestroy();
    }

    @Override
    public void onDebouncingClick(@NonNull View view) {

    }

}
