/*
 * Creates and reads a separate SQLite database of arithmetic quiz questions. The first read
 * through getReadableDatabase in getAllQuestions triggers onCreate, which creates the table and
 * seeds 21 questions via addQuestion(Question) using the dbase field. getAllQuestions then returns
 * every row as a Question object built by column index.
 */
package com.valvizo.akash;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class MediumHelper extends SQLiteOpenHelper {
	private static final int DATABASE_VERSION = 1;
	/**
	 * Differs from FiveMinHelper's file, so the two question sets never mix.
	 */
	private static final String DATABASE_NAME = "medium";
	private static final String TABLE_QUEST = "medium";
	private static final String KEY_ID = "qid";
	private static final String KEY_QUES = "question";
	private static final String KEY_ANSWER = "answer";
	private static final String KEY_OPTA = "opta";
	private static final String KEY_OPTB = "optb";
	private static final String KEY_OPTC = "optc";
	private SQLiteDatabase dbase;

	public MediumHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// Assigned before seeding because addQuestion(Question) writes through dbase, which is
		// still null on a first install.
		dbase = db;
		// Columns qid, question, answer, opta, optb, optc land at cursor indexes 0 to 5, which
		// getAllQuestions relies on.
		String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_QUEST + " ( " + KEY_ID
				+ " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_QUES
				+ " TEXT, " + KEY_ANSWER + " TEXT, " + KEY_OPTA + " TEXT, "
				+ KEY_OPTB + " TEXT, " + KEY_OPTC + " TEXT)";
		db.execSQL(sql);
		// Seeding lives in onCreate, so it runs once when the file is created or after onUpgrade
		// drops the table.
		addQuestion();

	}

	private void addQuestion() {

		Question q1 = new Question("5*8-2*8 = ?", "24", "22", "21", "24");
		this.addQuestion(q1);
		Question q2 = new Question("2*4+18/3 = ?", "4", "14", "26", "14");
		this.addQuestion(q2);
		Question q3 = new Question("10-3*3 = ?", "1", "3", "8", "1");
		this.addQuestion(q3);
		Question q4 = new Question("3*8-7+2 = ?", "18", "19", "30", "19");
		this.addQuestion(q4);
		Question q5 = new Question("3*5-1*8/2 = ?", "17", "21", "11", "11");
		this.addQuestion(q5);
		Question q6 = new Question("5*0+1+7*5 = ?", "37", "36", "29", "36");
		this.addQuestion(q6);
		Question q7 = new Question("9*2-9+8 = ?", "0", "9", "17", "17");
		this.addQuestion(q7);
		Question q8 = new Question("8+3*0-3 = ?", "8", "11", "5", "5");
		this.addQuestion(q8);
		Question q9 = new Question("5-7*1+5 = ?", "3", "7", "15", "3");
		this.addQuestion(q9);
		Question q10 = new Question("7/7+8-5+4 = ?", "3", "8", "6", "8");
		this.addQuestion(q10);
		Question q11 = new Question("7+7-2*5 = ?", "4", "6", "5", "4");
		this.addQuestion(q11);
		Question q12 = new Question("3*9+5*2+4 = ?", "41", "40", "37", "41");
		this.addQuestion(q12);
		Question q13 = new Question("7*0+6/3 = ?", "7", "2", "5", "2");
		this.addQuestion(q13);
		Question q14 = new Question("12/4+9-8 = ?", "4", "5", "3", "4");
		this.addQuestion(q14);
		Question q15 = new Question("12*3-2*8 = ?", "10", "20", "16", "20");
		this.addQuestion(q15);
		Question q16 = new Question("2*9-1*27+9 = ?", "2", "1", "0", "0");
		this.addQuestion(q16);
		Question q17 = new Question("6*9-11+12 = ?", "56", "55", "54", "55");
		this.addQuestion(q17);
		Question q18 = new Question("5*10-9-1 = ?", "40", "30", "29", "40");
		this.addQuestion(q18);
		Question q19 = new Question("4*9+2-18/3 = ?", "32", "37", "35", "32");
		this.addQuestion(q19);
		Question q20 = new Question("9*5-19*1-20/2 = ?", "16", "17", "15", "16");
		this.addQuestion(q20);
		// Last of 21 inserts; on a fresh table AUTOINCREMENT gives these rows qid 1 through 21 in
		// this order.
		Question q21 = new Question("8*5-4*8 = ?", "5", "8", "10", "8");
		this.addQuestion(q21);
	}


	/**
	 * Called only when DATABASE_VERSION is higher than the stored version; it drops all rows and
	 * reseeds from the list above.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldV, int newV) {
		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUEST);

		// Create tables again
		onCreate(db);

	}

	// Adding new question
	public void addQuestion(Question quest) {
		// qid is omitted so SQLite assigns it; there is no duplicate check, so repeated calls add
		// repeated rows.
		ContentValues values = new ContentValues();
		values.put(KEY_QUES, quest.getQUESTION());
		values.put(KEY_ANSWER, quest.getANSWER());
		values.put(KEY_OPTA, quest.getOPTA());
		values.put(KEY_OPTB, quest.getOPTB());
		values.put(KEY_OPTC, quest.getOPTC());

		dbase.insert(TABLE_QUEST, null, values);
	}

	public List<Question> getAllQuestions() {
		List<Question> quesList = new ArrayList<Question>();
		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_QUEST;

		// Opening here is what triggers onCreate on first use; the result also becomes dbase for
		// later inserts.
		dbase = this.getReadableDatabase();
		Cursor cursor = dbase.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			// Reached only when moveToFirst found a row; an empty table returns an empty list.
			do {
				Question quest = new Question();
				quest.setID(cursor.getInt(0));
				quest.setQUESTION(cursor.getString(1));
				quest.setANSWER(cursor.getString(2));
				quest.setOPTA(cursor.getString(3));
				quest.setOPTB(cursor.getString(4));
				quest.setOPTC(cursor.getString(5));
				// Adding question to list
				quesList.add(quest);
			} while (cursor.moveToNext());
		}
		// The cursor is released, while the database stays open through dbase.
		cursor.close();

		// return quest list
		return quesList;
	}

}
