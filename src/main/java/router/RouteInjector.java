package router;

import com.alibaba.android.arouter.launcher.ARouter;

/** ARouter's extras injection (@Autowired fields) under the app's name. */
public final class RouteInjector {

    public static ARouter getInstance() {
        return ARouter.getInstance();
    }

    public static void inject(Object target) {
        ARouter.getInstance().inject(target);
    }
}
