/*
 * Fragment for the breathing-method settings that follows the host activity's breathing state.
 * initViewObservable gets the activity-scoped MainViewModel, so this fragment sees the same
 * breatheState as the other fragments of that activity. It copies that state into its own view
 * model's visibility flags. It also listens for the view model's reset event and scrolls its two
 * pickers back to their default positions. The bound layout reaches the view model through
 * BR.viewModel.
 */
package ac.ourselves.belief.ui.fragment.breathe;

import ac.ourselves.belief.BR;
import ac.ourselves.belief.R;
import ac.ourselves.belief.databinding.FragmentBreathActionBinding;
import ac.ourselves.belief.ui.MainViewModel;
import ac.ourselves.belief.ui.activity.breathe.convention.ForecastAdapter;
import ac.ourselves.libcoremodel.base.BaseFragment;
import ac.ourselves.libcoremodel.base.ViewModelFactory;
import ac.ourselves.libcoremodel.entity.TimeUnit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

/**
 * 呼吸方法
 */
public class BreathActionFragment extends BaseFragment<FragmentBreathActionBinding, BreathActionFragmentViewModel> {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private final static String[] BREATHE_CHANNELS = {"减压", "睡眠", "放松", "专注"};
    /**
     * Arrays.asList returns a fixed-size view over BREATHE_CHANNELS, so adding to or removing from
     * this list throws UnsupportedOperationException.
     */
    private List<String> mBreatheDataList = Arrays.asList(BREATHE_CHANNELS);
    private List<Fragment> mBreatheFragments = new ArrayList<>();

    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();

    private String mParam1;
    private String mParam2;

    private ForecastAdapter mAdapter;

    private MainViewModel mainViewModel;

    private int SELECT_TYPE = 1;
    private TimeUnit timeUnit;

    /**
     * Index of the selected action; the restore-default button shows only while breathing and this
     * index is not 0.
     */
    private int position = 0;
    private boolean isBreathe = true;

    @Override
    public BreathActionFragmentViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(Utils.getApp());
        return ViewModelProviders.of(this, factory).get(BreathActionFragmentViewModel.class);
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment BreathActionFragment.
     */
    public static BreathActionFragment newInstance(String param1, String param2) {
        BreathActionFragment fragment = new BreathActionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_breath_action;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // This view model is scoped to the activity, not this fragment, so breatheState is shared
        // with every fragment of that activity. It is built with the provider's default factory,
        // not the ViewModelFactory used for this fragment's own view model.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // The view lifecycle owner removes this observer when the view is destroyed, so a
        // re-created view does not pick up a second observer.
        mainViewModel.uc.breatheState.observe(getViewLifecycleOwner(), breathing -> {
            this.isBreathe = breathing;
            viewModel.isShowBeatheAction.set(breathing);
            // For example, with isBreathe true, position 2 shows the restore-default button and
            // position 0 hides it; with isBreathe false it is always hidden.
            viewModel.isDefaultAction.set(breathing && this.position != 0);
        });

        viewModel.uc.resetEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // The action picker jumps straight to its first item, while the minute picker
                // animates to index 4.
                binding.breatheDiscreteScrollView.scrollToPosition(0);
                binding.minuteDiscreteScrollView.smoothScrollToPosition(4);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDebouncingClick(@NonNull View v) {

    }

}
