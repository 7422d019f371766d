package alredex.ui.speedtester.model;

import java.util.List;

/**
 * The class is model for speed test. Contain questions and answers.
 */
public interface QuestionsAnswersUiModel {
	
	/**
	 * Replaces the questions and text with the default content.
	 */
	public void initDefaultData();

	public List<QuestionAnswers> getQuestionAnswersList();
	
	/**
	 * Return count of QuestionAnswers
	 * @return
	 */
	public int getQuestionCount();

	/**
	 * @return the text
	 */
	public String getText();

	/**
	 * @param text the text to set
	 */
	public void setText(String text);
	
	/**
	 * @return the userReadingTime
	 */
	public int getUserReadingTime();

	/**
	 * @param userReadingTime the userReadingTime to set
	 */
	public void setUserReadingTime(int userReadingTime);

	/**
	 * @return the wordCount
	 */
	public int getWordCount();

	/**
	 * @param wordCount the wordCount to set
	 */
	public void setWordCount(int wordCount);

	/**
	 * Returns the percentage of questions answered fully right, from 0 to 100.
	 */
	public int countApprehension();

	/**
	 * Unchecks every answer of every question.
	 */
	public void resetUserAnswers();
}
