/*
 * Routes a click to one of several app screens, chosen by a fixed index given at construction. One
 * listener class serves many buttons, each made with a different index. Most cases only call
 * MiscUtils.navigateTo with a route and, where needed, extra key/value arguments. A few cases
 * first write source-tracking values or check a precondition.
 */
package app.ui.recharge;

import android.view.View;

import app.ai.AiSource;
import crypto.CryptoUtil;
import app.home.ConfigResultHandler;
import app.text.TextUtils2;
import app.util.MiscUtils;
import com.ralrenia.cache.presenter.ConfigPresenter;
import com.ralrenia.cache.ui.ai.place.AIPlaceFragment;
import com.ralrenia.cache.ui.ai.place.AIPlaceFragmentNew;
import com.ralrenia.cache.ui.fragment.MineFragment;
import com.ralrenia.cache.ui.fragment.SubscriptionFragment;
import com.ralrenia.cache.ui.page.login.LoginKmSmsActivity;
import com.ralrenia.cache.ui.page.main.FunctionActivity;
import com.ralrenia.cache.ui.page.mine.GameWalletActivity;
import com.ralrenia.cache.ui.page.mine.pwd.SetAccountPwdActivity;
import com.ralrenia.cache.ui.page.shortVideo.ShortVideoFragment;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 9 have their own cases, and any other value,
     * negatives included, falls to the default.
     */
    public final int index;

    public NavigationClickListener(int i) {
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                int i = AIPlaceFragment.classInitMarker;
                MiscUtils.navigateTo("/ai/place/rechargeRecord");
                return;
            case 1:
                int i2 = AIPlaceFragment.classInitMarker;
                // Loads configuration instead of navigating. The result goes to the
                // ConfigResultHandler singleton.
                ConfigPresenter.INSTANCE.loadConfig(ConfigResultHandler.INSTANCE);
                return;
            case 2:
                int i3 = AIPlaceFragmentNew.classInitMarker;
                // The AI source id and type are set in memory on AiSource and also saved through
                // TextUtils2 under matching keys, both before the route opens. The type is "27"
                // and the id is empty.
                AiSource.sourceId = "";
                AiSource.sourceType = "27";
                TextUtils2.put("ai_source_type", "27", true).put("ai_source_id", "", true);
                MiscUtils.navigateTo("/ai/aiRecharge");
                return;
            case 3:
                int e = MineFragment.classInitMarker;
                MiscUtils.navigateTo("/app/login");
                return;
            case 4:
                int e2 = MineFragment.classInitMarker;
                MiscUtils.navigateTo("/activity/exchangeCenter");
                return;
            case 5:
                int i4 = SubscriptionFragment.classInitMarker;
                // The route gets an empty category_id and a type_id of "1".
                MiscUtils.navigateTo("/movie/classify", "category_id", "", "type_id", "1");
                return;
            case 6:
                int i5 = LoginKmSmsActivity.classInitMarker;
                MiscUtils.navigateTo("/app/register");
                return;
            case 7:
                int i6 = FunctionActivity.classInitMarker;
                MiscUtils.navigateTo("/my/myWatchMovieHistory");
                return;
            case 8:
                int i7 = GameWalletActivity.classInitMarker;
                // page_source "4" and an empty page_source_id are written before the gold recharge
                // route is opened with type 1.
                TextUtils2.put("page_source", "4", true).put("page_source_id", "", true);
                MiscUtils.navigateTo("/pay/rechargeGold", "type", 1);
                return;
            case 9:
                int i8 = SetAccountPwdActivity.classInitMarker;
                // When CryptoUtil.isAvailable() is false, the click does nothing at all.
                if (CryptoUtil.isAvailable()) {
                    MiscUtils.navigateTo("/user/forgetPassword");
                    return;
                }
                return;
            default:
                // Catches every index outside 0 to 9 and opens the short-video hot list.
                int i9 = ShortVideoFragment.classInitMarker;
                MiscUtils.navigateTo("/short/shortHot");
                return;
        }
    }
}
