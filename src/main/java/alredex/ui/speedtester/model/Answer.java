package alredex.ui.speedtester.model;

/**
 * Answers of question in speed test
 */
public class Answer {
	
	private String answer;
	/**
	 * True when this option is a correct one.
	 */
	private boolean rightAnswer;
	/**
	 * Whether the user checked this option; it is false until set.
	 */
	private boolean userCheckAnswer;
	
	/**
	 * Leaves the answer text null and both flags false.
	 */
	public Answer() {
		
	}

	/**
	 * @param rightAnswer
	 */
	public Answer(boolean rightAnswer) {
		this.rightAnswer = rightAnswer;
	}

	/**
	 * @param answer
	 * @param rightAnswer
	 */
	public Answer(String answer, boolean rightAnswer) {
		this(rightAnswer);
		this.answer = answer;
	}
	
	/**
	 * @return the answer
	 */
	public String getAnswer() {
		return answer;
	}
	
	/**
	 * @param answer the answer to set
	 */
	public void setAnswer(String answer) {
		this.answer = answer;
	}
	
	/**
	 * @param rightAnswer
	 */
	public void setRightAnswer(boolean rightAnswer) {
		this.rightAnswer = rightAnswer;
	}

	/**
	 * @return the rightAnswer
	 */
	public boolean isRightAnswer() {
		return rightAnswer;
	}
	
	/**
	 * @return the userAnswer
	 */
	public boolean isUserCheckAnswer() {
		return userCheckAnswer;
	}

	/**
	 * @param userAnswer the userAnswer to set
	 */
	public void setUserCheckAnswer(boolean userAnswer) {
		this.userCheckAnswer = userAnswer;
	}

	/**
	 * Check whether the user's choice matches the right answer
	 * @return true if the user answered correctly
	 */
	public boolean checkUserAnswer() {
		// A match counts as correct, so leaving a wrong option unchecked is also correct.
		if(rightAnswer == userCheckAnswer) {
			return true;
		} 
		return false;
	}

}
