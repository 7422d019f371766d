package alredex.ui.speedtester.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Questions and answers in speed test
 */
public class QuestionAnswers {

	private String question;
	
	private List<Answer> answersList;

	/**
	 * @param question
	 */
	public QuestionAnswers(String question) {
		this.question = question;
		// The list starts empty; answers keep the order in which they were added.
		this.answersList = new ArrayList<Answer>();
	}

	/**
	 * @param answer
	 */
	public void addAnswer(Answer answer) {
		answersList.add(answer);
	}

	/**
	 * @return the question
	 */
	public String getQuestion() {
		return question;
	}

	/**
	 * @return the answersList
	 */
	public List<Answer> getAnswersList() {
		// Returns the internal list itself, so changes made through it change this question.
		return answersList;
	}

	/**
	 * Check all answers of the question
	 * @return true if the user answered all answers correctly
	 */
	public boolean checkUserAnswer() {
		// A question counts as right only when every answer matches the user's check. A question
		// with no answers counts as right.
		for(Answer answer : answersList) {
			if(!answer.checkUserAnswer()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Uncheck all user answers
	 */
	public void resetUserAnswers() {
		for(Answer answer : answersList) {
			answer.setUserCheckAnswer(false);
		}
	}
}
