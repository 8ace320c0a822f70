/*
 * A plain holder for one question row. The five-argument constructor fills every field but ID,
 * which stays 0 until setID is called. The setters let a helper fill an empty instance field by
 * field. QuizActivity scores an answer by comparing ANSWER with a button's label through equals,
 * so the answer must match its option's text exactly, case and spaces included.
 */
package com.valvizo.akash;

/**
 * One quiz question as the helpers store it: its text, three options and the answer, which is
 * the text of one of the options.
 */
public class Question {
	private int ID;
	private String QUESTION;
	private String OPTA;
	private String OPTB;
	private String OPTC;
	private String ANSWER;

	public Question() {
	}

	public Question(String qUESTION, String oPTA, String oPTB, String oPTC, String aNSWER) {
		QUESTION = qUESTION;
		OPTA = oPTA;
		OPTB = oPTB;
		OPTC = oPTC;
		ANSWER = aNSWER;
	}

	public void setID(int id) {
		ID = id;
	}

	public String getQUESTION() {
		return QUESTION;
	}

	public void setQUESTION(String qUESTION) {
		QUESTION = qUESTION;
	}

	public String getOPTA() {
		return OPTA;
	}

	public void setOPTA(String oPTA) {
		OPTA = oPTA;
	}

	public String getOPTB() {
		return OPTB;
	}

	public void setOPTB(String oPTB) {
		OPTB = oPTB;
	}

	public String getOPTC() {
		return OPTC;
	}

	public void setOPTC(String oPTC) {
		OPTC = oPTC;
	}

	public String getANSWER() {
		return ANSWER;
	}

	public void setANSWER(String aNSWER) {
		ANSWER = aNSWER;
	}
}
