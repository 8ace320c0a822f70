/*
 * Exercises MediumHelper, FiveMinHelper and TenMinHelper through the Robolectric application
 * context. The first test checks each helper's seeded row count on first read, then adds one
 * question and reads it back through a new helper instance, which shows the row reached the
 * database file. The second test wraps each helper's readable database in one that records every
 * cursor it creates, and checks that getAllQuestions closed them all.
 */
package com.valvizo.akash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

	/**
	 * The added question must come back last, so getAllQuestions is expected to return rows in
	 * insertion order; size is the full expected count, such as 22 for 21 seeded rows plus one.
	 */
	private static void assertLastIs(List<Question> questions, int size) {
		assertEquals(size, questions.size());
		assertEquals("1+2 = ?", questions.get(size - 1).getQUESTION());
		assertEquals("3", questions.get(size - 1).getANSWER());
	}

	// Reopens the helper's database so that every cursor that its queries make is kept in cursors.
	private static SQLiteDatabase keepingCursors(SQLiteDatabase db, List<Cursor> cursors) {
		// The factory builds a SQLiteCursor from the driver, table and query it is given, and
		// records it before returning it. Opening by the helper's own path reaches the same
		// database file.
		return SQLiteDatabase.openDatabase(db.getPath(), (database, driver, table, query) -> {
			Cursor cursor = new SQLiteCursor(driver, table, query);
			cursors.add(cursor);
			return cursor;
		}, SQLiteDatabase.OPEN_READWRITE);
	}

	// Each helper seeds its database once, on first use, and addQuestion stores one row more.
	@Test
	public void helpersSeedOnFirstUseAndAddQuestions() {
		Context app = RuntimeEnvironment.getApplication();
		Question extra = new Question("1+2 = ?", "2", "3", "4", "3");

		MediumHelper medium = new MediumHelper(app);
		assertEquals(21, medium.getAllQuestions().size());
		medium.addQuestion(extra);
		// A new helper instance is used so the row is read back from storage and not from the
		// first helper's state.
		assertLastIs(new MediumHelper(app).getAllQuestions(), 22);

		FiveMinHelper five = new FiveMinHelper(app);
		assertEquals(41, five.getAllQuestions().size());
		five.addQuestion(extra);
		assertLastIs(new FiveMinHelper(app).getAllQuestions(), 42);

		TenMinHelper ten = new TenMinHelper(app);
		assertEquals(61, ten.getAllQuestions().size());
		ten.addQuestion(extra);
		assertLastIs(new TenMinHelper(app).getAllQuestions(), 62);
	}

	@Test
	public void getAllQuestionsClosesItsCursor() {
		Context app = RuntimeEnvironment.getApplication();
		List<Cursor> cursors = new ArrayList<Cursor>();
		new MediumHelper(app) {
			@Override
			public SQLiteDatabase getReadableDatabase() {
				return keepingCursors(super.getReadableDatabase(), cursors);
			}
		}.getAllQuestions();
		new FiveMinHelper(app) {
			@Override
			public SQLiteDatabase getReadableDatabase() {
				return keepingCursors(super.getReadableDatabase(), cursors);
			}
		}.getAllQuestions();

		// Exactly one cursor per helper must be seen, which also proves the capture worked; with
		// an empty list the loop below would pass without checking anything.
		assertEquals(2, cursors.size());
		for (Cursor cursor : cursors) {
			assertTrue(cursor.isClosed());
		}
	}
}
