/*
 * Drives a term's detail page through the UI and checks its back, more-info, mail, image, star and
 * notes buttons, plus the double back press. Each test starts on the main list given by
 * AppTestBase.start and opens a term by tapping its row. It then reads the views, the intents the
 * activity started, the latest toast, or the Global lists that DatabaseCommons fills. A star or
 * note set earlier in a test shows up in the lists used later in that same test.
 */
package com.cydafen.electricalterms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cydafen.electricalterms.databases.DatabaseCommons;
import com.cydafen.electricalterms.global.Global;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The detail page of Capacitor, row 3 of the main list, which has an image. */
public class DetailTest extends AppTestBase {

	/**
	 * Robolectric records each intent the activity starts, and this hands back the next recorded
	 * one and removes it, so each call reads what the latest click started.
	 */
	private Intent started() {
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void backReturnsToTheListTheTermCameFrom() {
		tap(R.id.list_terms_all, 3);
		click(R.id.ib_desc_back);
		assertTrue(shown(R.id.ll_main));
		assertEquals("ELECTRICAL TERMS", title());

		tap(R.id.list_terms_all, 3);
		click(R.id.ib_fav);
		// Capacitor is the only starred term, so it is row 0 on the favourites page that menu(1)
		// opens.
		menu(1);
		tap(R.id.list_terms_fav, 0);
		assertEquals("Capacitor", title());
		click(R.id.ib_desc_back);
		assertTrue(shown(R.id.list_terms_fav));

		// unstarred on the favourites page, the term leaves it on the way back
		tap(R.id.list_terms_fav, 0);
		click(R.id.ib_fav);
		click(R.id.ib_desc_back);
		// With no favourites left, the page shows the ll_err message in place of the list.
		assertTrue(shown(R.id.ll_err));
		assertFalse(shown(R.id.list_terms_fav));
	}

	@Test
	public void moreInfoOpensTheTermsLink() {
		tap(R.id.list_terms_all, 3);
		click(R.id.ib_web);
		Intent view = started();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://en.wikipedia.org/wiki/Capacitor", view.getDataString());
	}

	@Test
	public void mailSendsNameAndDescriptionOrToastsWithoutAMailApp() {
		tap(R.id.list_terms_all, 3);
		click(R.id.ib_email);
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Capacitor", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The body is the description shown on the page, a blank line, and then a fixed signature.
		assertEquals(text(R.id.term_desc) + "\n\nBy Electrical Terms by Sample Labs",
				send.getStringExtra(Intent.EXTRA_TEXT));

		// With activity checking on, Robolectric resolves intents against installed activities,
		// and none are installed. The second mail click therefore finds no handler and toasts
		// instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		click(R.id.ib_email);
		assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void imageShowsOnlyForATermWithOneAndOpensIt() {
		// Row 0 is a term without an image, so its image button stays hidden. Capacitor's image
		// button opens a search link.
		tap(R.id.list_terms_all, 0);
		assertFalse(shown(R.id.ib_image));
		click(R.id.ib_desc_back);
		tap(R.id.list_terms_all, 3);
		assertTrue(shown(R.id.ib_image));
		click(R.id.ib_image);
		Intent view = started();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://commons.wikimedia.org/w/index.php?search=capacitor", view.getDataString());
	}

	@Test
	public void starFlipsTheStoredFavourite() {
		tap(R.id.list_terms_all, 3);
		assertEquals(R.drawable.fav_empty, star());
		click(R.id.ib_fav);
		assertEquals(R.drawable.fav_fill, star());
		// getFav is called before each check, so Global.fterms follows the star click rather than
		// what the screen shows.
		DatabaseCommons.getFav(a);
		assertEquals("Capacitor", Global.fterms.get(0).get("cat"));
		click(R.id.ib_fav);
		assertEquals(R.drawable.fav_empty, star());
		DatabaseCommons.getFav(a);
		assertTrue(Global.fterms.isEmpty());
	}

	@Test
	public void noteIsSavedOrCancelled() {
		tap(R.id.list_terms_all, 3);
		click(R.id.ib_notes);
		assertTrue(shown(R.id.ll_notes));
		type(R.id.edt_note, "Mind the polarity");
		// Cancel stores nothing, which is why the note field comes back empty when it is reopened.
		click(R.id.btn_note_cancel);
		assertTrue(shown(R.id.ll_desc_main));
		DatabaseCommons.getNotes(a);
		assertTrue(Global.nterms.isEmpty());

		click(R.id.ib_notes);
		assertEquals("", text(R.id.edt_note));
		type(R.id.edt_note, "Mind the polarity");
		click(R.id.btn_note_save);
		assertEquals("Note Updated Successfully.", ShadowToast.getTextOfLatestToast());
		assertTrue(shown(R.id.ll_desc_main));
		DatabaseCommons.getNotes(a);
		assertEquals("Mind the polarity", Global.nterms.get(0).get("note"));
		click(R.id.ib_notes);
		assertEquals("Mind the polarity", text(R.id.edt_note));

		// an emptied note no longer counts as one
		type(R.id.edt_note, "");
		click(R.id.btn_note_save);
		DatabaseCommons.getNotes(a);
		assertTrue(Global.nterms.isEmpty());
	}

	@Test
	public void aChangeMadeOnTheFavouritesPageShowsFromTheMainListAndItsSearch() {
		tap(R.id.list_terms_all, 3);
		click(R.id.ib_fav);
		click(R.id.ib_desc_back);
		type(R.id.search_term, "cap");
		// With "cap" typed, Capacitor is row 0 of the filtered list, so the star is checked
		// through the search path.
		tap(R.id.list_terms_all, 0);
		assertEquals(R.drawable.fav_fill, star());
		// The search is cleared first, so the later row 3 tap hits Capacitor in the full list.
		type(R.id.search_term, "");
		menu(1);
		tap(R.id.list_terms_fav, 0);
		click(R.id.ib_fav);
		click(R.id.ib_notes);
		type(R.id.edt_note, "Mind the polarity");
		click(R.id.btn_note_save);

		menu(0);
		tap(R.id.list_terms_all, 3);
		assertEquals(R.drawable.fav_empty, star());
		click(R.id.ib_desc_back);
		type(R.id.search_term, "cap");
		tap(R.id.list_terms_all, 0);
		click(R.id.ib_notes);
		assertEquals("Mind the polarity", text(R.id.edt_note));
	}

	@Test
	public void backPressedTwiceLeaves() {
		// The first press only shows the toast. The second press finishes the activity.
		a.onBackPressed();
		assertEquals("Back Press again to Exit!", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		a.onBackPressed();
		assertTrue(a.isFinishing());
	}

}
