/*
 * Compares the main list just after launch with the first tab-separated field of each line in
 * assets/terms.tsv. The names are sorted first, so the test passes only if every line becomes one
 * row and the list is in name order.
 */
package com.cydafen.electricalterms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StartTest extends AppTestBase {

	@Test
	public void startShowsTheTitleAndEveryTermByName() throws Exception {
		List<String> data = new ArrayList<String>();
		BufferedReader in = new BufferedReader(new InputStreamReader(a.getAssets().open("terms.tsv")));
		for (String line; (line = in.readLine()) != null;) {
			data.add(line.split("\t")[0]);
		}
		Collections.sort(data);

		assertEquals("ELECTRICAL TERMS", title());
		assertTrue(shown(R.id.ll_main));
		assertEquals(data, names(R.id.list_terms_all));
	}

}
