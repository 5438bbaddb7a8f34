package app.adapter;

/** Told which item of a list was chosen. */
public interface ItemClickListener<T> {

    void onItemClick(int position, T item);
}
