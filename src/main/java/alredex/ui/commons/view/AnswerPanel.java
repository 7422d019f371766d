package alredex.ui.commons.view;

import alredex.ui.speedtester.model.Answer;

import java.awt.Font;
import java.awt.event.ItemEvent;

import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Panel of one answer: a radio button whose selection is the user's check of the answer.
 */
public class AnswerPanel extends JPanel {

	private Answer answer;

	private int fontSize;

	private JRadioButton answerRadioButton;

	/**
	 * @param answer the answer the user checks with this panel
	 */
	public AnswerPanel(Answer answer) {
		this.answer = answer;
	}

	/**
	 * @param fontSize size of the font of the answer
	 */
	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
	}

	/**
	 * Add the answer as a radio button. Which answer is right is not shown.
	 * 
	 * @param text text of the answer
	 * @param rightAnswer whether the answer is a right one
	 */
	public void addAnswer(String text, boolean rightAnswer) {
		answerRadioButton = new JRadioButton(text);
		answerRadioButton.setFont(new Font(Font.DIALOG, Font.PLAIN, fontSize));
		// Selecting checks the answer, and deselecting by the choice of another one unchecks it.
		answerRadioButton.addItemListener(
				e -> answer.setUserCheckAnswer(e.getStateChange() == ItemEvent.SELECTED));
		add(answerRadioButton);
	}

	/**
	 * @return the answerRadioButton
	 */
	public JRadioButton getAnswerRadioButton() {
		return answerRadioButton;
	}

}
