/*
 * Shows the speed test result as a three-row, two-column grid, with a caption on the left and a
 * value on the right for reading time, words per minute and apprehension percentage. Values are
 * read from the controller's QuestionsAnswersUiModel each time resultPanelChanged runs. That call
 * clears the panel and adds all six labels again, so it must come after the model's reading time,
 * word count and user answers are set. Captions get a 10-pixel empty border; values get none.
 */
package alredex.ui.speedtester.view;

import alredex.app.Labels;
import alredex.ui.speedtester.controller.SpeedTesterUiController;
import alredex.ui.speedtester.model.QuestionsAnswersUiModel;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Panel showing the result of the speed test.
 */
public class ResultPanel extends JPanel {
	
	public static final int DEFAULT_FONT_SIZE_16 = 16;
	
	public static final int DB_TOP_10 = 10;
	public static final int DB_LEFT_10 = 10;
	public static final int DB_RIGHT_10 = 10;
	public static final int DB_BOTTOM_10 = 10;

	public static final int DEFAULT_BORDER = 10;

	public static final Color DEFAULT_FONT_COLOR = new Color(12, 57, 98);
	
	/**
	 * Values share the caption color, since this is the same Color object.
	 */
	public static final Color NUMBER_FONT_COLOR = DEFAULT_FONT_COLOR;
	
	public static final int DEFAULT_TOP_MARGIN = 100;
	
	/**
	 * The Log instance for this class ResultPanel
	 */
	private static final Log log = LogFactory.getLog(ResultPanel.class);

	private SpeedTesterUiController controller;

	private int fontSize = DEFAULT_FONT_SIZE_16;

	/**
	 * Constructor.
	 * 
	 * @param controller
	 */
	public ResultPanel(SpeedTesterUiController controller) {
		// The controller is kept instead of the model, so each rebuild reads whatever model the
		// controller returns at that moment.
		this.controller = controller;
		GridBagLayout bagLayout = new GridBagLayout();
		setLayout(bagLayout);
	}
	
	/**
	 * @return the fontSize
	 */
	public int getFontSize() {
		return fontSize;
	}

	/**
	 * @param fontSize the fontSize to set
	 */
	public void setFontSize(int fontSize) {
		this.fontSize = fontSize;
	}

	/**
	 * Rebuild the panel from the questions and answers model
	 */
	public void resultPanelChanged() {
		// The check comes first so that a missing model fails before any existing labels are
		// removed.
		if (controller.getQuestionsAnswersUiModel() == null) {
			throw new NullPointerException("QuestionsAnswersModel cannot be null");
		}
		// Without removeAll, each rebuild would add a second set of labels to the same grid cells.
		removeAll();
		layoutComponents();
	}
	
	private void layoutComponents() {
		addReadingTimeLabel();
		addWPMLabel();
		addApprehensionLabel();
	}

	private void addReadingTimeLabel() {
		JLabel resultLabel = new JLabel(Labels.USER_READING_TIME_LABEL.getLabel());
		// Labels use the constant 16 rather than the fontSize field, so setFontSize does not
		// change them.
		resultLabel.setFont(new Font(Font.DIALOG, Font.PLAIN, DEFAULT_FONT_SIZE_16));
		resultLabel.setForeground(DEFAULT_FONT_COLOR);
		resultLabel.setBorder(BorderFactory.createEmptyBorder(DB_TOP_10, DB_LEFT_10, DB_RIGHT_10, DB_BOTTOM_10));
		GridBagConstraints constraints = new GridBagConstraints();
		// Column 0 holds captions and column 1 values; gridy picks the row, 0 for time, 1 for
		// speed and 2 for apprehension.
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(resultLabel, constraints);
		
		// The reading time is shown as the model's whole number followed by the seconds label.
		resultLabel = new JLabel(controller.getQuestionsAnswersUiModel().getUserReadingTime() + Labels.SECOND.getLabel());
		resultLabel.setFont(new Font(Font.DIALOG, Font.PLAIN, DEFAULT_FONT_SIZE_16));
		resultLabel.setForeground(NUMBER_FONT_COLOR);
		constraints = new GridBagConstraints();
		constraints.gridx = 1;
		constraints.gridy = 0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(resultLabel, constraints);
	}

	/**
	 * Add reading speed in words per minute
	 */
	private void addWPMLabel() {
		QuestionsAnswersUiModel questionsAnswersUiModel = controller.getQuestionsAnswersUiModel();
		JLabel resultLabel = new JLabel(Labels.USER_READING_SPEED_WPM_LABEL.getLabel());
		resultLabel.setFont(new Font(Font.DIALOG, Font.PLAIN, DEFAULT_FONT_SIZE_16));
		resultLabel.setForeground(DEFAULT_FONT_COLOR);
		resultLabel.setBorder(BorderFactory.createEmptyBorder(DB_TOP_10, DB_LEFT_10, DB_RIGHT_10, DB_BOTTOM_10));
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(resultLabel, constraints);
		
		// A zero reading time would mean dividing by zero, so "--" is shown instead; a negative
		// time also takes this branch.
		if(questionsAnswersUiModel.getUserReadingTime() > 0) {
			// Words per second times 60 gives words per minute, computed in float and then
			// truncated; e.g. 300 words in 75 seconds gives 4.0 times 60, which is 240.
			float wpm = (float)questionsAnswersUiModel.getWordCount() / questionsAnswersUiModel.getUserReadingTime() * 60f;
			resultLabel = new JLabel(String.valueOf((int)wpm));
		} else {
			resultLabel = new JLabel("--");
		}
		resultLabel.setFont(new Font(Font.DIALOG, Font.PLAIN, DEFAULT_FONT_SIZE_16));
		resultLabel.setForeground(NUMBER_FONT_COLOR);
		constraints = new GridBagConstraints();
		constraints.gridx = 1;
		constraints.gridy = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(resultLabel, constraints);
	}
	
	private void addApprehensionLabel() {
		QuestionsAnswersUiModel questionsAnswersUiModel = controller.getQuestionsAnswersUiModel();
		JLabel resultLabel = new JLabel(Labels.UESR_UNDERSTANDING_LABEL.getLabel());
		resultLabel.setFont(new Font(Font.DIALOG, Font.PLAIN, DEFAULT_FONT_SIZE_16));
		resultLabel.setForeground(DEFAULT_FONT_COLOR);
		resultLabel.setBorder(BorderFactory.createEmptyBorder(DB_TOP_10, DB_LEFT_10, DB_RIGHT_10, DB_BOTTOM_10));
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(resultLabel, constraints);

		// countApprehension is recomputed on every rebuild from the user's current answer checks
		// and shown as a whole percentage followed by the percent label.
		resultLabel = new JLabel(questionsAnswersUiModel.countApprehension() + Labels.PERCENT.getLabel());
		resultLabel.setFont(new Font(Font.DIALOG, Font.PLAIN, DEFAULT_FONT_SIZE_16));
		resultLabel.setForeground(NUMBER_FONT_COLOR);
		constraints = new GridBagConstraints();
		constraints.gridx = 1;
		constraints.gridy = 2;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		add(resultLabel, constraints);
	}

}
