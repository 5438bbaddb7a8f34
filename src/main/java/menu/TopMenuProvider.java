/*
 * Builds a new list of the Mine tab's three top icons on each call, in the order collect,
 * footprint, message. Titles are resolved through the given context.
 */
package menu;

import android.content.Context;

import com.player.app.R;
import com.ralrenia.cache.bean.MineBean;

import java.util.ArrayList;
import java.util.List;

/** The Mine tab's top icons; their types are handled by MineMenuClickListener. */
public final class TopMenuProvider {
    public static final int TYPE_MESSAGE = 5;
    public static final int TYPE_COLLECT = 6;

    public static List<MineBean> getTopMenus(Context context) {
        List<MineBean> menus = new ArrayList<>();
        menus.add(new MineBean(context.getString(R.string.my_collect), TYPE_COLLECT, R.drawable.icon_my_collect, 1001));
        // The footprint entry's type 22 is a literal, with no constant here.
        menus.add(new MineBean(context.getString(R.string.my_footprint), 22, R.drawable.icon_my_foot, 1001));
        menus.add(new MineBean(context.getString(R.string.my_message), TYPE_MESSAGE, R.drawable.icon_my_message, 1001));
        return menus;
    }
}
