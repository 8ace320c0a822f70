package com.valvizo.akash;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

	private static void assertLastIs(List<Question> questions, int size) {
		assertEquals(size, questions.size());
		assertEquals("1+2 = ?", questions.get(size - 1).getQUESTION());
		assertEquals("3", questions.get(size - 1).getANSWER());
	}

	// Each helper seeds its database once, on first use, and addQuestion stores one row more.
	@Test
	public void helpersSeedOnFirstUseAndAddQuestions() {
		Context app = RuntimeEnvironment.getApplication();
		Question extra = new Question("1+2 = ?", "2", "3", "4", "3");

		MediumHelper medium = new MediumHelper(app);
		assertEquals(21, medium.getAllQuestions().size());
		medium.addQuestion(extra);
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
}
