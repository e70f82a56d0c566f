package com.cydafen.electricalterms;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Starts MainActivity as the launcher does and taps its views as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	MainActivity a;

	@Before
	public void start() {
		a = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	View view(int id) {
		return a.findViewById(id);
	}

	boolean shown(int id) {
		return view(id).isShown();
	}

	void click(int id) {
		view(id).performClick();
	}

	void type(int id, String text) {
		((EditText) view(id)).setText(text);
	}

	void tap(int listId, int pos) {
		((ListView) view(listId)).performItemClick(null, pos, pos);
	}

	/** The action bar's home icon: its click listener sits two levels above the icon. */
	void home() {
		((View) view(android.R.id.home).getParent().getParent()).performClick();
	}

	void menu(int pos) {
		home();
		tap(R.id.listview, pos);
	}

	/** The drawable that the star shows: R.drawable.fav_fill or R.drawable.fav_empty. */
	int star() {
		return shadowOf(view(R.id.ib_fav).getBackground()).getCreatedFromResId();
	}

	String title() {
		return a.getSupportActionBar().getTitle().toString();
	}

	String text(int id) {
		return ((TextView) view(id)).getText().toString();
	}

	/** The names that a term list shows, row by row. */
	List<String> names(int listId) {
		ListView list = (ListView) view(listId);
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			names.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
		}
		return names;
	}

}
