/*
 * Kotlin function object that shows or hides HomeFragment's turntable button according to a
 * Turntable value. When the turntable is open, it makes the button visible, attaches a
 * ClickDispatcher built with that Turntable, and loads the turntable drawable into the button's
 * image through Glide. Otherwise it sets the button to GONE. It always returns Unit.
 */
package app.ui.callback;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralrenia.cache.base.ClickDispatcher;
import com.ralrenia.cache.bean.Turntable;
import com.ralrenia.cache.ui.fragment.HomeFragment;
import com.ralrenia.cache.ui.widget.DragFrameLayout;
import com.player.app.R;

public final class TurntableUpdater extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Turntable, kotlin.Unit> {

	public final HomeFragment fragment;

	public TurntableUpdater(HomeFragment homeFragment) {
		super(1);
		fragment = homeFragment;
	}

	@Override
	public final kotlin.Unit invoke(Turntable turntable) {
		Turntable it = turntable;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");

		HomeFragment playerHomeFragment = fragment;
		View view = playerHomeFragment.rootView;
		// If the fragment has no root view, btnTurntable is null and every later step is skipped,
		// so the call changes nothing.
		DragFrameLayout btnTurntable = view != null ? (DragFrameLayout) view.findViewById(R.id.btn_turntable) : null;
		if (it.isOpenTurntable()) {
			if (btnTurntable != null) {
				btnTurntable.setVisibility(View.VISIBLE);
			}
			if (btnTurntable != null) {
				btnTurntable.setOnClickListener(new ClickDispatcher(14, it));
			}
			if (btnTurntable != null) {
				ImageView ivTurntable = (ImageView) btnTurntable.findViewById(R.id.iv_turntable);
				if (ivTurntable != null) {
					Glide.with(ivTurntable).load(R.drawable.ic_turntable).into(ivTurntable);
				}
			}
		} else {
			if (btnTurntable != null) {
				btnTurntable.setVisibility(View.GONE);
			}
		}
		return kotlin.Unit.INSTANCE;
	}


}
