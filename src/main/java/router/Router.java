package router;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/** ARouter under the app's name: build(path) gives ARouter's Postcard. */
public final class Router {

    private static final Router INSTANCE = new Router();

    public static Router getInstance() {
        return INSTANCE;
    }

    public static Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }
}
