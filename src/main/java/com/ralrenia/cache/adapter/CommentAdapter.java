/*
 * Binds MoviesComment rows and handles the like button itself, with two listener modes chosen per
 * tap: when likeListener is set it takes the tap and toggleListener is never called.
 */
package com.ralrenia.cache.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.like.LikeButton;
import com.player.app.R;
import com.ralrenia.cache.bean.MoviesComment;

/**
 * Comment rows (name, text, likes). A like tap goes to toggleListener (like / unlike) or, for
 * replies, to likeListener (like once, then "already liked"). The reply icon and the row are
 * child clicks.
 */
public class CommentAdapter extends BaseQuickAdapter<MoviesComment, BaseViewHolder> {

    public event.LikeStateListener toggleListener;
    public common.LikeStateListener likeListener;

    public CommentAdapter() {
        super(R.layout.item_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoviesComment item) {
        helper.setText(R.id.tv_name, item.getNick_name())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_up_num, String.valueOf(item.getUp_num()))
                .addOnClickListener(R.id.iv_reply, R.id.layout_comment_item);
        LikeButton like = helper.getView(R.id.iv_like);
        // The like state is reset from is_up on every bind, because a recycled row would otherwise
        // keep the previous comment's state.
        like.setLiked(item.getIs_up() == 1);
        like.setOnClickListener(v -> {
            // The position is read when the tap happens, not at bind time, so it stays right after
            // rows shift.
            int position = helper.getLayoutPosition();
            // With likeListener set, a comment already liked is never toggled back; the tap only
            // reports onAlreadyLiked.
            if (likeListener != null && item.getIs_up() == 1) {
                likeListener.onAlreadyLiked(like, position);
                return;
            }
            // The new state flips the button's current selection.
            boolean liked = !like.isSelected();
            like.setLiked(liked);
            if (likeListener != null) {
                likeListener.onLike(like, position);
            } else if (liked) {
                toggleListener.onLike(like, position);
            } else {
                toggleListener.onUnlike(like, position);
            }
        });
    }
}
