package listadapter;

import android.view.View;

import com.ralrenia.cache.bean.PrirerioBean;

import prirerio.PrirerioAdapter;

/** A tap on a template row: that row becomes the selected one and the adapter's onItemClick gets its bean. */
public final class ItemClickHandler implements View.OnClickListener {

    private final PrirerioAdapter adapter;
    private final int position;
    private final PrirerioBean bean;

    public ItemClickHandler(PrirerioAdapter adapter, int position, PrirerioBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        adapter.onItemClick.invoke(bean);
    }
}
