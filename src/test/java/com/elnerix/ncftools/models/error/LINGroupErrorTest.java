/*
 * Tests how LINGroupError merges groups: errors are filed by code, errors without a code and null
 * entries are not counted, and after one group is merged into another, each group's per-code
 * lookup still matches its full error list.
 */
package com.elnerix.ncftools.models.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LINGroupErrorTest {

	@Test
	public void mergesGroupsByCodeAndDropsErrorsWithoutCode() {
		LINGroupError walker = new LINGroupError();
		walker.add(new LINError(ErrorCode.SYNTAX_ERROR, "line: 3 \"x\""));
		walker.add(new LINError(null, "no code"));
		walker.add((LINError) null);

		LINGroupError all = new LINGroupError();
		all.add(new LINError(ErrorCode.SYNTAX_ERROR, "line: 1 \"y\""));
		all.add(walker);

		// Only y and x count toward the 2: the code-less error and the null entry added to walker
		// are not kept.
		assertEquals(2, all.size());
		assertEquals(2, all.getError(ErrorCode.SYNTAX_ERROR).size());
		assertNull(all.getError(ErrorCode.SYSTEM_ERROR));
		assertTrue(all.toString().contains("line: 3 \"x\""));
	}

	@Test
	public void groupsKeepMapAndListInStepAfterAMerge() {
		LINGroupError parser = new LINGroupError();
		parser.add(new LINError(ErrorCode.SYNTAX_ERROR, "line: 3 \"x\""));
		LINGroupError walker = new LINGroupError();
		walker.add(parser);

		// Each group gets a new error after the merge, so the checks below show that later
		// additions reach both the per-code lookup and the full list.
		walker.add(new LINError(ErrorCode.SYNTAX_ERROR, "line: 5 \"y\""));
		parser.add(new LINError(ErrorCode.SYNTAX_ERROR, "line: 7 \"z\""));

		assertEquals(walker.getAllErrors(), walker.getError(ErrorCode.SYNTAX_ERROR));
		assertEquals(parser.getAllErrors(), parser.getError(ErrorCode.SYNTAX_ERROR));
	}
}
