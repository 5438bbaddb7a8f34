package presenter;

import android.net.Uri;
import android.util.Base64;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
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
 * Orders one AI creation of a kind: the user's photo (picked in start), the chosen template or the template
 * picture (picked in load) and the captcha typed in the verification dialog go to the AI server, then the
 * creation list opens on that kind's tab.
 */
public final class AIPresenter {

    private final FragmentActivity activity;
    private final String type;
    private final int position;
    public String templateId = "";
    public String image = "";
    public String template = "";

    public AIPresenter(FragmentActivity activity, String type, int position) {
        this.activity = activity;
        this.type = type;
        this.position = position;
    }

    /** Picks the template picture and shows it; it goes with the order. */
    public void load() {
        pick(R.id.iv_template, uri -> template = uri);
    }

    /** Picks the user's photo and shows it. */
    public void start() {
        pick(R.id.iv_photo, uri -> image = uri);
    }

    private void pick(int view, PhotoPicker.Callback keep) {
        PhotoPicker picker = new PhotoPicker(activity);
        picker.setCallback(uri -> {
            keep.onPicked(uri);
            ((ImageView) activity.findViewById(view)).setImageURI(Uri.parse(uri));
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
        try {
            params.put("image", base64(image));
            if (!template.isEmpty()) {
                params.put("template", base64(template));
            }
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

    private String base64(String uri) throws IOException {
        try (InputStream in = activity.getContentResolver().openInputStream(Uri.parse(uri))) {
            return Base64.encodeToString(in.readAllBytes(), Base64.NO_WRAP);
        }
    }
}
