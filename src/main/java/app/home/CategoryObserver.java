package app.home;

import android.content.Context;

import com.ralrenia.cache.bean.Category;
import com.ralrenia.cache.bean.ListEntity;

import api.ApiCallback;

/** Hands the home channels fetched from the server to the presenter, which keeps and shows them. */
public final class CategoryObserver extends ApiCallback<ListEntity<Category>> {

    private final HomeCategoryPresenter presenter;

    public CategoryObserver(HomeCategoryPresenter presenter, Context context) {
        super(context, false);
        this.presenter = presenter;
    }

    @Override
    public void onHandleSuccess(ListEntity<Category> data) {
        presenter.setCategories(data.getList());
        presenter.displayCategories();
    }
}
