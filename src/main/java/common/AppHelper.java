package common;

import android.content.Context;

import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import app.util.MiscUtils;

/** Route opening (MiscUtils does it) and the picture selector's copy of a picked file into the app sandbox. */
public final class AppHelper implements UriToFileTransformEngine {

    public static void open(String path, Object... params) {
        MiscUtils.navigateTo(path, params);
    }

    @Override
    public void onUriToFileAsyncTransform(Context context, String srcPath, String mimeType, OnKeyValueResultCallbackListener call) {
        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mimeType));
    }
}
