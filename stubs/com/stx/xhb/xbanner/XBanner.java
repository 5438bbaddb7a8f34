// Stand-in for XBanner: a ViewPager banner that inflates one layout per model, hands each page to the loader and reports page taps.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Collections;
import java.util.List;

public class XBanner extends FrameLayout {
    private static final long AUTO_PLAY_DELAY = 5000;

    private final ViewPager mViewPager;
    private List<?> mModels = Collections.emptyList();
    private XBannerAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    private boolean mIsAutoPlay;

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            // Auto-play wraps from the last page back to the first by index. With three models it
            // goes 0, 1, 2, 0, so it scrolls back across every page instead of moving on as
            // XBanner's looping pager does.
            mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mModels.size());
            postDelayed(this, AUTO_PLAY_DELAY);
        }
    };

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** One page per model, each inflated from layoutResId and filled by the loader set in loadImage. */
    public void setBannerData(int layoutResId, List<?> models) {
        mModels = models;
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // There is exactly one page per model, so swiping stops at both ends. XBanner
                // itself reports a very large count in loop mode so that pages seem endless.
                return models.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = LayoutInflater.from(getContext()).inflate(layoutResId, container, false);
                Object model = models.get(position);
                if (mAdapter != null) {
                    mAdapter.loadBanner(XBanner.this, model, page, position);
                }
                if (mOnItemClickListener != null) {
                    page.setOnClickListener(v -> mOnItemClickListener.onItemClick(XBanner.this, model, v, position));
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        restartAutoPlay();
    }

    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPager.addOnPageChangeListener(listener);
    }

    /** When on, pages advance every five seconds, wrapping to the first; needs at least two pages. */
    public void setAutoPlayAble(boolean autoPlayAble) {
        mIsAutoPlay = autoPlayAble;
        restartAutoPlay();
    }

    public int getRealCount() {
        return mModels.size();
    }

    private void restartAutoPlay() {
        removeCallbacks(mAutoPlayTask);
        if (mIsAutoPlay && mModels.size() > 1 && isAttachedToWindow()) {
            postDelayed(mAutoPlayTask, AUTO_PLAY_DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoPlayTask);
        super.onDetachedFromWindow();
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
