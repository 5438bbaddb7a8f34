/*
 * Shows one author's page: a three-column grid of their videos, the author's name in the toolbar
 * and a follow button. onCreate reads the "userId" extra, wires the grid, pull-to-refresh and
 * load-more, then calls loadVideos for page 1 and registers with EventBus. Each loadVideos
 * response is stored as homeInfo, sets the title and follow state, and either replaces or extends
 * the grid. showAttention is the one place the follow state changes, whether it comes from a
 * response or from a PersonFollowEvent, and it keeps homeInfo and the button text in step.
 */
package com.ralrenia.cache.ui.page.shortVideo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.search.SharedClickListener;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.bean.VideoHomeBean;
import com.ralrenia.cache.dc.PersonFollowEvent;
import com.ralrenia.cache.utils.ApiTransformer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import api.ApiCallback;
import api.ApiService2;
import app.callback.TaggedCallback;
import app.listener.DelegatingListener;
import helper.ImageLoader;

/** A short-video author's page (extra "userId"): follow button and their videos, page by page. */
public class ShortVideoHomeActivity extends BaseActivity {
    public int page = 1;
    public String userId;
    /**
     * Copy of userId that incoming follow events are matched against.
     */
    public String targetId;
    /**
     * Null until the first response arrives, and showAttention checks for that.
     */
    public VideoHomeInfo homeInfo;
    public BaseQuickAdapter<VideoHomeBean, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_video_home);
        initToolbarStatus();
        userId = getIntent().getStringExtra("userId");
        targetId = userId;
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new BaseQuickAdapter<VideoHomeBean, BaseViewHolder>(R.layout.item_movie) {
            @Override
            protected void convert(BaseViewHolder helper, VideoHomeBean item) {
                helper.setText(R.id.tv_title, item.getVideo_name());
                ImageLoader.Companion.load((ImageView) helper.getView(R.id.iv_cover), item.getVideo_img());
            }
        };
        adapter.bindToRecyclerView(list);
        adapter.setOnItemClickListener(new DelegatingListener(4, this));
        SmartRefreshLayout refresh = findViewById(R.id.mRefresh);
        refresh.setOnRefreshListener(new TaggedCallback(3, this));
        // Load-more moves to the next page before loading, so the response is appended. For
        // example, with pages 1 and 2 shown, a pull up requests page 3.
        refresh.setOnLoadMoreListener(layout -> {
            page++;
            loadVideos();
        });
        findViewById(R.id.btnAction).setVisibility(View.VISIBLE);
        findViewById(R.id.btnAction).setOnClickListener(new SharedClickListener(29, this));
        loadVideos();
        // Registers only after the first load has been started; onDestroy unregisters it, so this
        // activity is not left reachable from the bus.
        EventBus.getDefault().register(this);
    }

    /** A follow of this author changed in the followed-authors list (status 1: no longer followed). */
    @Subscribe
    public void onPersonFollowEvent(PersonFollowEvent event) {
        // Events for other authors are ignored. Status 1 means the author is no longer followed,
        // so the button shows follow (0); any other status shows followed (1).
        if (event.p_id.equals(targetId)) {
            showAttention(event.status == 1 ? 0 : 1);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void loadVideos() {
        // Both the refresh and the load-more indicators are stopped, whichever one started the
        // request, and only in this success callback.
        SmartRefreshLayout refresh = findViewById(R.id.mRefresh);
        ApiService2.getInstance().getVideoHome(userId, page).compose(new ApiTransformer<>(this))
                .subscribe(new ApiCallback<VideoHomeInfo>(this, false) {
                    @Override
                    public void onHandleSuccess(VideoHomeInfo data) {
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        homeInfo = data;
                        setToolBarTitle(data.getNickName());
                        // isAttention returns an int, 1 for followed, which is passed straight on.
                        showAttention(data.isAttention());
                        if (page == 1) {
                            adapter.setNewData(data.getList());
                        } else {
                            adapter.addData(data.getList());
                        }
                    }
                });
    }

    /** 1 when the user follows this author. */
    public void showAttention(int attention) {
        if (homeInfo != null) {
            homeInfo.setAttention(attention);
        }
        ((TextView) findViewById(R.id.btnAction)).setText(attention == 1 ? R.string.followed : R.string.follow);
    }
}
