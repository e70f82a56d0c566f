package com.cydafen.electricalterms;

import android.os.Bundle;

import com.actionbarsherlock.view.MenuItem;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;

/**
 * Sets the title and lets the action bar's home icon open and close the sliding menu.
 */
public class BaseActivity extends SlidingFragmentActivity {

	private final int titleRes;

	public BaseActivity(int titleRes) {

		this.titleRes = titleRes;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setTitle(titleRes);

		getSupportActionBar().setHomeButtonEnabled(true);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		if (item.getItemId() == android.R.id.home) {
			toggle();
			return true;
		}

		return super.onOptionsItemSelected(item);

	}

}
