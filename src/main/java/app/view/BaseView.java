package app.view;

import com.ralrenia.cache.bean.Category;

import java.util.List;

/** The home screen as its channel presenter sees it. */
public interface BaseView {

    void showCategories(List<Category> categories);
}
