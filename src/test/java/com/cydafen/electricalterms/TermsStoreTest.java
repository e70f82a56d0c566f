/*
 * Stars Capacitor, row 3, and gives Ohm, row 13, a note. It then calls start for a fresh
 * MainActivity and checks through the menu that both were kept, are listed, and still show their
 * star and note.
 */
package com.cydafen.electricalterms;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TermsStoreTest extends AppTestBase {

	@Test
	public void favouriteAndNoteStayForANewActivityAndAreListed() {
		tap(R.id.list_terms_all, 3);
		click(R.id.ib_fav);
		click(R.id.ib_desc_back);
		tap(R.id.list_terms_all, 13);
		click(R.id.ib_notes);
		type(R.id.edt_note, "R = V / I");
		click(R.id.btn_note_save);

		start();
		menu(1);
		assertEquals(asList("Capacitor"), names(R.id.list_terms_fav));
		tap(R.id.list_terms_fav, 0);
		assertEquals(R.drawable.fav_fill, star());
		menu(2);
		assertEquals(asList("Ohm"), names(R.id.list_terms_fav));
		tap(R.id.list_terms_fav, 0);
		click(R.id.ib_notes);
		assertEquals("R = V / I", text(R.id.edt_note));
	}

}
