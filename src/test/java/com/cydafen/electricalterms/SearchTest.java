/*
 * Types into the search field and checks the rows left in the main list, a tap on a filtered row,
 * and the fast-scroll index. The filter keeps names that start with the text, ignoring case.
 * Cleared, the list holds all 22 terms in name order. The index test reads the SimpleAdapter
 * behind the list and shows that its sections follow the filter.
 */
package com.cydafen.electricalterms;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.SectionIndexer;

import org.junit.Test;

import java.util.Collections;

public class SearchTest extends AppTestBase {

	@Test
	public void searchKeepsTheTermsStartingWithTheText() {
		type(R.id.search_term, "a");
		assertEquals(asList("Alternating Current", "Ammeter", "Ampere"), names(R.id.list_terms_all));
		type(R.id.search_term, "AM");
		assertEquals(asList("Ammeter", "Ampere"), names(R.id.list_terms_all));
		// longer than "Ohm", which it must not match
		type(R.id.search_term, "ohm's");
		assertEquals(asList("Ohm's Law"), names(R.id.list_terms_all));
		type(R.id.search_term, "xyz");
		assertEquals(Collections.emptyList(), names(R.id.list_terms_all));
		type(R.id.search_term, "");
		assertEquals(22, names(R.id.list_terms_all).size());
	}

	@Test
	public void tapOnAFilteredRowOpensThatTerm() {
		type(R.id.search_term, "r");
		// With "r" typed, row 1 is Resistor, so the tap is mapped through the filtered rows and
		// not the full list.
		tap(R.id.list_terms_all, 1);
		assertTrue(shown(R.id.ll_desc_main));
		assertEquals("Resistor", title());
		assertTrue(text(R.id.term_desc).startsWith("A component that opposes the flow of current"));
	}

	@Test
	public void indexJumpsToTheFirstTermOfALetter() {
		ListView list = (ListView) view(R.id.list_terms_all);
		SectionIndexer index = (SectionIndexer) list.getAdapter();
		assertEquals(asList("A", "C", "D", "E", "F", "I", "O", "P", "R", "S", "T", "V", "W"),
				asList(index.getSections()));
		assertEquals(13, index.getPositionForSection(6));
		assertEquals("Ohm", names(R.id.list_terms_all).get(13));
		assertEquals(6, index.getSectionForPosition(14));
		type(R.id.search_term, "o");
		// Only "O" names remain, so there is one section, and it starts at row 0.
		assertEquals(asList("O"), asList(index.getSections()));
		assertEquals(0, index.getPositionForSection(0));
	}

}
