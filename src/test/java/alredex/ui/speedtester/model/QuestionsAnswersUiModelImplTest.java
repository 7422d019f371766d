package alredex.ui.speedtester.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Scoring of the user's answers.
 */
public class QuestionsAnswersUiModelImplTest {

	private static QuestionAnswers question(boolean... rightChecked) {
		QuestionAnswers question = new QuestionAnswers("?");
		for (int i = 0; i < rightChecked.length; i += 2) {
			Answer answer = new Answer("answer", rightChecked[i]);
			answer.setUserCheckAnswer(rightChecked[i + 1]);
			question.addAnswer(answer);
		}
		return question;
	}

	@Test
	public void aQuestionIsRightOnlyWhenEveryAnswerMatchesTheUsersCheck() {
		QuestionsAnswersUiModelImpl model = new QuestionsAnswersUiModelImpl();
		assertEquals(0, model.countApprehension());
		// Right answer checked, wrong one unchecked: right.
		model.addQuestionAnswers(question(true, true, false, false));
		// Right answer unchecked: wrong.
		model.addQuestionAnswers(question(true, false, false, false));
		// A wrong answer checked as well: wrong.
		model.addQuestionAnswers(question(true, true, false, true));
		assertEquals(33, model.countApprehension());
	}

}
