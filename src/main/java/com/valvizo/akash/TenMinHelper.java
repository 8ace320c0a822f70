/*
 * Builds and fills an on-device SQLite table of multiple-choice arithmetic questions and reads it
 * back as Question objects. The first time the database is opened, SQLiteOpenHelper calls
 * onCreate, which creates the table and seeds 61 rows through the private addQuestion, which
 * passes each item to the public addQuestion insert. getAllQuestions opens the readable database,
 * which triggers that creation on first run, and maps every row to a Question by column position.
 * The dbase field is shared state: inserts write through whatever database it last held, so it
 * must be assigned before any insert.
 */
package com.valvizo.akash;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class TenMinHelper extends SQLiteOpenHelper {


    /**
     * Raising this value makes SQLiteOpenHelper run onUpgrade on an existing database, which drops
     * the table and reseeds it, discarding any rows added later through addQuestion.
     */
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "thirty";

    // Question table name
    private static final String TABLE_QUEST = "thirty";


    // Question table column names
    private static final String KEY_ID = "qid";
    /**
     * The order of these columns in the CREATE statement fixes the cursor indexes 1 to 5 read in
     * getAllQuestions, so reordering columns means changing those indexes too.
     */
    private static final String KEY_QUES = "question";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
    private static final String KEY_OPTC = "optc";
    /**
     * Database handle shared by all methods; it is assigned in onCreate and again in
     * getAllQuestions and used by addQuestion, so a direct addQuestion call before either has run
     * has no database to write to.
     */
    private SQLiteDatabase dbase;

    /**
     * Only registers the name and version; the file is opened, and created if needed, on the first
     * getReadableDatabase or getWritableDatabase call.
     */
    public TenMinHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Stored before seeding because the insert method writes through dbase, not through the db
        // parameter.
        dbase = db;
        // qid is AUTOINCREMENT, so on a fresh table the seeded rows get ids 1 to 61 in insertion
        // order.
        String sqlQuery = "CREATE TABLE IF NOT EXISTS " + TABLE_QUEST + " ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_QUES + " TEXT, "
                + KEY_ANSWER + " TEXT, "
                + KEY_OPTA + " TEXT, "
                + KEY_OPTB + " TEXT, "
                + KEY_OPTC + " TEXT)";
        db.execSQL(sqlQuery);
        // Seeding inside the creation call means the rows exist as soon as the database is first
        // opened; onUpgrade reuses this path and so reseeds after dropping the table.
        addQuestion();
    }

    /**
     * Fixed question bank of 61 items, each built from a prompt plus four answer strings and
     * inserted in order, one row per item. Edits here only reach databases created or upgraded
     * afterwards, since this runs only from onCreate.
     */
    private void addQuestion() {
        Question q1 = new Question("5*8+2*8-8 = ?", "48", "42", "40", "48");
        this.addQuestion(q1);
        Question q2 = new Question("2+18/3+6 = ?", "4", "14", "26", "14");
        this.addQuestion(q2);
        Question q3 = new Question("10-3*3+1 = ?", "2", "7", "8", "2");
        this.addQuestion(q3);
        Question q4 = new Question("3*5+7-2*2 = ?", "18", "19", "30", "18");
        this.addQuestion(q4);
        Question q5 = new Question("3*5-1*8/2+4 = ?", "17", "21", "15", "15");
        this.addQuestion(q5);
        Question q6 = new Question("5*0+1+7*9/3 = ?", "27", "22", "19", "22");
        this.addQuestion(q6);
        Question q7 = new Question("9*2-9*1-9 = ?", "0", "9", "1", "0");
        this.addQuestion(q7);
        Question q8 = new Question("3*0-3+6*2 = ?", "8", "7", "9", "9");
        this.addQuestion(q8);
        Question q9 = new Question("7*1+5+8/4 = ?", "14", "7", "5", "14");
        this.addQuestion(q9);
        Question q10 = new Question("7/7+8-5 = ?", "3", "4", "6", "4");
        this.addQuestion(q10);
        Question q11 = new Question("7*9+7-2*5-10 = ?", "70", "60", "50", "50");
        this.addQuestion(q11);
        Question q12 = new Question("3*9+5*2-10 = ?", "27", "17", "25", "27");
        this.addQuestion(q12);
        Question q13 = new Question("7*0+6/3+8/2 = ?", "7", "6", "5", "6");
        this.addQuestion(q13);
        Question q14 = new Question("12/4+9-10 = ?", "1", "2", "3", "2");
        this.addQuestion(q14);
        Question q15 = new Question("12*3-2*18 = ?", "0", "1", "16", "0");
        this.addQuestion(q15);
        Question q16 = new Question("2*9-1*17 = ?", "2", "1", "0", "1");
        this.addQuestion(q16);
        Question q17 = new Question("6*9-11*6+12 = ?", "6", "12", "0", "0");
        this.addQuestion(q17);
        Question q18 = new Question("5*10-1*9-1 = ?", "40", "30", "29", "40");
        this.addQuestion(q18);
        Question q19 = new Question("4*9+2-36/9 = ?", "34", "37", "35", "34");
        this.addQuestion(q19);
        Question q20 = new Question("9*5-10*1-19*1-20/2 = ?", "6", "7", "5", "6");
        this.addQuestion(q20);
        Question q21 = new Question("8*5-4*10 = ?", "5", "0", "10", "0");
        this.addQuestion(q21);
        Question q22 = new Question("5*8-2*8 = ?", "24", "22", "21", "24");
        this.addQuestion(q22);
        Question q23 = new Question("2*4+18/3 = ?", "4", "14", "26", "14");
        this.addQuestion(q23);
        Question q24 = new Question("10-3*3 = ?", "1", "3", "8", "1");
        this.addQuestion(q24);
        Question q25 = new Question("3*8-7+2 = ?", "18", "19", "30", "19");
        this.addQuestion(q25);
        Question q26 = new Question("3*5-1*8/2 = ?", "17", "21", "11", "11");
        this.addQuestion(q26);
        Question q27 = new Question("5*0+1+7*5 = ?", "37", "36", "29", "36");
        this.addQuestion(q27);
        Question q28 = new Question("9*2-9+8 = ?", "0", "9", "17", "17");
        this.addQuestion(q28);
        Question q29 = new Question("8+3*0-3 = ?", "8", "11", "5", "5");
        this.addQuestion(q29);
        Question q30 = new Question("5-7*1+5 = ?", "3", "7", "15", "3");
        this.addQuestion(q30);
        Question q31 = new Question("7/7+8-5+4 = ?", "3", "8", "6", "8");
        this.addQuestion(q31);
        Question q32 = new Question("7+7-2*5 = ?", "4", "6", "5", "4");
        this.addQuestion(q32);
        Question q33 = new Question("3*9+5*2+4 = ?", "41", "40", "37", "41");
        this.addQuestion(q33);
        Question q34 = new Question("7*0+6/3 = ?", "7", "2", "5", "2");
        this.addQuestion(q34);
        Question q35 = new Question("12/4+9-8 = ?", "4", "5", "3", "4");
        this.addQuestion(q35);
        Question q36 = new Question("12*3-2*8 = ?", "10", "20", "16", "20");
        this.addQuestion(q36);
        Question q37 = new Question("2*9-1*27+9 = ?", "2", "1", "0", "0");
        this.addQuestion(q37);
        Question q38 = new Question("6*9-11+12 = ?", "56", "55", "54", "55");
        this.addQuestion(q38);
        Question q39 = new Question("5*10-9-1 = ?", "40", "30", "29", "40");
        this.addQuestion(q39);
        Question q40 = new Question("4*9+2-18/3 = ?", "32", "37", "35", "32");
        this.addQuestion(q40);
        Question q41 = new Question("9*5-19*1-20/2 = ?", "16", "17", "15", "16");
        this.addQuestion(q41);
        Question q42 = new Question("15+12 = ?", "27", "8", "6", "27");
        this.addQuestion(q42);
        Question q43 = new Question("20+18 = ?", "18", "19", "38", "38");
        this.addQuestion(q43);
        Question q44 = new Question("10-3 = ?", "6", "7", "8", "7");
        this.addQuestion(q44);
        Question q45 = new Question("25-13 = ?", "12", "13", "14", "12");
        this.addQuestion(q45);
        Question q46 = new Question("13-11 = ?", "1", "3", "2", "2");
        this.addQuestion(q46);
        Question q47 = new Question("10+1*8 = ?", "18", "10", "11", "18");
        this.addQuestion(q47);
        Question q48 = new Question("9*8-8*9 = ?", "0", "9", "1", "0");
        this.addQuestion(q48);
        Question q49 = new Question("83-63 = ?", "28", "27", "20", "20");
        this.addQuestion(q49);
        Question q50 = new Question("11+5 = ?", "16", "17", "15", "16");
        this.addQuestion(q50);
        Question q51 = new Question("17-15 = ?", "3", "2", "6", "2");
        this.addQuestion(q51);
        Question q52 = new Question("17-2 = ?", "17", "16", "15", "15");
        this.addQuestion(q52);
        Question q53 = new Question("3+5+0*5 = ?", "8", "7", "5", "8");
        this.addQuestion(q53);
        Question q54 = new Question("0+6*1 = ?", "7", "6", "5", "6");
        this.addQuestion(q54);
        Question q55 = new Question("12-10 = ?", "1", "2", "3", "2");
        this.addQuestion(q55);
        Question q56 = new Question("12+2 = ?", "14", "15", "16", "14");
        this.addQuestion(q56);
        Question q57 = new Question("2*3-1*5 = ?", "2", "1", "0", "1");
        this.addQuestion(q57);
        Question q58 = new Question("6*5-5*4 = ?", "6", "12", "10", "10");
        this.addQuestion(q58);
        Question q59 = new Question("15-11 = ?", "4", "3", "2", "4");
        this.addQuestion(q59);
        Question q60 = new Question("24+2*3 = ?", "30", "27", "25", "30");
        this.addQuestion(q60);
        Question q61 = new Question("15-9 = ?", "6", "7", "5", "6");
        this.addQuestion(q61);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUEST);
        // Create tables again
        onCreate(db);
    }


    // Adding new question
    public void addQuestion(Question quest) {
        // Inserting Row
        ContentValues values = new ContentValues();
        // No qid is put, so SQLite assigns it; every value is stored as TEXT, including numeric
        // answers such as "48".
        values.put(KEY_QUES, quest.getQUESTION());
        values.put(KEY_ANSWER, quest.getANSWER());
        values.put(KEY_OPTA, quest.getOPTA());
        values.put(KEY_OPTB, quest.getOPTB());
        values.put(KEY_OPTC, quest.getOPTC());
        // The row id that insert returns, or -1 on failure, is not checked.
        dbase.insert(TABLE_QUEST, null, values);
        // 2nd argument is String containing nullColumnHack
    }


    // Getting All Questions
    public List<Question> getAllQuestions() {
        // A new list on each call; it is returned empty if the table has no rows.
        List<Question> quesList = new ArrayList<Question>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_QUEST;

        // Opening the readable database runs onCreate on first use, so the first call both creates
        // and seeds the table before querying; it also replaces dbase, so later addQuestion calls
        // write through this handle.
        dbase = this.getReadableDatabase();
        // There is no ORDER BY, so the list order is whatever order SQLite returns the rows in.
        Cursor cursor = dbase.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // moveToFirst returns false when there are no rows; otherwise the do-while runs once
            // per row until moveToNext fails.
            do {
                Question quest = new Question();
                // Indexes follow the CREATE column order: 0 is qid, 1 the question, 2 the answer
                // and 3 to 5 the options.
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
        // Only the cursor is closed here; the database stays open for later calls.
        cursor.close();

        // return quest list
        return quesList;
    }
}
