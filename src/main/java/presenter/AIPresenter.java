package presenter;

import android.net.Uri;
import android.util.Base64;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.player.app.R;
import com.ralrenia.cache.apphttp.AppAIClient;
import com.ralrenia.cache.utils.ToastUtils2;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import aidialog.CaptchaDialog;
import http.BaseClient;
import http.HttpCallback;
import prirerio.PhotoPicker;

/**
 * Orders one AI creation of a kind: the user's photo (picked in start), the chosen template and the
 * captcha typed in the verification dialog go to the AI server, then the creation list opens on that kind's tab.
 */
public final class AIPresenter {

    private final FragmentActivity activity;
    private final String type;
    private final int position;
    public String templateId = "";
    public String image = "";

    public AIPresenter(FragmentActivity activity, String type, int position) {
        this.activity = activity;
        this.type = type;
        this.position = position;
    }

    /** Shows the template picture passed in the screen's "template" extra. */
    public void load() {
        Glide.with(activity).load(activity.getIntent().getStringExtra("template")).into((ImageView) activity.findViewById(R.id.iv_template));
    }

    /** Picks the user's photo and shows it. */
    public void start() {
        PhotoPicker picker = new PhotoPicker(activity);
        picker.setCallback(uri -> {
            image = uri;
            ((ImageView) activity.findViewById(R.id.iv_photo)).setImageURI(Uri.parse(uri));
        });
        picker.start();
    }

    public void startCreate() {
        submit();
    }

    public void submit() {
        if (image.isEmpty()) {
            ToastUtils2.show(activity, "请先选择照片");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("template_id", templateId);
        try (InputStream in = activity.getContentResolver().openInputStream(Uri.parse(image))) {
            params.put("image", Base64.encodeToString(in.readAllBytes(), Base64.NO_WRAP));
        } catch (IOException e) {
            ToastUtils2.show(activity, "照片读取失败");
            return;
        }
        // The order goes out with the captcha the user reads off the verification dialog.
        new CaptchaDialog(activity, activity, captcha -> {
            params.put("captcha", captcha);
            BaseClient.post(AppAIClient.INSTANCE, activity, "/ai/openapi/order/v1/create", params, new HttpCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    ToastUtils2.show(activity, "提交成功");
                    ARouter.getInstance().build("/ai/creationList").withInt("position", position).navigation(activity);
                }

                @Override
                public void onFailure(String msg) {
                    ToastUtils2.show(activity, msg);
                }
            });
        }).show();
    }
}
