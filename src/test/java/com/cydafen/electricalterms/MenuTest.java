/*
 * Checks the sliding menu that the action bar's home icon opens: its four rows with their icons,
 * and where each row leads. menu(pos) opens the menu and taps a row, so every test expects the
 * menu hidden once a row is chosen. The favourites and notes rows, with nothing stored, show the
 * ll_err message.
 */
package com.cydafen.electricalterms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

public class MenuTest extends AppTestBase {

	@Test
	public void homeIconOpensTheMenuAndClosesIt() {
		home();
		assertTrue(shown(R.id.listview));
		ListView menu = (ListView) view(R.id.listview);
		String[] rows = { "HOME", "FEVORITE", "NOTE", "ABOUT US" };
		assertEquals(rows.length, menu.getAdapter().getCount());
		for (int i = 0; i < rows.length; i++) {
			View row = menu.getAdapter().getView(i, null, menu);
			assertEquals(rows[i], ((TextView) row.findViewById(R.id.menu_title)).getText().toString());
			assertNotNull(row.findViewById(R.id.menu_icon).getBackground());
		}
		// A second click toggles the menu back to hidden.
		home();
		assertFalse(shown(R.id.listview));
	}

	@Test
	public void aboutUsShowsTheAboutPage() {
		menu(3);
		assertTrue(shown(R.id.ll_about));
		assertFalse(shown(R.id.ll_main));
		assertFalse(shown(R.id.listview));
	}

	@Test
	public void favouritesAndNotesWithNothingStoredShowTheMessage() {
		menu(1);
		assertEquals("FAVORITE TERMS", title());
		assertTrue(shown(R.id.ll_err));
		assertFalse(shown(R.id.list_terms_fav));
		assertFalse(shown(R.id.listview));
		menu(2);
		assertEquals("NOTES TERMS", title());
		assertTrue(shown(R.id.ll_err));
		assertFalse(shown(R.id.listview));
	}

	@Test
	public void homeBringsTheMainListBack() {
		menu(3);
		menu(0);
		assertEquals("ELECTRICAL TERMS", title());
		assertTrue(shown(R.id.ll_main));
		assertFalse(shown(R.id.ll_about));
		assertFalse(shown(R.id.listview));
	}

}
