package com.cydafen.electricalterms;

import android.app.Application;

import com.cydafen.electricalterms.databases.DatabaseCommons;
import com.cydafen.electricalterms.global.Global;

/**
 * Loads the terms into Global once per start, before MainActivity binds them. getTerms appends, and
 * a test host keeps static lists from one Application to the next, so they are emptied first.
 */
public class TermsApplication extends Application {

	@Override
	public void onCreate() {

		super.onCreate();

		Global.terms.clear();
		Global.terms_temp.clear();
		DatabaseCommons.getTerms(this);

	}

}
