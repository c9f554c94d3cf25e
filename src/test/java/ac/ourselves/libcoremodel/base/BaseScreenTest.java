/*
 * Robolectric tests of the base screen and view model link, and of the stored app state. The first
 * test gets a WebViewModel through the app's factory, scoped to a live WebActivity. Start, toast
 * and finish requests on the view model should reach that screen. A subscription handed to
 * addSubscribe should be disposed once the screen is destroyed. The second test checks the VIP
 * rule, and what SystemStateJudge keeps or drops when the user signs out.
 */
package ac.ourselves.libcoremodel.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ac.ourselves.belief.ui.activity.about.AboutActivity;
import ac.ourselves.belief.ui.activity.web.WebActivity;
import ac.ourselves.belief.ui.activity.web.WebViewModel;
import ac.ourselves.libcoremodel.entity.MusicBean;
import ac.ourselves.libcoremodel.entity.UserBean;
import ac.ourselves.libcoremodel.manage.SystemStateJudge;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class BaseScreenTest {

    @Test
    public void viewModelAsksItsScreenToStartToastAndFinish() {
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, new Intent()).setup();
        WebActivity screen = controller.get();
        // With the screen as owner, the view model sits in the screen's ViewModelStore. That store
        // is cleared when the screen is destroyed at the end of the test.
        WebViewModel viewModel = new ViewModelProvider(screen, ViewModelFactory.getInstance(Utils.getApp()))
                .get(WebViewModel.class);
        // Observable.never never completes. So isDisposed can only turn true through an explicit
        // dispose, here the one the test expects from tearing down the screen.
        Disposable pending = Observable.never().subscribe();
        viewModel.addSubscribe(pending);

        Bundle bundle = new Bundle();
        // A marker value, 25, stored under the key the base class itself uses. It checks that the
        // bundle's entries arrive as extras on the started Intent.
        bundle.putInt(BaseViewModel.ParameterField.BUNDLE, 25);
        viewModel.startActivity(AboutActivity.class, bundle);
        viewModel.toast("已保存");
        ShadowLooper.idleMainLooper();

        // Read from this screen's shadow, so it also proves the start went through the screen that
        // owns the view model.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(25, started.getIntExtra(BaseViewModel.ParameterField.BUNDLE, 0));
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());

        viewModel.finish();
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
        assertTrue(pending.isDisposed());
    }

    @Test
    public void savedStateRules() {
        // A member is is_vip 2.
        UserBean user = UserBean.CREATOR.createFromParcel(Parcel.obtain());
        user.setIs_vip(1);
        SystemStateJudge.setUser(user);
        assertFalse(SystemStateJudge.isVip());
        user.setIs_vip(2);
        // The user is stored again after the change, so isVip reads the new value.
        SystemStateJudge.setUser(user);
        assertTrue(SystemStateJudge.isVip());

        // Signing out forgets the user and the token; the other settings stay.
        MusicBean rain = new MusicBean(1, "雨声", 2);
        SystemStateJudge.setBreatheMusicBg(rain);
        SystemStateJudge.setAgreePrivacyAgreement(true);
        SystemStateJudge.setToken("t1");
        SystemStateJudge.exitLogin();
        assertFalse(SystemStateJudge.isLogin());
        assertNull(SystemStateJudge.getUser());
        assertTrue(SystemStateJudge.hasAgreePrivacyAgreement());
        assertEquals(rain, SystemStateJudge.getBreatheBg());
    }
}
