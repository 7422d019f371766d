package alredex.ui.commons.view;

import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel of one question followed by the panels of its answers.
 */
public class QuestionAnswersPanel extends JPanel {

	private int fontSize;

	/**
	 * The question and its answers line up on the left.
	 */
	public QuestionAnswersPanel() {
		setAlignmentX(LEFT_ALIGNMENT);
	}

	/**
	 * @param fontSize size of the font of the question
	 */
	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
	}

	/**
	 * Add the question as a label
	 * 
	 * @param question text of the question
	 */
	public void addQuestion(String question) {
		JLabel questionLabel = new JLabel(question);
		questionLabel.setFont(new Font(Font.DIALOG, Font.BOLD, fontSize));
		add(questionLabel);
	}

	/**
	 * Add the panel of an answer
	 * 
	 * @param answerPanel
	 */
	public void addAnswer(AnswerPanel answerPanel) {
		answerPanel.setAlignmentX(LEFT_ALIGNMENT);
		add(answerPanel);
	}

}
