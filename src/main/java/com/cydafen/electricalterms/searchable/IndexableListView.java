package com.cydafen.electricalterms.searchable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The term lists. Their fast scroll jumps by the sections of the adapter, a SectionIndexer such as
 * SimpleAdapter.
 */
public class IndexableListView extends ListView {

	public IndexableListView(Context c, AttributeSet attrs) {

		super(c, attrs);

	}

}
