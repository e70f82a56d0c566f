/*
 * A small working replacement for the SlidingMenu library, which no registry here serves: a view
 * that holds the content and, above it, the menu at the side that setMode picks; toggle shows the
 * menu when it is hidden and hides it when it shows.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

	public static final int LEFT = 0;

	private int mode = LEFT;

	private View menu;

	public SlidingMenu(Context context) {
		super(context);
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setContent(View content) {
		addView(content, 0);
	}

	public void setMenu(View view) {
		menu = view;
		menu.setVisibility(GONE);
		addView(menu, new LayoutParams(getResources().getDisplayMetrics().widthPixels * 3 / 4,
				LayoutParams.MATCH_PARENT, mode == LEFT ? Gravity.LEFT : Gravity.RIGHT));
	}

	public void toggle() {
		menu.setVisibility(menu.getVisibility() == VISIBLE ? GONE : VISIBLE);
	}

}
