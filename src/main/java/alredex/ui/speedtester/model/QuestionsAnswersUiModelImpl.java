/*
 * Holds the speed test text, its word count, the user's reading time and a list of questions with
 * answers, and scores the user's answers. initDefaultData swaps in one default question with a
 * single answer marked not right. countApprehension turns the share of fully correct questions
 * into a whole percentage. resetUserAnswers clears the user's checks on every question.
 */
package alredex.ui.speedtester.model;

import alredex.app.Labels;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of QuestionsAnswersUiModel.
 */
public class QuestionsAnswersUiModelImpl implements QuestionsAnswersUiModel {

	private String text;
	
	private int userReadingTime;
	
	private int wordCount;

	private List<QuestionAnswers> questionAnswersList = new ArrayList<QuestionAnswers>();

	@Override
	public	void initDefaultData() {
		QuestionAnswers questionAnswers = null;
		Answer answer = null;
		
		// A new list is built so that any earlier questions are dropped rather than added to.
		questionAnswersList = new ArrayList<QuestionAnswers>();
		
		text = Labels.DEFAULT_TEST_TEXT.getLabel();
		
		// With this default data the one answer is not right and starts unchecked, so
		// checkUserAnswer counts the question as correct and countApprehension gives 100.
		questionAnswers = new QuestionAnswers(Labels.DEFAULT_QUESTION.getLabel());
		
		answer = new Answer(Labels.DEFAULT_ANSWER.getLabel(), false);
		questionAnswers.addAnswer(answer);
		
		addQuestionAnswers(questionAnswers);
	}

	
	@Override
	public String getText() {
		return text;
	}

	
	@Override
	public void setText(String text) {
		this.text = text;
	}

	
	@Override
	public List<QuestionAnswers> getQuestionAnswersList() {
		return questionAnswersList;
	}

	
	@Override
	public int getQuestionCount() {
		return questionAnswersList.size();
	}

	/**
	 * @param questionAnswers
	 */
	public void addQuestionAnswers(QuestionAnswers questionAnswers) {
		questionAnswersList.add(questionAnswers);
		
	}


	/**
	 * @return the userReadingTime
	 */
	@Override
	public int getUserReadingTime() {
		return userReadingTime;
	}


	/**
	 * @param userReadingTime the userReadingTime to set
	 */
	@Override
	public void setUserReadingTime(int userReadingTime) {
		this.userReadingTime = userReadingTime;
	}


	/**
	 * @return the wordCount
	 */
	@Override
	public int getWordCount() {
		return wordCount;
	}


	/**
	 * @param wordCount the wordCount to set
	 */
	@Override
	public void setWordCount(int wordCount) {
		this.wordCount = wordCount;
	}


	/**
	 * Compute value of user understanding
	 * @return percentage of correctly answered questions
	 */
	@Override
	public int countApprehension() {
		int userRightAnswersCount = 0;
		// A question counts only if every one of its answers matches the user's check state.
		for(QuestionAnswers qAnswers : questionAnswersList) {
			if(qAnswers.checkUserAnswer()) {
				userRightAnswersCount++;
			}
		}
		// Casting to float first keeps the fraction from being truncated to 0 before scaling; e.g.
		// 2 right of 3 gives 66.666, which the cast truncates to 66. With no questions, 0f/0 is
		// NaN, and that casts to 0.
		float apprehension = (float)userRightAnswersCount/getQuestionCount()*100;
		return (int)apprehension;
	}


	@Override
	public void resetUserAnswers() {
		for(QuestionAnswers qAnswers : questionAnswersList) {
			qAnswers.resetUserAnswers();
		}
	}
}
