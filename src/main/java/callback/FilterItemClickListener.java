package callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrenia.cache.R$id;
import com.ralrenia.cache.adapter.StarFilterAdapter;
import com.ralrenia.cache.ui.page.main.StarsActivity;

/** Gender filter tap on the stars drawer: selects the tapped gender; 男性 (position 1) hides the cup filter and resets it to 全部. */
public final class FilterItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final StarFilterAdapter adapter;
    public final StarsActivity activity;

    public FilterItemClickListener(StarFilterAdapter adapter, StarsActivity activity, int kind) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        adapter.select(position);
        int cupVisibility = position == 1 ? View.GONE : View.VISIBLE;
        activity._$_findCachedViewById(R$id.tvTitleCup).setVisibility(cupVisibility);
        activity._$_findCachedViewById(R$id.rvCup).setVisibility(cupVisibility);
        if (position == 1 && activity.cupAdapter != null) {
            activity.cupAdapter.select(0);
        }
    }
}
